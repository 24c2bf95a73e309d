package app.activity

import android.view.View
import android.speech.tts.TTSNotFoundActivity
import app.account.view.LoginDialog
import app.tts.guide.TtsNotFoundStep2Fragment

/** The click listener of a screen's close and next buttons; [kind] names the screen that [target] is. */
class ButtonClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                // The close button of the text-to-speech guide leaves it as the back key does.
                (target as TTSNotFoundActivity).onBackPressed()
            }

            2 -> {
                val ttsActivity = (target as TtsNotFoundStep2Fragment).getTtsActivity()
                if (ttsActivity != null) {
                    ttsActivity.currentStep = activity.StepIndexer.WAITING_SECOND
                    ttsActivity.showCurrentPage()
                }
            }

            else -> {
                (target as LoginDialog).dismiss()
            }
        }
    }
}
