/*
 * Declares a two-callback listener, with one settable instance held in the companion's nullable
 * listener field.
 */
package app.bridge

interface LifecycleListener {
    fun onStop2()

    fun onStart2()

    companion object {
        private val clientLazy = lazy { io.flutter.plugin.common.StandardMessageCodec() }
        var listener: LifecycleListener? = null
    }
}
