package ads

import android.content.Context
import android.util.Log

/** Loads an interstitial ad ahead of the screens that show it. No ad service runs here: nothing is loaded. */
class AdPreloader private constructor(private val name: String) {

    fun load(context: Context) {
        Log.d("AdPreloader", "no ad service: $name ad not loaded")
    }

    companion object {
        @JvmField
        val primary = AdPreloader("primary")

        @JvmField
        val secondary = AdPreloader("secondary")
    }
}
