package app.debug

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SaveBooleanAction(private val scope: CoroutineScope) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        scope.launch(block = RemoteSwitchStep54Emitter(value, null) as suspend CoroutineScope.() -> Unit)
    }
}
