package app.activity

import android.speech.tts.TTSNotFoundActivity
import android.view.View
import app.tts.TtsManager

/** The text-to-speech guide's settings button: opens the system's text-to-speech settings. */
class ClickActionListener(private val activity: TTSNotFoundActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (kind == 0) {
            TtsManager.openTtsSettings(activity)
        }
    }
}
