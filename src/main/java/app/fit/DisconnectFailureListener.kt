/*
 * On a failed sign-out, logs a silent disconnect failure (502 with a network, -10 without) and
 * posts status 3 to the shared result event.
 */
package app.fit

import app.util2.AppUtils
import com.google.android.gms.tasks.OnFailureListener

class DisconnectFailureListener(val manager: GoogleFitManager) : OnFailureListener {
    override fun onFailure(it: Exception) {
        if (AppUtils.isNetworkAvailable(manager.activity)) {
            manager.handleSilentDisconnectResult(3, 502)
        } else {
            manager.handleSilentDisconnectResult(3, -10)
        }
        GoogleFitManager.resultEvent.postValue(3)
    }
}
