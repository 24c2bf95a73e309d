package ads

import adconfig.AdIds
import adstate.AdState
import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import alvinia.weightloss.loseweight.loseweightapp.R

/** The native ad of the language page, shown in the page's R.id.ad_layout once one has loaded. */
object LanguageNativeAd : NativeAdLoader() {

    override fun prepareCard() {}

    override fun prepareBanner() {}

    override fun getEventPrefix(): String = "language_native_"

    override fun getAdUnitId(context: Context): String =
        if (AdState.isAdFree(context)) "" else AdIds.fullScreenDefaultId

    fun loadAd(activity: Activity) {
        val container = activity.findViewById<ViewGroup>(R.id.ad_layout) ?: return
        populateAd(activity, container)
    }
}
