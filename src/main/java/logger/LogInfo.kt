package logger

import android.util.Log

/** Writes an info line to the app's log. */
fun logInfo(message: String) {
    Log.i("ALog", message)
}
