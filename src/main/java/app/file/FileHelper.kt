package app.file

import java.io.File

/** Files that are about to be written. */
object FileHelper {

    /** Makes the file's folder and removes an older file of that name. */
    @JvmStatic
    fun prepare(file: File) {
        file.parentFile?.mkdirs()
        if (file.exists()) file.delete()
    }
}
