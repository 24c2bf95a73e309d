/*
 * Returns true only when the remote config string equals a fixed decoded value. The key, default
 * and comparison strings are all stored encoded.
 */
package abtest

import android.content.Context
import androidx.activity.t_2
import app.iap.ConfigReader

suspend fun splashAdIsInt(
    context: Context
): Boolean {
    val value = ConfigReader.getString(
        t_2.n("O3AGYQZoHWESXyV0IGxl", "bRevxoUk"),
        t_2.n("OHAWbg==", "ZxABha1D")
    )
    return t_2.n("Pm50", "rhoWtwB0") == value
}
