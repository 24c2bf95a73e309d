package files

import java.io.File

/** File helpers. */
object FileUtils {

    /** Deletes the file or folder, if there is one; whether nothing is left there. */
    @JvmStatic
    fun deleteFile(file: File?): Boolean {
        if (file == null || !file.exists()) return true
        return file.deleteRecursively()
    }
}
