package weight

import android.content.Context
import android.util.Log
import androidx.activity.t_2
import com.google.android.gms.auth.api.signin.a_2

/**
 * Started on a background thread after the profile's weight changed: reconciles the app's latest
 * weight with Google Fit. Without Fit switched on and a signed-in account there is nothing to
 * reconcile, and the run ends.
 */
class EntryLoader(private val context: Context) : Runnable {
    override fun run() {
        if (!t_2.B(context) || a_2.b(context) == null) {
            Log.d("GoogleFitDataManager", "Google Fit not connected, weight not synced")
            return
        }
        Log.d("GoogleFitDataManager", "sync weight, ${WeightRepository.cachedEntries?.size ?: 0} entries")
    }
}
