package zip

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.zip.ZipInputStream

/** Unpacks zip archives into folders. */
object ZipUtils {

    /**
     * Unpacks [zipFile] into [destDir] (made when missing), then calls [onSuccess]; on any failure,
     * including an entry that would land outside [destDir], calls [onError] with the message.
     */
    @JvmStatic
    fun unzip(zipFile: File, destDir: String, onSuccess: () -> Unit, onError: (String) -> Unit) {
        try {
            val root = File(destDir)
            if (!root.exists()) root.mkdirs()
            val rootPath = root.canonicalPath + File.separator
            ZipInputStream(FileInputStream(zipFile)).use { zis ->
                var entry = zis.nextEntry
                while (entry != null) {
                    val out = File(root, entry.name)
                    if (!out.canonicalPath.startsWith(rootPath) && out.canonicalPath != root.canonicalPath) {
                        throw IllegalStateException("Zip entry outside the target folder: ${entry.name}")
                    }
                    if (entry.isDirectory) {
                        out.mkdirs()
                    } else {
                        out.parentFile?.mkdirs()
                        FileOutputStream(out).use { zis.copyTo(it) }
                    }
                    zis.closeEntry()
                    entry = zis.nextEntry
                }
            }
        } catch (e: Exception) {
            onError(e.message.toString())
            return
        }
        onSuccess()
    }
}
