/*
 * Holds two settings: an enabled switch that defaults to false and a retry count starting at 0.
 */
package app.datastore

import androidx.activity.t_2
import app.prefs.r_2

object SettingsStore2 : r_2(0) {
    override fun c(): String = t_2.n("", "")

    var enabled: Boolean by r_2.a(this, t_2.n("", ""), false, 4)

    var retryCount: Int by r_2.e(this, t_2.n("", ""), 0)
}
