package guide

import android.widget.TextView
import app.tts.guide.BaseTtsStepFragment
import app.tts.guide.TtsDialogClickListener
import app.tts.guide.TtsTestClickListener
import alvinia.weightloss.loseweight.loseweightapp.R

/** The last step of the text-to-speech guide: the engine is ready; test speaks a line, OK leaves. */
class SignInClickHandler : BaseTtsStepFragment() {
    override fun getLayoutId() = R.layout.fragment_tts_not_found_test

    override fun initViews() {
        val view = mView ?: return
        view.findViewById<TextView>(R.id.tv_btn_test).setOnClickListener(TtsTestClickListener(this, 0))
        view.findViewById<TextView>(R.id.tv_btn_done).setOnClickListener(TtsDialogClickListener(this, 0))
    }
}
