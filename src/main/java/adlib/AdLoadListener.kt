package adlib

import android.content.Context

/** Hears one native ad request of [loader] and hands its outcome on to it. */
class AdLoadListener(private val loader: BaseNativeAdLoader, private val context: Context) {

    fun onAdFailedToLoad(message: String) {
        loader.onAdFailed(context, message)
    }
}
