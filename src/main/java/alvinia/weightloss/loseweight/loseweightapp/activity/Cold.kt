package alvinia.weightloss.loseweight.loseweightapp.activity

import app.async.SplashAdWaiter

/**
 * The splash screen's cold-start job: once the screen has set itself up, it waits until the screen
 * is resumed and then goes on (through a loaded ad, or straight to the next screen).
 */
class Cold(private val activity: SplashActivity) {

    suspend fun run() {
        SplashAdWaiter(activity).waitResumeToShowAd()
    }
}
