/*
 * A process-wide singleton that passes named events to subscribers. post delivers at once when
 * called on the main thread; from any other thread it queues delivery on the main looper, so
 * subscribers always run on the main thread. Each subscriber's eventNames is read at delivery
 * time, not at registration.
 */
package events

import android.os.Handler
import android.os.Looper
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Hands named events to the subscribers that listen for that name, on the main thread.
 */
class EventHub private constructor() {

    /** Receives the events whose names [eventNames] lists. */
    interface Subscriber {
        fun eventNames(): Array<String>
        fun onEvent(event: String, vararg args: Any)
    }

    /**
     * A copy-on-write list, so a subscriber may register or unregister others during deliver. The
     * loop keeps iterating the snapshot taken when it began.
     */
    private val subscribers = CopyOnWriteArrayList<Subscriber>()
    private val mainHandler = Handler(Looper.getMainLooper())

    fun register(subscriber: Subscriber) {
        // Skips a subscriber that is already present by equals, so each one receives a given event
        // at most once.
        if (!subscribers.contains(subscriber)) subscribers.add(subscriber)
    }

    fun unregister(subscriber: Subscriber) {
        subscribers.remove(subscriber)
    }

    fun post(event: String, vararg args: Any) {
        // On the main thread the subscribers have run before post returns. Otherwise they run
        // later, against the subscriber list as it stands at that time.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            deliver(event, args)
        } else {
            mainHandler.post { deliver(event, args) }
        }
    }

    private fun deliver(event: String, args: Array<out Any>) {
        for (subscriber in subscribers) {
            // Matches the whole name exactly by equals. A name listed twice in eventNames still
            // yields a single call.
            if (event in subscriber.eventNames()) subscriber.onEvent(event, *args)
        }
    }

    companion object {
        private val instance = EventHub()

        @JvmStatic
        fun get(): EventHub = instance
    }
}
