package app.debug

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class PersistFlagAction(private val scope: CoroutineScope) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        scope.launch(block = RemoteSwitchStep60Emitter(value, null) as suspend CoroutineScope.() -> Unit)
    }
}
