/*
 * Zero-argument callback that, on each invoke, launches a new coroutine in the given scope running
 * restartPlanDialogCoroutine with the stored values. Invoke returns without waiting for it.
 */
package app.plan2

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchCycleJob(
    private val scope: CoroutineScope,
    private val ctx: Context,
    private val upd: (Long) -> Unit,
    private val dayKey: Long,
    private val busyState: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        scope.launch { restartPlanDialogCoroutine(ctx, scope, upd, dayKey, busyState) }
    }
}
