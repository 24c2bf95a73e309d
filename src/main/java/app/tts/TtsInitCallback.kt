package app.tts

import android.speech.tts.TextToSpeech

/**
 * Speaks [text] once the restarted [engine] has started.
 */
class TtsInitCallback(private val engine: TtsManager, private val text: String) : TextToSpeech.OnInitListener {
    override fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS) {
            engine.SpeakTask(false).execute(text)
        }
    }
}
