package adlib

import adrequest.NativeAdRequest
import android.content.Context
import android.util.Log
import android.view.View
import androidx.datastore.preferences.protobuf.o_2

/**
 * Loads one native ad and keeps it until it is shown. No ad service runs here: a request fails
 * through its listener, so [loadedAd] and [loadedAdView] stay null.
 */
abstract class BaseNativeAdLoader {

    var isLoading = false

    /** The loaded ad and the view that shows it; null until an ad is loaded. */
    var loadedAd: Any? = null
    var loadedAdView: View? = null

    /** Hears how loading went. */
    var listener: o_2? = null

    abstract fun getName(): String

    abstract fun getAdUnitId(context: Context): String

    /** No ad unit, no load. */
    open fun shouldSkipLoad(context: Context): Boolean = getAdUnitId(context).isEmpty()

    open fun onSkipLoad(context: Context) {
        isLoading = false
        listener?.b(getName() + ": no ad unit")
    }

    fun loadAd(context: Context, builder: NativeAdRequest.Builder) {
        builder.build().load(context)
    }

    fun onAdFailed(context: Context, message: String) {
        isLoading = false
        loadedAd = null
        loadedAdView = null
        Log.d("BaseNativeAdLoader", getName() + ": " + message)
        listener?.b(getName() + ":" + message)
    }
}
