package log

import android.util.Log

/** Reports caught errors to the log. */
object CrashReporter {

    @JvmStatic
    fun report(throwable: Throwable) {
        Log.e("CrashReporter", throwable.message ?: throwable.toString(), throwable)
    }
}
