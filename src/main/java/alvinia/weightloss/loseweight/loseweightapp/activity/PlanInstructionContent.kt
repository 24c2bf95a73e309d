/*
 * Provides the composable content of the plan instruction screen. While the content is in
 * composition, an EventCenter observer is registered. It forwards one named event to the view
 * model as an AdjustEvent.Skip. The plan state flow is collected as Compose state and drawn inside
 * a full-size ConstraintLayout.
 */
package alvinia.weightloss.loseweight.loseweightapp.activity

import androidx.activity.t_2
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import app.async.ActivityUnregisterListener
import app.async.PlanInstructionContent as PlanInstructionContentContent
import app.plan2.AdjustEvent
import eventbus.EventCenter
import eventbus.EventObserver

internal class PlanInstructionContent(
    private val activity: PlanInstructionActivity
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Keyed on Unit, so the observer is registered once when the content enters composition
        // and not again on recomposition.
        DisposableEffect(Unit) {
            val listener = object : EventObserver {
                override fun onEvent(event: String, vararg args: Any?) {
                    val s = t_2.n("J3IWbR51NF8AcFRyJWRVZA==", "Zac8a9go")
                    // The incoming name is compared with a value built here by t_2.n. eventNames
                    // builds its entry with a separate call.
                    if (event == s) {
                        activity.viewModel.onEvent(AdjustEvent.Skip.instance)
                    }
                }

                override fun eventNames(): Array<String> {
                    return arrayOf(
                        t_2.n("J3IWbR51NF8AcFRyJWRVZA==", "m4bqeSBN")
                    )
                }
            }
            EventCenter.instance.register(listener)
            // Returned as the effect's DisposableEffectResult, so its dispose step runs when the
            // content leaves composition.
            ActivityUnregisterListener(listener)
        }

        val planState = activity.viewModel.planState
        // Every new value of planState triggers recomposition, which hands the latest state to the
        // inner content.
        val providedInstance = planState.collectAsState().value

        ConstraintLayout(modifier = Modifier.fillMaxSize()) {
            PlanInstructionContentContent(
                activity = activity,
                state = providedInstance
            )
        }
    }
}
