package app.debug

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ToggleCoroutineLambda(private val scope: CoroutineScope) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        scope.launch(block = ValueReadyListener(it))
    }
}
