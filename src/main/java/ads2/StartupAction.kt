/*
 * Completion action for AdsInitializer.initializeAds that only logs verbosely.
 */
package ads2

import androidx.activity.t_2
import app.log.Logger2

internal object StartupAction : () -> Unit {
    override fun invoke() {
        Logger2.verbose(
            t_2.n("", "")
        )
    }
}
