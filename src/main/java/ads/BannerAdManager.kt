/*
 * Holds at most one banner AdView and manages its life. loadAd builds the view and requests an ad,
 * AdLoadListener stores the view in adView once it loads, showAd moves it into a container, and
 * destroyAd releases it. The loading flag and adView together stop duplicate requests.
 */
package ads

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.view.ViewGroup
import androidx.activity.t_2
import com.google.android.gms.internal.ads.zzcam
import app.ads3.AdsInitializer

abstract class BannerAdManager : AdManager() {
    var adView: com.google.android.gms.ads.AdView? = null

    open fun loadAd(activity: Activity) {
        t_2.n("", "")
        val context = activity.applicationContext
        // Returns early while a request is pending or a banner is already held.
        if (context == null || loading || isAdLoaded()) return
        // A true result means the counter limit has been reached, so no request is made.
        if (shouldShowAd(context)) {
            resetState(context)
            return
        }
        val ads = com.google.android.gms.ads.AdView(context)
        val adListener = AdLoadListener(this, ads, context)
        try {
            ads.setAdUnitId(getAdUnitId(context))
            ads.setAdSize(getAdSize(activity))
            val request = com.google.android.gms.ads.AdRequest.Builder()
            // The listener is set before the request so that load callbacks reach AdLoadListener.
            ads.setAdListener(adListener)
            tracker?.e(context)
            val loadingLogMessage = "${getEventPrefix()}${t_2.n("", "")}"
            AdsInitializer.logMessage(context, loadingLogMessage)
            ads.b(com.google.android.gms.ads.AdRequest(request))
            loading = true
        } catch (e: Throwable) {
            AdsInitializer.logError(e)
            destroyAd(context)
            loading = false
        }
    }

    fun isAdLoaded(): Boolean {
        // True exactly when adView is non-null.
        return adView?.let { true } ?: false
    }

    fun showAd(context: Context, container: ViewGroup) {
        try {
            adView?.let { adView ->
                (adView.parent as ViewGroup?)?.removeAllViews()
                container.removeAllViews()
                container.addView(adView)
                tracker?.d(true)
            }
        } catch (error: Exception) {
            AdsInitializer.logError(error)
            destroyAd(context)
            tracker?.d(false)
        }
    }

    /**
     * Both paths clear loading, so a failed teardown still lets a new loadAd run.
     */
    open fun destroyAd(context: Context) {
        try {
            loading = false
            adView?.a()
            adView = null
            val message =
                "${getEventPrefix()}${t_2.n("", "")}"
            AdsInitializer.logMessage(context, message)
        } catch (error: Exception) {
            loading = false
            AdsInitializer.logError(error)
        }
    }

    companion object {
        @JvmStatic
        fun getAdSize(activity: Activity): com.google.android.gms.ads.AdSize {
            val context = activity.applicationContext
            val defaultDisplay = activity.windowManager.defaultDisplay
            val outMetrics = DisplayMetrics()
            defaultDisplay.getMetrics(outMetrics)

            // Width in dp is widthPixels divided by density and truncated: 1080 px at density
            // 2.625 gives 411.
            val density = outMetrics.density

            // Ad width in density-independent pixels
            val adWidth = (outMetrics.widthPixels / density).toInt()

            val currentOrientationAnchoredAdaptiveBannerAdSize = com.google.android.gms.ads.AdSize.i
            val adSize = zzcam.zzc(context, adWidth, 50, 0).apply {
                d = true
            }
            t_2.n("", "")
            AdsInitializer.logMessage(context, "${adSize.b(context)}${t_2.n("", "")}${adSize.a(context)}")
            val builder = StringBuilder()
            androidx.datastore.preferences.protobuf.e_2.e(builder, adSize.a, "", "23oTElov")
            AdsInitializer.logMessage(context, builder.append(adSize.b).toString())
            return adSize
        }
    }
}
