package ads

import android.app.Activity

/**
 * The app's own fallback ad, shown when no rewarded ad could be had. Ads load nothing here: it has
 * nothing to show and reports that through [resultCallback]'s failure path.
 */
object FallbackAdHolder {
    var resultCallback: FallbackResultCallback? = null

    val ad: FallbackAdHolder get() = this

    fun show(activity: Activity) {
        resultCallback?.onFailed()
        resultCallback = null
    }
}
