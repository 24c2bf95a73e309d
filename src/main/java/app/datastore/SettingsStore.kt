package app.datastore

import androidx.activity.t_2

import app.prefs.PrefsHolder
import app.prefs.flow.flowPref

object SettingsStore : PrefsHolder<SettingsStore>() {
    override val storeName = t_2.n("", "")

    var lastCardCount by intPref(t_2.n("", ""), 10)
    val lastVersion by flowPref(t_2.n("", ""), -1)
    // The unit that screens show weights in, as a flow of its code (0 by default).
    val unit by flowPref(t_2.n("", ""), 0)

}
