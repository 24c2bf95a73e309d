package startup

import android.content.Context

/**
 * Runs the start-up work that the first screen waits for, then calls back.
 */
object InitHelper {
    @JvmStatic
    var context: Context? = null
        private set

    @JvmStatic
    fun init(context: Context, onDone: () -> Unit) {
        this.context = context.applicationContext ?: context
        onDone()
    }
}
