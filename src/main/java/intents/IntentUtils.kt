package intents

import android.content.Context
import android.content.Intent

/** Intents that open the app's screens. */
object IntentUtils {

    @JvmStatic
    fun createIntent(context: Context, target: Class<*>): Intent = Intent(context, target)
}
