/*
 * Declares a listener with a readiness check and open and close callbacks, with one nullable
 * instance kept in the companion.
 */
package app.bridge

interface ResultListener {
    fun isReady(): Boolean

    fun onOpen()

    fun onClose()

    companion object {
        private val clientLazy = lazy { io.flutter.plugin.common.StandardMessageCodec() }
        var listener: ResultListener? = null

        /** The same listener as [listener]. */
        var current: ResultListener?
            get() = listener
            set(value) {
                listener = value
            }
    }
}
