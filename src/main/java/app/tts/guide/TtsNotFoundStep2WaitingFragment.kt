/*
 * Waiting page of step 2 in the TTS guide, showing 2/2 and a subtitle naming the current language.
 * Tapping the subtitle calls openTtsSettings and moves the guide to engine selection through
 * TtsEngineClickListener kind 0. A download button is handled by MultiClickListener kind 2.
 */
package app.tts.guide

import android.text.Html
import android.view.View
import android.widget.TextView
import weightloss.guide.listeners.MultiClickListener
import alvinia.weightloss.loseweight.loseweightapp.R

class TtsNotFoundStep2WaitingFragment : BaseTtsStepFragment() {
    override fun getLayoutId() = R.layout.fragment_tts_not_found_step2_waiting

    override fun initViews() {
        findViewCached<TextView>(R.id.tv_step)!!.text = getString(R.string.step_x, "2/2")
        if (isAdded) {
            val configuration = resources.configuration
            // The language name, such as English(United States), or just English when the country
            // is empty, is wrapped in a colored underlined font before it is formatted into
            // download_voice_data_x.
            configuration.locale?.let {
                findViewCached<TextView>(
                    R.id.tv_sub_title
                )!!.text = Html.fromHtml(
                    getString(
                        R.string.download_voice_data_x,
                        "<font color='#004AFF'><u>" +
                                (if (it.displayCountry.isNotEmpty()) it.displayLanguage + "(" + it.displayCountry + ")"
                                else it.displayLanguage) +
                                "</u></font>"
                    )
                )
            }
        }
        findViewCached<TextView>(R.id.tv_sub_title)!!.setOnClickListener(TtsEngineClickListener(this, DEFAULT_CODE))

        findViewCached<TextView>(R.id.tv_btn_download)!!.setOnClickListener(MultiClickListener(this, DEFAULT_CODE + 2))
    }

    companion object {
        private const val DEFAULT_CODE = 0
    }

    private val viewCache5 = mutableMapOf<Int, View>()

    /**
     * Lookup misses return null without caching, and a mismatched T fails only where the result is
     * used.
     */
    fun <T : View> findViewCached(resId: Int): T? = viewCache5.getOrPut(resId) {
        mView?.findViewById<View>(resId) ?: return null
    } as T

    override fun clearViewCache() {
        viewCache5.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }


}
