package tts

import android.speech.tts.TextToSpeech
import org.json.JSONArray

/**
 * Where the check of the installed text-to-speech engines stands: the engines to try, the one being
 * tried, and the Pico engine as the last resort.
 */
class EngineCheckState private constructor() {
    var index = 0
    val engines = ArrayList<TextToSpeech.EngineInfo>()
    var picoFound = false
    var picoLabel: String? = null
    var picoVoices = JSONArray()

    companion object {
        private val instance = EngineCheckState()

        @JvmStatic
        fun getInstance(): EngineCheckState = instance
    }
}
