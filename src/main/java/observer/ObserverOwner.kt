package observer

/**
 * A screen (activity or fragment) whose life [ObserverRegistry] follows.
 */
interface ObserverOwner {
    val lifecycleObserver: LifecycleObserverImpl
}
