package app.lifecycle

import android.app.Application
import app.fitness.AppUtils

/** Registers the app's activity lifecycle callbacks (see [AppUtils.registerLifecycleCallbacks]). */
object LifecycleRegistrar {

    @JvmStatic
    fun registerLifecycleCallbacks(application: Application) {
        AppUtils.registerLifecycleCallbacks(application)
    }
}
