/*
 * Computes MD5 digests of a string's UTF-8 bytes or of a file's contents, as lowercase hex.
 */
package app.util

import java.io.File
import java.io.FileInputStream
import java.security.MessageDigest

/**
 * md5 sums, as lowercase hex.
 */
object Md5Util {
    @JvmStatic
    fun md5(text: String): String = hex(MessageDigest.getInstance("MD5").digest(text.toByteArray()))

    /** The md5 sum of [file]; "" if it can't be read. */
    @JvmStatic
    fun md5File(file: File?): String {
        if (file == null || !file.isFile) return ""
        return try {
            val digest = MessageDigest.getInstance("MD5")
            // Reads the file in 8 KB chunks, so a large file is never held in memory whole.
            FileInputStream(file).use { input ->
                val buffer = ByteArray(8192)
                while (true) {
                    val read = input.read(buffer)
                    if (read < 0) break
                    digest.update(buffer, 0, read)
                }
            }
            hex(digest.digest())
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * "%02x" keeps leading zeros and prints a negative byte unsigned, so 0x0a gives "0a" and -1
     * gives "ff".
     */
    private fun hex(bytes: ByteArray): String = bytes.joinToString("") { "%02x".format(it) }
}
