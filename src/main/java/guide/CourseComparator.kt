package guide

import android.widget.TextView
import app.tts.guide.BaseTtsStepFragment
import weightloss.guide.listeners.MultiClickListener
import alvinia.weightloss.loseweight.loseweightapp.R

/**
 * The step of the text-to-speech guide for an engine without a voice for the app's language: next
 * goes on to downloading the voice data.
 */
class CourseComparator : BaseTtsStepFragment() {
    override fun getLayoutId() = R.layout.fragment_tts_not_found_voice

    override fun initViews() {
        val view = mView ?: return
        view.findViewById<TextView>(R.id.tv_step).text = getString(R.string.step_x, "2/2")
        view.findViewById<TextView>(R.id.tv_btn_next).setOnClickListener(MultiClickListener(this, 1))
    }
}
