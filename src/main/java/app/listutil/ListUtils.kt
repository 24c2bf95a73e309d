package app.listutil

import android.content.Context

/**
 * Start-up hooks of the list helpers. The start calls them; this build has nothing to prepare
 * ahead in [warmUp], and [init] keeps the application context.
 */
object ListUtils {

    @Volatile
    private var appContext: Context? = null

    @JvmStatic
    fun warmUp() {}

    @JvmStatic
    fun init(context: Context) {
        appContext = context.applicationContext ?: context
    }
}
