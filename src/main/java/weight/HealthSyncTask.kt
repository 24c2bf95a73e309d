package weight

import android.content.Context
import android.util.Log
import androidx.activity.t_2
import com.google.android.gms.auth.api.signin.a_2

/**
 * Started on a background thread after the profile's height changed: reconciles the app's height
 * with Google Fit. Without Fit switched on and a signed-in account there is nothing to reconcile,
 * and the run ends.
 */
class HealthSyncTask(private val context: Context) : Runnable {
    override fun run() {
        if (!t_2.B(context) || a_2.b(context) == null) {
            Log.d("GoogleFitDataManager", "Google Fit not connected, height not synced")
            return
        }
        Log.d("GoogleFitDataManager", "sync height, ${WeightRepository.getHeightState()}")
    }
}
