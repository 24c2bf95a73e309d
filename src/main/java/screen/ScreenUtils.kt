package screen

import android.content.Context
import app.iap.ConfigReader

/** Screen settings that the remote config decides. */
object ScreenUtils {
    /**
     * Reads the "hide_navigation_bar" remote config: the navigation bar is hidden unless it is "0" or "1"
     * (as the same check of app.fitness.AppUtils reads it).
     */
    @JvmStatic
    fun shouldHideNavigationBar(context: Context): Boolean {
        val remoteConfig: String = ConfigReader.getString("hide_navigation_bar", "")
        if (remoteConfig.isEmpty()) return true
        return when (remoteConfig.trim()) {
            "0", "1" -> false
            else -> true
        }
    }
}
