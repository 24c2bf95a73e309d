package app.tracking

/**
 * Receives the app's logged events and caught errors.
 */
interface ErrorListener {
    fun logEvent(name: String, value: String)

    fun onError(throwable: Throwable)
}
