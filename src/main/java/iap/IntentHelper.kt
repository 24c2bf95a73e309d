package iap

import android.content.Context
import android.content.Intent

/** Intents that open the app's screens. */
object IntentHelper {

    @JvmStatic
    fun createIntent(context: Context, target: Class<*>): Intent = Intent(context, target)
}
