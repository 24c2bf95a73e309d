/*
 * Adapts EventObserver instances to EventHub. register wraps an observer in a Subscriber and
 * records that wrapper in a concurrent map keyed by the observer. unregister uses the map to find
 * the exact wrapper object that EventHub holds, so removal works even though EventHub never sees
 * the observer itself.
 */
package eventbus

import alvinia.weightloss.loseweight.loseweightapp.activity.MessageEventListener
import events.EventHub
import java.util.concurrent.ConcurrentHashMap

/** Registers [EventObserver]s with the app's event bus, [EventHub]. */
class EventCenter private constructor() {

    /**
     * Keyed by the observer's equals and hashCode, so two observers that compare equal share one
     * entry.
     */
    private val subscribers = ConcurrentHashMap<EventObserver, EventHub.Subscriber>()

    fun register(observer: EventObserver) {
        val subscriber = object : EventHub.Subscriber {
            override fun eventNames(): Array<String> = observer.eventNames()
            override fun onEvent(event: String, vararg args: Any) = observer.onEvent(event, *args)
        }
        // put returns the previous wrapper, if any. Unregistering it means an observer registered
        // twice receives each event only once.
        subscribers.put(observer, subscriber)?.let { EventHub.get().unregister(it) }
        EventHub.get().register(subscriber)
    }

    /**
     * Accepts any MessageEventListener. One that was never registered as an EventObserver matches
     * no key, so the call does nothing.
     */
    fun unregister(observer: MessageEventListener) {
        subscribers.remove(observer)?.let { EventHub.get().unregister(it) }
    }

    /**
     * One shared instance, created when the class is first loaded.
     */
    companion object {
        @JvmStatic
        val instance = EventCenter()
    }
}
