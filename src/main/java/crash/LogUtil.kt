/*
 * One shared instance, reached through getInstance, writes each throwable as a line with the
 * millisecond time, followed by its stack trace.
 */
package crash

import android.util.Log
import app.helper.AppUtils
import java.io.File
import java.io.FileWriter
import java.io.PrintWriter

/** Keeps caught errors: each stack trace is appended to files/error_log.txt and logged. */
class LogUtil private constructor() {

    fun outputErrorToFile(throwable: Throwable) {
        Log.e(TAG, throwable.message ?: throwable.toString(), throwable)
        try {
            val file = File(AppUtils.getApplication().filesDir, FILE_NAME)
            // Append mode keeps earlier entries, and use closes the writer even when printing
            // throws.
            PrintWriter(FileWriter(file, true)).use { writer ->
                writer.println(System.currentTimeMillis())
                throwable.printStackTrace(writer)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        private const val TAG = "LogUtil"
        private const val FILE_NAME = "error_log.txt"
        private val instance = LogUtil()

        @JvmStatic
        fun getInstance(): LogUtil = instance
    }
}
