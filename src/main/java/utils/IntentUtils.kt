package utils

import android.content.Context
import android.content.Intent

/**
 * Builds the intents that open the app's screens.
 */
object IntentUtils {
    @JvmStatic
    fun createIntent(context: Context, target: Class<*>): Intent = Intent(context, target)
}
