package app.bridge

/**
 * Host side of a Flutter message API; its channels carry standard values.
 */
interface HostEventApi {
    companion object {
        private val codecLazy = lazy { io.flutter.plugin.common.StandardMessageCodec() }

        val codec: io.flutter.plugin.common.MessageCodec<Any?>
            get() = codecLazy.value
    }
}
