package service

import android.content.Context

/**
 * Starts the app's background service connection with the given options. No such service runs
 * here: the options are kept and nothing is connected.
 */
object ServiceInitializer {
    class Options {
        var key = ""
        var mode = 0
    }

    @JvmStatic
    var options: Options? = null
        private set

    @JvmStatic
    fun init(context: Context, options: Options) {
        this.options = options
    }
}
