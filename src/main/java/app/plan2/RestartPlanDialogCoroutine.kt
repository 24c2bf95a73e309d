package app.plan2

import android.content.Context
import app.peltatro.CommonDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.runtime.MutableState as t1_2
import alvinia.weightloss.loseweight.loseweightapp.R

/**
 * Shows the restart-plan confirmation dialog; confirming launches [DayCalc] in [scope].
 */
suspend fun restartPlanDialogCoroutine(
    context: Context, scope: CoroutineScope,
    onRestart: (Long) -> Unit,
    planId: Long,
    enabled: t1_2<Boolean>
) {
    CommonDialog(
        context, titleResId = R.string.restart_plan_ask,
        positiveTextResId = R.string.yes,
        negativeTextResId = R.string.no,
        positiveCallback = {
            scope.launch(block = ChooseCardDelay(onRestart, planId, enabled, null) as suspend CoroutineScope.() -> Unit)

        }
    ).show()
}
