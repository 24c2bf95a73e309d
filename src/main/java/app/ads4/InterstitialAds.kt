package app.ads4

import adconfig.AdIds
import ads.InterstitialAdManager
import adstate.AdState
import android.app.Activity
import android.content.Context
import androidx.activity.t_2
import androidx.datastore.preferences.protobuf.o_2
import kotlinx.coroutines.suspendCancellableCoroutine
import logging.Logger
import serverids.ServerAdIds

class InterstitialAds :InterstitialAdManager() {

    override fun getAdUnitId(context: Context): String {
        if (AdState.isAdFree(context)) {
            return ""
        }
        val linkedHashMap = ServerAdIds.lookup(context, AdIds.currentConfig(), AdIds.interstitialServerKey)
        if (linkedHashMap.isNotEmpty()) {
            return linkedHashMap.values.first()
        }
        return AdIds.interstitialDefaultId
      }

    override fun getEventPrefix(): String {
        return t_2.n("","")
    }

    override fun preload(activity: Activity) {
        if(AccountSyncCoroutine.shouldSkipPreload()) return
        super.preload(activity)
    }

    suspend fun awaitShown(activity: Activity): Boolean {
        Logger.debug(t_2.n("","")+ BaseFragment.countForFun1)
        if (BaseFragment.countForFun1 < 2) return false

        Logger.tag(t_2.n("","")).info(t_2.n("",""))

        return suspendCancellableCoroutine { cont ->
            pendingListener = ResultListener(cont)
            instance.showAd(activity)
        }
    }

    companion object {
        // existing instance for normal usage:
        @JvmField
        val instance = InterstitialAds()

        var pendingListener: o_2? = null

        init {
            instance.tracker = object : o_2() {
                override fun a() {
                    AccountSyncCoroutine.hasSub = false
                    pendingListener?.a()
                }

                override fun b(error: String) {
                    AccountSyncCoroutine.hasSub = false
                    pendingListener?.b(error)
                }

                override fun c(context: Context) {
                    pendingListener?.c(context)

                }

                override fun d(ok: Boolean) {
                    // update global:
                    AccountSyncCoroutine.hasSub = ok

                    pendingListener?.d(ok)
                }

            }
        }
    }
}
