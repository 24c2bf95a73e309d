package app.startup

import android.content.Context

/**
 * Marks the start of the app's process: keeps the application context and when the start began.
 */
object StartupInitializer {
    @JvmStatic
    var context: Context? = null
        private set

    @JvmStatic
    var startTime = 0L
        private set

    @JvmStatic
    fun init(context: Context) {
        if (this.context != null) return
        this.context = context.applicationContext ?: context
        startTime = System.currentTimeMillis()
    }
}
