package app.debug

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchTimerAction(
    private val timeoutMs: Long,
    private val context: Context,
    private val flag: MutableState<Int>,
    private val flag2: MutableState<Boolean>,
    private val scope: CoroutineScope,
) : () -> Unit {
    override fun invoke() {
        scope.launch(block = DebugProgressTask(context, flag, timeoutMs, flag2, null) as suspend CoroutineScope.() -> Unit)
    }
}
