package common

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope

/** The coroutine scope that lives as long as the screen. */
object ScopeProvider {

    @JvmStatic
    fun scopeOf(owner: LifecycleOwner): CoroutineScope = owner.lifecycleScope
}
