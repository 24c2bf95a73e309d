package storage

import java.io.File

/**
 * Makes sure that files and folders exist before they are written.
 */
object FileUtils {
    /** Makes [dir] and its parents if they are missing; true when it exists afterwards. */
    @JvmStatic
    fun prepareDirectory(dir: File): Boolean = dir.isDirectory || dir.mkdirs()

    /** Makes the folder of [file] and the file itself (empty) if they are missing. */
    @JvmStatic
    fun prepareFile(file: File): Boolean {
        file.parentFile?.let { prepareDirectory(it) }
        return file.exists() || file.createNewFile()
    }
}
