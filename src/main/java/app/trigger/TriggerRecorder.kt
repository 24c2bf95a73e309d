package app.trigger

import tracking.EventTracker

/**
 * Records that the user triggered something (as an analytics event).
 */
class TriggerRecorder private constructor() {

    fun record(name: String) = EventTracker.getInstance().track(name)

    companion object {
        private val instance = TriggerRecorder()

        @JvmStatic
        fun getInstance(): TriggerRecorder = instance
    }
}
