/*
 * Base for the TTS guide step fragments: on top of BaseViewFragment's layout and cache handling,
 * it adds typed access to the hosting TTSNotFoundActivity.
 */
package app.tts.guide

import android.speech.tts.TTSNotFoundActivity
import android.view.View

abstract class BaseTtsStepFragment : BaseViewFragment() {

    /**
     * Null when the fragment is detached or hosted by another activity, so callers check for null
     * before driving the guide.
     */
    fun getTtsActivity(): TTSNotFoundActivity? =
        if (isAdded && activity != null && activity is TTSNotFoundActivity)
            activity as TTSNotFoundActivity
        else null

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    private val viewCache2 = mutableMapOf<Int, View>()

    override fun clearViewCache() {
        viewCache2.clear()
    }
}
