package unzip

import zip.ZipUtils
import java.io.File

/** Unpacks a zip file into a folder and tells the listener how it ended. */
class ZipUnpacker(
        private val zipFilePath: String,
        private val targetPath: String?,
        private val listener: Listener
) {
    interface Listener {
        fun onSuccess()

        fun onError(message: String)
    }

    fun unpack() {
        val zipFile = File(zipFilePath)
        val target = targetPath ?: zipFile.parent ?: ""
        ZipUtils.unzip(zipFile, target, { listener.onSuccess() }, { listener.onError(it) })
    }
}
