/*
 * Abstract base for native ads that keeps one loaded NativeAd and the NativeAdView built from it.
 * configureAdLoader prepares an AdLoader.Builder with a NativeAdCallback bound to this loader,
 * native ad options and a request configuration. Once nativeAd is set, populateAd lazily builds
 * the view and moves it into the given container. The view is a card with a MediaView when adStyle
 * is 3, otherwise a banner with an optional star rating, and the subclass hook prepareCard or
 * prepareBanner runs first. destroyAd releases the ad and clears the cached view and loading flag,
 * so the next populateAd rebuilds.
 */
package ads

import android.content.Context
import android.os.RemoteException
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView

import androidx.activity.t_2

import app.ads2.NativeAdCallback

import com.google.android.gms.internal.ads.zzbfc
import com.google.android.gms.internal.ads.zzcat

import mc.l2_2 as RequestConfigBuilder
import mc.m2_2 as RequestConfigWrapper
import logging.AdLogger
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

import alvinia.weightloss.loseweight.loseweightapp.R

abstract class NativeAdLoader : AdManager() {

    /**
     * Passed as one of the values in the native ad options set in configureAdLoader.
     */
    val adOptions = 1
    // 3 shows the card layout, anything else the banner layout
    var adStyle = 3
    /**
     * nativeAd and adView act as a cache: populateAd reuses adView while it is non-null, and
     * destroyAd clears both.
     */
    var nativeAd: NativeAd? = null
    var adView: NativeAdView? = null

    abstract fun prepareCard()
    abstract fun prepareBanner()

    /**
     * Cleanup continues on error: if destroying the ad throws, the catch still resets loading and
     * adView, though nativeAd may then stay set.
     */
    fun destroyAd(context: Context) {
        try {
            nativeAd?.run {
                destroy()
                nativeAd = null
            }
            adView = null
            loading = false
            AdLogger.d(context, "${getEventPrefix()}${t_2.n("", "")}")
        } catch (e: Exception) {
            AdLogger.e(e)
            loading = false
            adView = null
        }
    }

    /**
     * Returns null without building a view when the ad has no media content, because the card
     * shows that content in a MediaView. Any exception while binding, such as a missing view id,
     * is logged and also gives null.
     */
    fun buildCardView(context: Context, layout: Int, aNativeAd: NativeAd): NativeAdView? {
        try {
            val adViewContent = LayoutInflater.from(context).inflate(layout, null)

            val mediaContent = aNativeAd.mediaContent
            if (mediaContent == null) return null

            val nativeView = NativeAdView(context)
            nativeView.addView(adViewContent)
            nativeView.headlineView = adViewContent.findViewById(R.id.ad_title_textview) // Title
            nativeView.bodyView = adViewContent.findViewById(R.id.ad_describe_textview) // Body
            nativeView.callToActionView = adViewContent.findViewById(R.id.ad_action_button) // Call to action
            nativeView.iconView = adViewContent.findViewById(R.id.ad_icon_imageview) // Icon
            
            // Hide image view
            adViewContent.findViewById<ImageView>(R.id.ad_cover_imageview).visibility = View.GONE
            
            // Assign media view
            val mediaViewHolder =
                adViewContent.findViewById<LinearLayout>(R.id.ad_cover_mediaview)
            // The static cover image was hidden above, so the MediaView placed in this holder
            // takes the cover area instead.
            mediaViewHolder.visibility = View.VISIBLE
            val mediaView = MediaView(context)
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            mediaView.layoutParams = params
            mediaViewHolder.addView(mediaView)
            // ImageAdjustListener is notified whenever child views are added to or removed from
            // the MediaView.
            mediaView.setOnHierarchyChangeListener(ImageAdjustListener())
            nativeView.setMediaView(mediaView)

            // Assign media content 
            mediaView.setMediaContent(mediaContent)

            (nativeView.headlineView as TextView).text = aNativeAd.headline
            (nativeView.bodyView as TextView).text = aNativeAd.body
            (nativeView.callToActionView as TextView).text = aNativeAd.callToAction

            // Icon
            val icon = aNativeAd.icon
            if (icon != null) {
                (nativeView.iconView as ImageView).setImageDrawable(icon.drawable)
            } else {
                (nativeView.iconView as ImageView).visibility = View.GONE
            }
            nativeView.setNativeAd(aNativeAd)
            AdLogger.d(context, "${getEventPrefix()}${t_2.n("", "")}")
            return nativeView
        } catch (t: Throwable) {
            AdLogger.e(t)
        }
        return null
    }

    /**
     * Creates and returns a native banner ad view with the specified data.
     */

    fun buildBannerView(
        context: Context,
        layout: Int,
        aNativeAd: NativeAd
    ): NativeAdView? {
        // Unlike the card, the banner needs no media content, and it wraps the inflated layout at
        // full width and content height; any failure is logged and returns null.
        try {
            val adViewContent = LayoutInflater.from(context).inflate(layout, null)

            val nativeView = NativeAdView(context.applicationContext)
            nativeView.addView(
                adViewContent,
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            )
            nativeView.headlineView = adViewContent.findViewById(R.id.ad_title_textview) // Title
            nativeView.bodyView = adViewContent.findViewById(R.id.ad_describe_textview) // Body
            nativeView.callToActionView = adViewContent.findViewById(R.id.ad_action_button) // Call to action
            nativeView.iconView = adViewContent.findViewById(R.id.ad_icon_imageview) // Icon

            (nativeView.headlineView as TextView).text = aNativeAd.headline
            (nativeView.bodyView as TextView).text = aNativeAd.body
            (nativeView.callToActionView as TextView).text = aNativeAd.callToAction


            // # Set icon
            val icon = aNativeAd.icon
            if (icon != null) {
                (nativeView.iconView as ImageView).setImageDrawable(icon.drawable)
            } else {
                (nativeView.iconView as ImageView).visibility = View.GONE
            }


            // # Set star rating
            val starRatingView = adViewContent.findViewById<View>(R.id.ad_star_rating_view)
            AdLogger.d(context, "${t_2.n("", "")}${aNativeAd.starRating}")
            // With a RatingBar and a rating of 4.0, the bar shows 4.0 and the body is hidden. A
            // null rating hides the rating view and forces the body visible, and a layout without
            // the rating view leaves both as they are.
            if (starRatingView != null) {
                val starRating = aNativeAd.starRating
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

            nativeView.setNativeAd(aNativeAd)
            AdLogger.d(context, "${getEventPrefix()}${t_2.n("", "")}")
            return nativeView
        } catch (t: Throwable) {
            context.applicationContext
            AdLogger.e(t)
        }
        return null
    }


    /**
     * The NativeAdCallback is created with the application context rather than the context passed
     * in, and it is bound to this loader.
     */
    fun configureAdLoader(context: Context, adLoaderBuilder: AdLoader.Builder) {

        val applicationContext = context.applicationContext

        // Create the callback listener
        val callback = NativeAdCallback(applicationContext, this)
        adLoaderBuilder
            .b(callback)

        // Set native ad options
        val adOptions = this.adOptions
        t_2.n("", "")
        // A RemoteException while setting the options is caught and logged, so the request
        // configuration below is still applied.
        try {
            adLoaderBuilder.b.zzo(zzbfc(4, false, -1, false, adOptions, null, false, 2, 0, false))
        } catch (e: RemoteException) {
            zzcat.zzk("Failed to specify native ad options", e)
        }


        // # Set request config for fetching native ads
        val requestConfig = RequestConfigBuilder()
        requestConfig.d.add("")
        tracker?.e(applicationContext)
        adLoaderBuilder.a().a(RequestConfigWrapper(requestConfig))
    }

    /**
     * The tracker is called with false on each failure path (null context, missing ad, build
     * exception, null view, attach error) and with true after the view is placed in the container.
     */
    fun populateAd(context: Context?, container: ViewGroup) {
        if (context == null) {
            tracker?.d(false)
            return
        }

        val appContext = context.applicationContext

        if (nativeAd == null) {
            tracker?.d(false)
            AdLogger.d(appContext, "${getEventPrefix()}${t_2.n("", "")}")
            return
        }

        try {
            // A view is built only when none is cached, so changing adStyle while a view exists
            // has no effect until destroyAd clears it. adStyle 3 picks the card layout, and any
            // other value, such as 1, picks the banner.
            if (adView == null) {
                adView = if (adStyle == 3) {
                    prepareCard()
                    buildCardView(appContext, R.layout.ad_native_card, nativeAd!!)
                } else {
                    prepareBanner()
                    buildBannerView(appContext, R.layout.ad_native_banner, nativeAd!!)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            tracker?.d(false)
            AdLogger.d(appContext, "${getEventPrefix()}${t_2.n("", "")}${e.message}")
            return
        }


        // A null adView here means the builder returned null, for example for a card ad without
        // media content.
        if (adView != null) {
            // The container is emptied and the view's former parent is cleared before adding,
            // because addView throws IllegalStateException for a child that already has a parent.
            try {
                //Remove existing view
                container.removeAllViews()

                // Remove ad view from other parent
                val parent = adView?.parent as ViewGroup?
                parent?.removeAllViews()
                container.addView(adView)
                adView?.visibility = View.VISIBLE
                tracker?.d(true)
                AdLogger.d(appContext, "${getEventPrefix()}${t_2.n("", "")}")
            } catch (e: Exception) {
                tracker?.d(false)
                val msg = e.message
                AdLogger.d(appContext, "${getEventPrefix()}${t_2.n("", "")}$msg")
            }
        } else {
            AdLogger.d(appContext, "${getEventPrefix()}${t_2.n("", "")}")
            tracker?.d(false)
        }
    }
}
