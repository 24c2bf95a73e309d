package guide

import android.widget.TextView
import app.tts.guide.BaseTtsStepFragment
import app.tts.guide.TtsGuideClickListener
import weightloss.guide.listeners.GuideClickListener
import alvinia.weightloss.loseweight.loseweightapp.R

/**
 * The first step of the text-to-speech guide: no engine is installed. Download opens the engine's
 * store page; skip leaves the guide and stops it from coming back.
 */
class GuideComposeFragment : BaseTtsStepFragment() {
    override fun getLayoutId() = R.layout.fragment_tts_not_found_step1

    override fun initViews() {
        val view = mView ?: return
        view.findViewById<TextView>(R.id.tv_step).text = getString(R.string.step_x, "1/2")
        view.findViewById<TextView>(R.id.tv_btn_download).setOnClickListener(GuideClickListener(this, 1))
        view.findViewById<TextView>(R.id.tv_btn_skip).setOnClickListener(TtsGuideClickListener(this, 0))
    }
}
