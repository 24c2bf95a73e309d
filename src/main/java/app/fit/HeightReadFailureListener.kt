/*
 * Handles a failed Google Fit height read by logging the exception to Logcat and as an EventLogger
 * error event, then giving any callback HeightInfo(0) so the caller still gets a result.
 */
package app.fit

import android.content.Context
import android.util.Log
import app.analytics.EventLogger
import com.google.android.gms.tasks.OnFailureListener

class HeightReadFailureListener(
    val context: Context,
    syncListener: HeightResultCallback?
) :
    OnFailureListener {
    private val callback: HeightSyncListener? = syncListener

    override fun onFailure(e: Exception) {
        Log.e("GoogleFitDataManager", "error", e)
        EventLogger.logEvent(context, "Get height from fit", "error, " + e.message)
        if (callback != null) {
            callback.onHeightResult(HeightInfo(0))
        }
    }
}
