/*
 * A Boolean callback that launches ToggleHandlerLogic with the flag in the given scope and returns
 * without waiting for it.
 */
package app.debug

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ToggleHandler(private val scope: CoroutineScope) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        scope.launch(block = ToggleHandlerLogic(enabled, null))
    }
}
