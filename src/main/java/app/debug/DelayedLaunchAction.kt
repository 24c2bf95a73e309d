package app.debug

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class DelayedLaunchAction(
    private val scope: CoroutineScope,
    private val context: Context,
    private val delay: Long
) : () -> Unit {
    override fun invoke() {
        scope.launch(block = ProgressSyncToastCoroutine(context, delay, null) as suspend CoroutineScope.() -> Unit)
    }
}
