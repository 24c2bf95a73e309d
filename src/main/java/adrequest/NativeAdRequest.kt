package adrequest

import adlib.AdLoadListener
import android.content.Context

/**
 * A request for one native ad. No ad service runs here: [load] loads nothing and tells the
 * listener that the request failed.
 */
class NativeAdRequest private constructor(val adUnitId: String, private val listener: AdLoadListener?) {

    fun load(context: Context) {
        listener?.onAdFailedToLoad("no ad service")
    }

    class Builder(val context: Context, val adUnitId: String) {
        private var listener: AdLoadListener? = null

        fun setListener(listener: AdLoadListener): Builder {
            this.listener = listener
            return this
        }

        fun build(): NativeAdRequest = NativeAdRequest(adUnitId, listener)
    }
}
