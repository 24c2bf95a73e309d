// Stand-in for the app store's install-referrer service client (a store service on the device, which can't be
// had here). There is no store service to bind to, so a connection always finishes as unavailable.
package c9

import android.content.Context

class ConnectionClient(val context: Context) {
    interface StateListener {
        fun onSetupFinished(responseCode: Int)

        fun onServiceDisconnected()
    }

    /** What the store tells of this install: the referrer text and when the install began (seconds). */
    class Details(val referrer: String, val installBeginSeconds: Long)

    var isReady = false
        private set

    fun connect(listener: StateListener) {
        isReady = false
        listener.onSetupFinished(SERVICE_UNAVAILABLE)
    }

    fun getDetails(): Details {
        check(isReady) { "Not connected" }
        return Details("", 0L)
    }

    fun disconnect() {
        isReady = false
    }

    companion object {
        const val OK = 0
        const val SERVICE_UNAVAILABLE = 1
    }
}
