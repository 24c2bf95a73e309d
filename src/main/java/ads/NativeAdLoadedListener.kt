/*
 * Turns a freshly loaded native ad into a NativeAdView and hands the result to the BannerAdHolder
 * it was created with. It clears the holder's loading flag, stores the ad as the holder's banner,
 * inflates the holder's layout and binds the headline, body, call-to-action, icon and an optional
 * star rating. The built view, or null if building threw, is stored on the holder, and a null view
 * leads to the holder being destroyed. A paid-event listener is attached to the ad last in both
 * cases.
 */
package ads

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView

import androidx.activity.t_2

import logging.AdLogger
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import revenue.PaidEventListener

import alvinia.weightloss.loseweight.loseweightapp.R

class NativeAdLoadedListener(val loader: BannerAdHolder, val context: Context) : NativeAd.OnNativeAdLoadedListener {

    val container: ViewGroup? = null

    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        t_2.n("", "")

        // The flag is cleared before any view work, so the holder stops counting as loading even
        // if building the view fails below.
        loader.loading = false

        AdLogger.d(context, "${loader.getEventPrefix()}${t_2.n("", "")}")

        loader.banner = nativeAd
        val nativeLayout = loader.layoutResId

        var adView: NativeAdView? = null
        // Any failure in this block is caught below and leaves adView null, which sends control to
        // the destroy branch; this includes a layout that lacks an expected id or uses other view
        // types.
        try {
            val adViewContent = LayoutInflater.from(context).inflate(nativeLayout, null)

            val nativeView = NativeAdView(context.applicationContext)
            nativeView.addView(
                adViewContent,
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            )
            nativeView.headlineView = adViewContent.findViewById(R.id.ad_title_textview) // Title
            nativeView.bodyView = adViewContent.findViewById(R.id.ad_describe_textview) // Body
            nativeView.callToActionView = adViewContent.findViewById(R.id.ad_action_button) // Call to action
            nativeView.iconView = adViewContent.findViewById(R.id.ad_icon_imageview) // Icon

            (nativeView.headlineView as TextView).text = nativeAd.headline
            (nativeView.bodyView as TextView).text = nativeAd.body
            (nativeView.callToActionView as TextView).text = nativeAd.callToAction


            // # Set icon
            val icon = nativeAd.icon
            // An ad without an icon gets a GONE icon view, so the icon takes no space.
            if (icon != null) {
                (nativeView.iconView as ImageView).setImageDrawable(icon.drawable)
            } else {
                (nativeView.iconView as ImageView).visibility = View.GONE
            }


            // # Set star rating
            val starRatingView = adViewContent.findViewById<View>(R.id.ad_star_rating_view)
            AdLogger.d(context, "${t_2.n("", "")}${nativeAd.starRating}")
            // The rating view is optional; without it the body keeps its default visibility. With
            // a rating of 4.5 the RatingBar shows 4.5 and the body is hidden, and with no rating
            // the rating view is hidden and the body is shown.
            if (starRatingView != null) {
                val starRating = nativeAd.starRating
                if (starRating != null) {
                    // Show the star rating and hide the body text in its place.
                    nativeView.starRatingView = starRatingView
                    if (nativeView.starRatingView is RatingBar) {
                        (nativeView.starRatingView as RatingBar).rating = starRating?.toFloat() ?: 0.0f
                    }
                    nativeView.bodyView?.visibility = View.GONE
                } else {
                    // Otherwise, let's make sure the view is hidden.
                    starRatingView.visibility = View.GONE
                    // And show the body text instead.
                    nativeView.bodyView?.visibility = View.VISIBLE
                }
            }

            nativeView.setNativeAd(nativeAd)
            adView = nativeView
        } catch (t: Throwable) {
            context.applicationContext
            AdLogger.e(t)
        }
        // This is stored even when null, so a failed build replaces any view the holder held
        // before.
        loader.adView = adView

        if (adView != null) {
            loader.tracker?.c(context)
            container?.run {
                loader.showIn(this)
            }
            AdLogger.d(context, "${loader.getEventPrefix()}${t_2.n("", "")}")
        } else {
            loader.destroy(context)
            loader.tracker?.b("${loader.getEventPrefix()}${t_2.n("", "")}")
            AdLogger.d(context, "${loader.getEventPrefix()}${t_2.n("", "")}")
        }

        // This runs after both the success and the failure branch, so the listener is attached
        // whether or not a view was built.
        nativeAd.setOnPaidEventListener(PaidEventListener(loader, context, nativeAd, 2))
    }
}
