/*
 * On a fresh SplashActivity creation, sets the AppUtils flags that AdConfig reads. It also fills
 * AdGate and guide flags in a coroutine and preloads ThirdAdProvider when AdGate disallows ads.
 * Every other lifecycle callback is empty.
 */
package ads2

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.datastore.preferences.protobuf.k1_2
import androidx.lifecycle.lifecycleScope
import abtest.ABTestHelper
import abtest.splashAdIsInt
import app.ads4.AdGate
import app.ads4.ThirdAdProvider
import app.datastore.GuideStore
import app.fitness.AppUtils
import app.iap.ConfigReader
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import alvinia.weightloss.loseweight.loseweightapp.activity.SplashActivity

class SplashLifecycleCallbacks : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        // bundle == null limits this to first creation, not recreation from saved state.
        if (activity is SplashActivity && bundle == null) {
            AppUtils.hasFlagA =
                ConfigReader.getStatus(activity.applicationContext) == 0
            // Blocks the main thread until the splash ad decision is known
            AppUtils.hasFlagB =
                AppUtils.hasFlagA || runBlocking { splashAdIsInt(activity) }
            // These assignments happen after enableAppAd returns, so the canShowAd check below may
            // run before requiresCheck is updated.
            activity.lifecycleScope.launch {
                AdGate.requiresCheck =
                    ABTestHelper.enableAppAd(activity.applicationContext)
                AppUtils.flagDefaultTrue = !GuideStore.instance.isIntroShown
                AppUtils.flagDefaultTrueSecond = GuideStore.instance.isGuideCompleted
            }
            if (AdGate.canShowAd().not()) {
                ThirdAdProvider.instance.apply {
                    // Loads only when no ad is ready, so no second request is made.
                    if (!isReady()) load(k1_2.t())
                }
            }
        }
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

}
