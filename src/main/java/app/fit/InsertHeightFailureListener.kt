/*
 * Reports a failed height insert into Google Fit by logging the exception to Logcat and as an
 * EventLogger error event; no callback is notified.
 */
package app.fit

import android.content.Context
import android.util.Log
import app.analytics.EventLogger
import com.google.android.gms.tasks.OnFailureListener

class InsertHeightFailureListener(val context: Context) :
    OnFailureListener {
    override fun onFailure(e: Exception) {
        Log.e("GoogleFitDataManager", "error", e)
        EventLogger.logEvent(context, "Insert height to fit", "error, " + e.message)
    }
}
