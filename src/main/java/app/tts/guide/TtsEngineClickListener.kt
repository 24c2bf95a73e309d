/*
 * Click handler that, by kind, either calls TtsEngineManager.openTtsSettings from step 2 of the
 * guide or closes LogoutDialog.
 */
package app.tts.guide

import android.view.View
import app.account.view.LogoutDialog
import app.tts.TtsEngineManager

class TtsEngineClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val _this = target as TtsNotFoundStep2WaitingFragment
                val ttsActivity = _this.getTtsActivity()
                if (ttsActivity != null) {
                    TtsEngineManager.openTtsSettings(ttsActivity)
                    // The step is set before showCurrentPage, so the guide redraws on the
                    // engine-selection page.
                    ttsActivity.currentStep = activity.StepIndexer.SELECT_ENGINE
                    ttsActivity.showCurrentPage()
                }
            }

            else -> {
                val _this = target as LogoutDialog
                _this.dismiss()
            }
        }

    }
}
