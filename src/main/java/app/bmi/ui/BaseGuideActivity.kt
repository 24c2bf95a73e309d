/*
 * Base for guide screens that own one ad area: adView wraps adFrame, and adLottieView is hidden
 * whenever the area is styled flat or filled. setupAd either styles the area or hides it, then
 * registers the activity as LifecycleListener.listener, which finish clears. onStart2 collapses
 * adView by animating its height to zero, and onStop2 shows it again when FullScreenAds holds a
 * native ad, restyles it and fills adFrame. updateAdStyle switches between a flat look that saves
 * the original margins as a view tag under R.id.ad_card and then zeroes them, and a rounded look
 * that puts the saved margins back.
 */
package app.bmi.ui

import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.widget.FrameLayout
import androidx.activity.t_2
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import ads2.AdConfig
import app.ads4.AdGate
import app.ads4.FullScreenAds
import app.bridge.FlutterBridge
import app.bridge.LifecycleListener
import app.log.Logger2
import helper.DimensionUtil
import alvinia.weightloss.loseweight.loseweightapp.R
import alvinia.weightloss.loseweight.loseweightapp.activity.GuideReportOnBackPressedBaseActivity
import alvinia.weightloss.loseweight.loseweightapp.view.roundview.DJRoundClipFrameLayout

abstract class BaseGuideActivity : GuideReportOnBackPressedBaseActivity(), LifecycleListener {
    companion object {

        /**
         * Copies the four margins kept by saveMargins back onto the live params, then reassigns
         * them so the view lays out again. It does nothing when no tag was saved or the params
         * have no margins. The tag is not removed, so later flat styling will not save again.
         */
        private fun restoreMargins(childView: View) {
            val marginLayoutParams = childView.getTag(R.id.ad_card)
            if (marginLayoutParams is ViewGroup.MarginLayoutParams
                && childView.layoutParams is ViewGroup.MarginLayoutParams
            ) {
                val tagLayoutParams = childView.layoutParams as ViewGroup.MarginLayoutParams
                tagLayoutParams.apply {
                    marginStart = marginLayoutParams.marginStart
                    marginEnd = marginLayoutParams.marginEnd
                    bottomMargin = marginLayoutParams.bottomMargin
                    topMargin = marginLayoutParams.topMargin
                }
                childView.layoutParams = tagLayoutParams
            }
        }

        /**
         * Stores a separate MarginLayoutParams copy, not the live params, because updateAdStyle
         * zeroes the live ones right after; a shared object would lose the original values.
         */
        private fun saveMargins(childView: View, marginLayoutParams: MarginLayoutParams) {
            MarginLayoutParams(0,0).apply {
                marginStart = marginLayoutParams.marginStart
                marginEnd = marginLayoutParams.marginEnd
                bottomMargin = marginLayoutParams.bottomMargin
                topMargin = marginLayoutParams.topMargin
            }.apply {
                childView.setTag(R.id.ad_card, this)
            }
        }
    }

    protected abstract val adLottieView: LottieAnimationView
    protected abstract val adView: View
    protected abstract val adFrame: FrameLayout

    override fun setupAd() {
        if (AdGate.canShowAd()) {
            updateAdStyle()
        } else {
            adView.visibility = View.GONE
        }
        LifecycleListener.listener = this
    }

    override fun onScreenEntered(savedInstanceState: Bundle?) {
        // The boolean is true when the screen was recreated from saved state and false when it was
        // opened fresh.
        FlutterBridge.tracker?.sendEvent(
            t_2.n("BXUnZFJfHGEPXypjOmkOaUN5", "9ZbN7pNq"), savedInstanceState != null, UnitCallback
        )
    }

    final override fun getScreenName(): String {
        return t_2.n("JGEEZwBhJWU=", "2wxt8tru")
    }

    override fun finish() {
        super.finish()
        // Passing 0 for both animations removes the exit transition.
        overridePendingTransition(0, 0)
        LifecycleListener.listener = null
    }

    override fun onStart2() {
        DimensionUtil.getInstance().logDimensionEvent(t_2.n("P2kXZVdhPSADaVZ3", "E8s7GnSI"))
        // Any error from the hide animation is logged instead of thrown, so the start callback
        // always completes.
        try {
            animateHideAd()
        } catch (e: Throwable) {
            Logger2.error(e)
        }
    }

    /**
     * Collapses adView from its current height to 0 over 300 ms, for example 180 down to 0, and
     * HideAdListener then marks it GONE. A height of 0 leaves nothing to animate, so the view is
     * hidden at once.
     */
    fun animateHideAd() {
        val adInfoLayout = adView
        var height = adInfoLayout.height
        if (height > 0) {
            val valueAnimator = ValueAnimator.ofInt(height, 0)
            valueAnimator.apply {
                duration = 300
                addUpdateListener(HeightUpdateListener(adInfoLayout))
                addListener(HideAdListener(adInfoLayout))
            }.apply {
                start()
            }
        } else {
            adInfoLayout.visibility = View.GONE
        }
    }

    override fun onStop2() {
        try {
            FullScreenAds.instance.run {
                // Runs only when a native ad is loaded. adView is made visible again, adStyle
                // becomes 1 when AdConfig.isNotTestMode is true and 3 otherwise, and the ad is
                // filled into adFrame. Any exception is printed and then dropped.
                nativeAd?.run {
                    this@BaseGuideActivity.adView.visibility = View.VISIBLE
                    adLottieView.visibility = View.GONE
                    adStyle = if (AdConfig.isNotTestMode(this@BaseGuideActivity)) 1 else 3
                    updateAdStyle()
                    populateAd(this@BaseGuideActivity, adFrame)
                }
            }
        } catch (ignore: Exception) {
            ignore.printStackTrace()
        }
    }

    /**
     * AdConfig.isNotTestMode picks the look: true gives square corners and zero margins, false
     * gives rounded corners and the saved margins.
     */
    fun updateAdStyle() {
        val canShowAd = AdConfig.isNotTestMode(this)
        if (canShowAd) {
            adLottieView.visibility = View.GONE
            adView.let {
                if (it is CardView) {
                    it.radius = 0f
                } else if (it is DJRoundClipFrameLayout) {
                    it.setRadii(0f, 0f, 0f)
                }
                // Margins are saved only when no tag exists yet, so the first, original values are
                // kept; a second flat pass would otherwise store zeros.
                if (it.getTag(R.id.ad_card) == null && it.layoutParams is MarginLayoutParams) {
                    saveMargins(it, it.layoutParams as MarginLayoutParams)
                }
            }
            adFrame.let {
                if (it.getTag(R.id.ad_card) == null && it.layoutParams is MarginLayoutParams) {
                    saveMargins(it, it.layoutParams as MarginLayoutParams)
                }
            }
            // adView must sit inside a ConstraintLayout and adFrame inside a FrameLayout,
            // otherwise these casts throw ClassCastException.
            adView.layoutParams = (adView.layoutParams as ConstraintLayout.LayoutParams).apply {
                marginStart = 0
                marginEnd = 0
                bottomMargin = 0
                topMargin = 0
            }
            adFrame.layoutParams = (adFrame.layoutParams as FrameLayout.LayoutParams).apply {
                marginStart = 0
                marginEnd = 0
                bottomMargin = 0
                topMargin = 0
            }
        } else {
            val frameLayout = adView
            // Rounding and restoring both depend on topLeftRadius being 0; a view whose top-left
            // radius is non-zero keeps its current radii and margins.
            if (frameLayout is DJRoundClipFrameLayout &&
                frameLayout.topLeftRadius == 0f
            ) {
                frameLayout.setRadii(
                    0f,
                    resources.getDimensionPixelSize(R.dimen.dp_22).toFloat(),
                    resources.getDimensionPixelSize(R.dimen.dp_22).toFloat()
                )
                restoreMargins(frameLayout)
                restoreMargins(adFrame)
            }
        }
    }

    /**
     * Hides the view when the collapse ends. A cancelled ValueAnimator also calls onAnimationEnd,
     * so the view ends up GONE in that case too.
     */
    class HideAdListener(private val adInfoLayout: View) : Animator.AnimatorListener {

        override fun onAnimationEnd(animation: Animator) {
            adInfoLayout.visibility = View.GONE
        }

        override fun onAnimationStart(animation: Animator) {

        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationRepeat(animation: Animator) {
        }

    }

    override fun onDestroy() {
        // The activity's ads are released before the superclass destroys the activity.
        FullScreenAds.instance.destroyAd(this)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        FlutterBridge.tracker?.sendEventName(t_2.n("MHUaZBJfNWEbX1JjMGlGaTN5", "en5OaJG5"), ResumeCallback)
    }

    /**
     * No-op callbacks passed to the tracker calls, so nothing happens when those calls complete.
     */
    object UnitCallback : () -> Unit {
        override fun invoke() {}
    }

    object ResumeCallback : () -> Unit {
        override fun invoke() {}
    }
}
