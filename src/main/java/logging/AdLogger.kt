/*
 * Writes ad messages under the "AdLogger" tag: d as debug lines, without reading the context, and
 * e as errors with their stack trace.
 */
package logging

import android.content.Context
import android.util.Log

/** The log of the ad code. */
object AdLogger {

    private const val TAG = "AdLogger"

    @JvmStatic
    fun d(context: Context?, message: String) {
        Log.d(TAG, message)
    }

    @JvmStatic
    fun e(throwable: Throwable) {
        Log.e(TAG, throwable.message ?: throwable.toString(), throwable)
    }
}
