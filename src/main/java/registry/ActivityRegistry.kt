package registry

/** The activity follower of [observer.ActivityObserver] under the name its callers give it. */
typealias ActivityRegistry = observer.ActivityObserver
