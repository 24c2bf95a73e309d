/*
 * Hosts the adjust-plan Compose screen, drawn from AdjustPlanViewModel.uiState. Selections go
 * straight to dispatch, and save dispatches PlanState.Start. A separate coroutine waits for
 * EmptyTarget on targetFlow. Back finishes without setting a result, so the caller gets the
 * default RESULT_CANCELED.
 */
package alvinia.weightloss.loseweight.loseweightapp.plan

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * Shows the adjust-plan screen; saving stores the choice, sets RESULT_OK and closes the screen.
 */
class AdjustPlanActivity : AppCompatActivity() {

    private val viewModel: AdjustPlanViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // collectAsState recomposes the screen each time uiState emits.
            val state by viewModel.uiState.collectAsState()
            AdjustPlanScreen(
                state = state,
                onSelect = viewModel::dispatch,
                onSave = { viewModel.dispatch(PlanState.Start.INSTANCE) },
                onBack = ::finish
            )
        }
        // Collected in lifecycleScope, so collection ends with the activity, and targets other
        // than EmptyTarget are ignored.
        lifecycleScope.launch {
            // EmptyTarget is posted once Start has stored the new plan.
            viewModel.targetFlow.collect { target ->
                if (target === PlanTarget.EmptyTarget.INSTANCE) {
                    // The result is set before finish so the caller receives RESULT_OK.
                    setResult(RESULT_OK)
                    finish()
                }
            }
        }
    }
}
