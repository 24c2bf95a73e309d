package analytics

/** Analytics events without a context, logged by app.analytics.EventLogger. */
class EventTracker private constructor() {

    fun logEvent(name: String) {
        app.analytics.EventLogger.logEvent(null, name, "")
    }

    companion object {
        private val instance = EventTracker()

        @JvmStatic
        fun getInstance(): EventTracker = instance
    }
}
