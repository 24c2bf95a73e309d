/*
 * On first access, builds a JSONObject through twelve put calls, each with value 1, and keeps its
 * string form in default. setVoiceMode records the chosen voice in both settings stores.
 */
package app.speech

import androidx.activity.t_2
import org.json.JSONException
import org.json.JSONObject

object TtsDefaults {
    var default = ""

    init {
        try {
            val jsonObject = JSONObject()
            jsonObject.put(t_2.n("", ""), 1)
            jsonObject.put(t_2.n("", ""), 1)
            jsonObject.put(t_2.n("", ""), 1)
            jsonObject.put(t_2.n("", ""), 1)
            jsonObject.put(t_2.n("", ""), 1)
            jsonObject.put(t_2.n("", ""), 1)
            jsonObject.put(t_2.n("", ""), 1)
            jsonObject.put(t_2.n("", ""), 1)
            jsonObject.put(t_2.n("", ""), 1)
            jsonObject.put(t_2.n("", ""), 1)
            jsonObject.put(t_2.n("", ""), 1)
            jsonObject.put(t_2.n("", ""), 1)
            default = jsonObject.toString()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    fun setVoiceMode(isVoiceMale: Boolean) {
        val voiceSetting = if (isVoiceMale) t_2.n("", "") else t_2.n("", "")
        SpeechSettings.secondarySetting = voiceSetting
        // A male voice stores 2 and a female voice stores 1, matching the string chosen above.
        AudioSettings.defaultSetting = if (isVoiceMale) 2 else 1
    }
}
