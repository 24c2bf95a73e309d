package app.async

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.withStateAtLeast
import alvinia.weightloss.loseweight.loseweightapp.activity.SplashActivity

class SplashAdWaiter(private val activity: SplashActivity) {
    /**
     * Suspends until the activity is resumed; the block then runs on that resumed state.
     */
    suspend fun waitResumeToShowAd() {
        // runs once the activity has reached at least the resumed state
        activity.lifecycle.withStateAtLeast(Lifecycle.State.RESUMED) {
            // With skipPermissionCheck set, the permission flow is bypassed.
            if (activity.skipPermissionCheck) activity.navigateWhenReady()
            else SplashActivity.checkPermissionsAndProceed(activity)
        }
    }

}
