/*
 * A preference store with two string-backed properties, of which TtsDefaults.setVoiceMode writes
 * secondarySetting.
 */
package app.speech

import androidx.activity.t_2
import app.prefs.PreferenceStore

object SpeechSettings : PreferenceStore(0) {
    override fun getFileName(): String =
        t_2.n("", "")

    var primarySetting by stringSetting("", t_2.n("", ""))
    var secondarySetting by stringSetting(t_2.n("", ""), t_2.n("", ""))
}
