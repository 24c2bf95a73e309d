package observer

import java.util.concurrent.CopyOnWriteArrayList

/**
 * The screens that are alive, from their onCreate to their onDestroy.
 */
class ObserverRegistry private constructor() {
    private val observers = CopyOnWriteArrayList<LifecycleObserverImpl>()

    /** The live screens, oldest first. */
    val owners: List<ObserverOwner>
        get() = observers.mapNotNull { it.owner }

    fun register(observer: LifecycleObserverImpl) {
        if (!observers.contains(observer)) observers.add(observer)
    }

    fun unregister(observer: LifecycleObserverImpl) {
        observers.remove(observer)
    }

    companion object {
        @JvmStatic
        val instance = ObserverRegistry()
    }
}
