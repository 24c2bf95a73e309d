/*
 * Holds reminder settings: an on switch that defaults to true, plus time and days values given no
 * default.
 */
package app.datastore

import androidx.activity.t_2
import app.prefs.e_2
import app.prefs.r_2

object ReminderStore : e_2<ReminderStore>() {
    override fun c(): String = t_2.n("", "")

    var reminderEnabled: Boolean by r_2.a(this, t_2.n("", ""), true, 4)
    var reminderTime by r_2.f(this, t_2.n("", ""))
    var reminderDays by r_2.f(this, t_2.n("", ""))
}
