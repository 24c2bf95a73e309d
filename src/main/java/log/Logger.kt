/*
 * Instances write debug lines under the tag they were made with, while the companion's log and
 * warn use the fixed "Logger" tag.
 */
package log

import android.util.Log

/** The app's log: Logger.log(..), Logger.warn(..), Logger.tag("x").d(..). */
class Logger private constructor(private val tag: String) {

    fun d(message: String) {
        Log.d(tag, message)
    }

    companion object {
        private const val DEFAULT_TAG = "Logger"

        /**
         * Builds a new Logger on every call; none is cached.
         */
        @JvmStatic
        fun tag(tag: String): Logger = Logger(tag)

        @JvmStatic
        fun log(message: String) {
            Log.i(DEFAULT_TAG, message)
        }

        @JvmStatic
        fun warn(message: String) {
            Log.w(DEFAULT_TAG, message)
        }
    }
}
