package app.debug

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ToggleLaunchLambda3(private val scope: CoroutineScope) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        scope.launch(block = RemoteSwitchStep73Emitter(it, null) as suspend CoroutineScope.() -> Unit)
    }
}
