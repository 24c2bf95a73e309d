package observer

import java.lang.ref.WeakReference

/**
 * Stands for a live screen in [ObserverRegistry]; it does not keep the screen alive.
 */
class LifecycleObserverImpl(owner: ObserverOwner) {
    private val ownerRef = WeakReference(owner)

    /** The screen, while it exists. */
    val owner: ObserverOwner?
        get() = ownerRef.get()
}
