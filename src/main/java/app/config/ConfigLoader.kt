package app.config

import android.content.Context
import app.iap.ConfigReader

/** Loads the app's settings at start: the remote settings are read from here on. */
object ConfigLoader {

    @JvmStatic
    fun load(context: Context) {
        ConfigReader.init(context)
    }
}
