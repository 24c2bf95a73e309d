package preload

import android.app.Activity
import android.util.Log

/**
 * Asks for ads of a kind ahead of the screens that show them. No ad service runs here: nothing is
 * loaded, and the screens find no ad ready.
 */
object AdPreloader {
    @JvmStatic
    fun preload(type: Int, activity: Activity) {
        Log.d("AdPreloader", "no ad service: ad type $type not loaded for ${activity.javaClass.simpleName}")
    }
}
