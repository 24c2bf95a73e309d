package app.transport

/**
 * Holds the backend that the event transport hands its work to; set at the start of the app.
 */
object TransportRegistry {
    @JvmStatic
    var backend: Any? = null
}
