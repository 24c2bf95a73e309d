/*
 * Declares six string-based operations and exposes one lazily created StandardMessageCodec, which
 * is returned both by getClient and by the codec property.
 */
package app.bridge

interface LogApi {
    fun readValue(arg1: String): String

    fun putValue(arg1: String)

    fun hasValue(arg1: String): Boolean

    fun writeValue(arg1: String, arg2: String)

    fun storeValue(arg1: String, arg2: String)

    fun removeValue(arg1: String)

    companion object {
        private val clientLazy = lazy { io.flutter.plugin.common.StandardMessageCodec() }

        fun getClient(): io.flutter.plugin.common.MessageCodec<Any?> {
            return clientLazy.value
        }

        // Each read of codec goes through getClient, so it yields the same instance.
        val codec: io.flutter.plugin.common.MessageCodec<Any?> get() = getClient()
    }
}
