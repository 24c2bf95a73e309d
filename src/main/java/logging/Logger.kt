/*
 * Instances write under their own tag: log and info both write info lines, and logError writes an
 * error with its stack trace, using toString when the error has no message. The companion keeps
 * one shared instance under "Logger", which getInstance returns and error writes through.
 */
package logging

import android.util.Log

/** The app's log, under a tag: Logger.getInstance().log(..), Logger.tag("x").info(..), Logger.error(e). */
class Logger private constructor(private val tag: String) {

    fun log(message: String) {
        Log.i(tag, message)
    }

    fun info(message: String) {
        Log.i(tag, message)
    }

    fun logError(error: Throwable) {
        Log.e(tag, error.message ?: error.toString(), error)
    }

    companion object {
        private const val DEFAULT_TAG = "Logger"
        private val instance = Logger(DEFAULT_TAG)

        @JvmStatic
        fun getInstance(): Logger = instance

        /**
         * Unlike getInstance, this makes a new Logger on each call.
         */
        @JvmStatic
        fun tag(tag: String): Logger = Logger(tag)

        @JvmStatic
        fun debug(message: String) {
            Log.d(DEFAULT_TAG, message)
        }

        @JvmStatic
        fun error(error: Throwable) {
            instance.logError(error)
        }
    }
}
