/*
 * Step 2 screen of the TTS guide, showing 2/2, the current locale's language name and a next
 * button handled by ButtonClickListener kind 2.
 */
package app.tts.guide

import android.view.View
import android.widget.TextView
import app.activity.ButtonClickListener
import alvinia.weightloss.loseweight.loseweightapp.R

class TtsNotFoundStep2Fragment : BaseTtsStepFragment() {
    override fun getLayoutId() = R.layout.fragment_tts_not_found_step2

    override fun initViews() {
        findViewCached<TextView>(R.id.tv_step)!!.text = getString(R.string.step_x, "2/2")
        // Resources are read only while the fragment is attached.
        if (isAdded) {
            val configuration = resources.configuration
            configuration.locale?.let {
                // A locale of English with country United States shows as English(United States),
                // and an empty country shows English alone.
                findViewCached<TextView>(R.id.tv_language)!!.text =
                    if (it.displayCountry.isNotEmpty()) it.displayLanguage + "(" + it.displayCountry + ")"
                    else it.displayLanguage
            }
        }

        findViewCached<TextView>(R.id.tv_btn_next)!!.setOnClickListener(ButtonClickListener(this, DEFAULT_CODE + 2))
    }

    companion object {
        private const val DEFAULT_CODE = 0
    }

    private val viewCache4 = mutableMapOf<Int, View>()

    /**
     * Returns null, without caching, when mView is null or the id is missing, and found views stay
     * cached until onDestroyView.
     */
    fun <T : View> findViewCached(resId: Int): T? = viewCache4.getOrPut(resId) {
        mView?.findViewById<View>(resId) ?: return null
    } as T

    override fun clearViewCache() {
        viewCache4.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

}
