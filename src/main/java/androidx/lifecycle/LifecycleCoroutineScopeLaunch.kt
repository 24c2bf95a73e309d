package androidx.lifecycle

import ko.f_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

// The launches that lifecycle's LifecycleCoroutineScope offers, for this copy of the class: each
// runs block once the lifecycle has reached the state, and pauses it below that state.

/** Runs block once the lifecycle is at least CREATED. */
fun LifecycleCoroutineScope.launchWhenCreated(block: suspend CoroutineScope.() -> Unit): Job =
    f_2.e(this, null, 0, LaunchCoroutine(this, block as Function2<*, *, *>, Lifecycle.State.CREATED, null), 3)

/** Runs block once the lifecycle is at least STARTED. */
fun LifecycleCoroutineScope.launchWhenStarted(block: suspend CoroutineScope.() -> Unit): Job =
    f_2.e(this, null, 0, LaunchCoroutine(this, block as Function2<*, *, *>, Lifecycle.State.STARTED, null), 3)

/** Runs block once the lifecycle is at least RESUMED. */
fun LifecycleCoroutineScope.launchWhenResumed(block: suspend CoroutineScope.() -> Unit): Job =
    f_2.e(this, null, 0, LaunchCoroutine(this, block as Function2<*, *, *>, Lifecycle.State.RESUMED, null), 3)
