/*
 * Sends messages from Android to Dart over Flutter BasicMessageChannels. Each send builds a new
 * channel on the stored messenger and reuses one lazily created StandardMessageCodec obtained
 * through ClientProvider. Each method wraps its arguments in a list, either an id with a completed
 * flag or a single name, and passes a lambda that calls the caller's callback. sendLogEvent
 * instead launches on the main dispatcher through GlobalScope, passes an empty lambda and prints
 * exceptions from both launching and sending.
 */
package app.bridge

import androidx.activity.t_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class FlutterEventApi(binaryMessenger: io.flutter.embedding.engine.dart.DartExecutor) {
    private val binaryMessenger: io.flutter.plugin.common.BinaryMessenger = binaryMessenger

    object ClientProvider {
        /**
         * Returns the codec held in the companion's clientLazy, so every channel built here shares
         * one instance.
         */
        fun getClient(): io.flutter.plugin.common.MessageCodec<Any?> {
            return clientLazy.value
        }
    }

    fun sendEvent(eventId: String, completed: Boolean, callback: () -> Unit) {
        val channel = t_2.n("", "")
        val clientInstance = ClientProvider.getClient()
        // The channel name comes from t_2.n, and the payload order is the id first, then the flag.
        io.flutter.plugin.common.BasicMessageChannel<Any?>(binaryMessenger, channel, clientInstance, null).a(listOf(eventId, completed)) { callback() }
    }

    fun sendEventName(name: String, callback: () -> Unit) {
        val channel = t_2.n("", "")
        val clientInstance = ClientProvider.getClient()
        io.flutter.plugin.common.BasicMessageChannel<Any?>(binaryMessenger, channel, clientInstance, null).a(listOf(name)) { callback() }
    }

    fun sendEventWithCallback(eventId: String, completed: Boolean, callback: () -> Unit) {
        val channel = t_2.n("", "")
        val clientInstance = ClientProvider.getClient()
        io.flutter.plugin.common.BasicMessageChannel<Any?>(binaryMessenger, channel, clientInstance, null).a(listOf(eventId, completed)) { callback() }
    }

    fun sendEventAsync(eventId: String, completed: Boolean, callback: () -> Unit) {
        val channel = t_2.n("", "")
        val clientInstance = ClientProvider.getClient()
        io.flutter.plugin.common.BasicMessageChannel<Any?>(binaryMessenger, channel, clientInstance, null).a(listOf(eventId, completed)) { callback() }
    }

    fun sendEventNameAsync(name: String, callback: () -> Unit) {
        val channel = t_2.n("", "")
        val clientInstance = ClientProvider.getClient()
        io.flutter.plugin.common.BasicMessageChannel<Any?>(binaryMessenger, channel, clientInstance, null).a(listOf(name)) { callback() }
    }

    fun sendLogEvent(eventName: String, params: String) {
        try {
            // The send runs on the main dispatcher whatever thread calls this. The inner try
            // catches failures while building or sending, and the outer one catches failures to
            // launch.
            GlobalScope.launch(Dispatchers.Main) {
                try {
                    val channel = t_2.n("", "")
                    val clientInstance = ClientProvider.getClient()
                    io.flutter.plugin.common.BasicMessageChannel<Any?>(binaryMessenger, channel, clientInstance, null).a(listOf(eventName, params)) { }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * The codec is created on the first getClient call and shared by all FlutterEventApi
         * instances.
         */
        private val clientLazy = lazy { io.flutter.plugin.common.StandardMessageCodec() }
    }
}
