package logging

import android.util.Log

/** Writes a debug line to the app's log. */
fun debugLog(message: String) {
    Log.d("Logger", message)
}
