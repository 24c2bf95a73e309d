/*
 * Handles a failed Google Fit weight read by logging the exception to Logcat and as an EventLogger
 * error event, then giving any callback WeightInfo(0) so the caller still gets a result.
 */
package app.fit

import android.content.Context
import android.util.Log
import app.analytics.EventLogger
import com.google.android.gms.tasks.OnFailureListener

class WeightReadFailureListener(
    val context: Context,
    syncListener: WeightResultCallback?
) :
    OnFailureListener {
    private val callback: WeightSyncListener? = syncListener

    override fun onFailure(e: Exception) {
        Log.e("GoogleFitDataManager", "error", e)
        EventLogger.logEvent(context, "Get weight from fit", "error, " + e.message)
        if (callback != null) {
            callback.onWeightResult(WeightInfo(0))
        }
    }
}
