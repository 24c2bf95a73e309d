package res

import androidx.core.content.ContextCompat
import app.prefs.PrefsHolder

/**
 * Reads the app's resources without a screen at hand.
 */
object ResUtils {
    @JvmStatic
    fun getColor(colorRes: Int): Int = ContextCompat.getColor(PrefsHolder.appContext(), colorRes)
}
