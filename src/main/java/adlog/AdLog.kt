package adlog

import android.content.Context
import logging.AdLogger

/** The log of the ad code (see [AdLogger]). */
object AdLog {

    @JvmStatic
    fun log(context: Context?, message: String) {
        AdLogger.d(context, message)
    }

    @JvmStatic
    fun logError(throwable: Throwable) {
        AdLogger.e(throwable)
    }
}
