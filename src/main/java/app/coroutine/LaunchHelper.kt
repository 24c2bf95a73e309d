package app.coroutine

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * Starts work in [context]: in the owner's lifecycle scope when an owner is given (so it stops
 * with the owner), else in a scope of its own.
 */
class LaunchHelper(private val owner: LifecycleOwner?, private val context: CoroutineContext) {

    fun launch(block: suspend CoroutineScope.() -> Unit): Job {
        val scope = owner?.lifecycleScope ?: CoroutineScope(SupervisorJob())
        return scope.launch(context, block = block)
    }
}
