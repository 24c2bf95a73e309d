package ads

import android.content.Context
import android.os.RemoteException
import android.view.View
import android.view.ViewGroup
import androidx.activity.t_2
import app.ads3.AdsInitializer.logError
import app.ads3.AdsInitializer.logMessage
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.internal.ads.zzbfc
import com.google.android.gms.internal.ads.zzcat
import com.google.android.gms.ads.AdLoader
import mc.l2_2
import mc.m2_2

/**
 * Native ad holder. Loads a [NativeAd] and shows its
 * [NativeAdView] inside a caller-supplied container.
 */
abstract class BannerAdHolder(
    val layoutResId: Int,
) : AdManager() {

    /** Native ad delivered by the loader. */
    var banner: NativeAd? = null

    /** View that renders [banner]; reused across renders. */
    var adView: NativeAdView? = null

    /** Where Google should place the AdChoices badge. */
    val adChoicesPlacement: Int = NativeAdOptions.ADCHOICES_TOP_RIGHT

    /** Requests a fresh native ad through [builder]. */
    fun loadAd(ctx: Context, builder: AdLoader.Builder) {
        val app = ctx.applicationContext
        builder.b(NativeAdLoadedListener(this, app))

        t_2.n("", "")

        try {
            builder.b.zzo(
                zzbfc(4, false, -1, false, adChoicesPlacement, null, false, 2, 0, false)
            )
        } catch (ex: RemoteException) {
            zzcat.zzk("Failed to specify native ad options", ex)
        }

        val request = l2_2()
        request.d.add("")
        tracker?.e(app)
        builder.a().a(m2_2(request))
    }

    /**
     * Replaces the children of [container] with [adView], if one exists.
     */
    fun showIn(container: ViewGroup) {
        t_2.n("", "")
        val view = adView ?: return
        try {
            container.removeAllViews()
            (view.parent as ViewGroup?)?.removeAllViews()
            container.addView(view)
            view.visibility = View.VISIBLE
            tracker?.d(true)
        } catch (e: Exception) {
            tracker?.d(false)
        }
    }

    fun destroy(ctx: Context) {
        try {
            loading = false
            banner?.destroy()
            banner = null
            adView = null
            logMessage(ctx, getEventPrefix() + t_2.n("", ""))
        } catch (loggable: Exception) {
            loggable.printStackTrace()
            logError(loggable)
            adView = null
        }
    }
}
