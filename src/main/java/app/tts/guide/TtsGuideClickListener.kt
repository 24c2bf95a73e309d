/*
 * Click handler that, by kind, skips the TTS guide, closes BmiInfoDialog or opens the sign-in
 * dialog from account settings.
 */
package app.tts.guide

import android.view.View
import androidx.compose.ui.platform.l2_2
import app.account.view.AccountSettingsView
import app.peltatro.BmiInfoDialog
import guide.GuideComposeFragment

class TtsGuideClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val _this = target as GuideComposeFragment
                // Passes the key ignore_no_tts_guide with true to l2_2.d.S before leaving, and
                // this runs even when no guide host is found.
                l2_2.d.S(l2_2.d.B(), "ignore_no_tts_guide", true)
                val ttsNotFoundActivity = _this.getTtsActivity()
                if (ttsNotFoundActivity != null) {
                    ttsNotFoundActivity.onBackPressed()
                }
            }

            1 -> {
                val _this = target as BmiInfoDialog
                _this.dismiss()
            }

            else -> {
                val _this = target as AccountSettingsView
                _this.showSignInDialog()
            }
        }

    }
}
