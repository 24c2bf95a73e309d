/*
 * A preference store object exposing one integer setting, defaultSetting, and registering four
 * more settings by key on first initialization.
 */
package app.speech

import androidx.activity.t_2
import app.preference.IntPreference
import app.prefs.PreferenceStore

object AudioSettings : PreferenceStore(0) {
    override fun getFileName(): String = t_2.n("", "")

    var defaultSetting by IntPreference(true, 0, t_2.n("", ""), true)

    init {
        setting(t_2.n("", ""))
        setting(t_2.n("", ""))
        setting(t_2.n("", ""))
        setting(t_2.n("", ""))
    }
}
