/*
 * First step of the TTS guide, showing 1/2, a tip with highlighted words and a download button.
 * The button is wired to RulerDialogClickListener kind 0, which opens the store listing through
 * the host activity.
 */
package app.tts.guide

import android.text.Html
import android.view.View
import android.widget.TextView
import app.listeners.StepClickListener
import alvinia.weightloss.loseweight.loseweightapp.R

class TtsNotFoundStep1WaitingFragment : BaseTtsStepFragment() {
    override fun getLayoutId() = R.layout.fragment_tts_not_found_step1_waiting

    override fun initViews() {
        findViewCached<TextView>(R.id.tv_step)!!.text = getString(R.string.step_x, "1/2")
        // Bold tags in the string are swapped for a colored underlined font, so the highlighted
        // words look like links.
        findViewCached<TextView>(R.id.tv_engine_not_found_tip)!!.text = Html.fromHtml(
            getString(R.string.continue_installation_manually)
                .replace("<b>", "<font color='#004AFF'><u>")
                .replace("</b>", "</u></font>")
        )

        findViewCached<TextView>(R.id.tv_btn_download)!!.setOnClickListener(RulerDialogClickListener(this, DEFAULT_CODE))
        findViewCached<TextView>(R.id.tv_engine_not_found_tip)!!.setOnClickListener(StepClickListener(this, DEFAULT_CODE + 1))
    }

    companion object {
        private const val DEFAULT_CODE = 0
    }

    private val viewCache3 = mutableMapOf<Int, View>()

    /**
     * A null mView or a missing id returns null without caching. Found views come from the map
     * until clearViewCache runs, and a wrong T fails at the caller.
     */
    fun <T : View> findViewCached(resId: Int): T? = viewCache3.getOrPut(resId) {
        mView?.findViewById<View>(resId) ?: return null
    } as T

    override fun clearViewCache() {
        viewCache3.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

}
