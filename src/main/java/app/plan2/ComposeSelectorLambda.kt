package app.plan2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.fitness.AppUtils
import app.slider.SliderTrackParams

class ComposeSelectorLambda(val config: WorkoutStep, val selectedIndex: MutableState<Int>,
                            val state: MutableState<SliderTrackParams>) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(box: LazyItemScope) {
        // Shows the list panel or the plan content section depending on the workout id; callbacks are cached per state.
        if (AppUtils.isShortDuration(config.workoutId)) {
            // Each cache is keyed on the one state it captures; a new state object
            // rebuilds only its own callbacks.
            SettingsContent(config, remember(selectedIndex) { SelectedIndexSupplier(selectedIndex) },
                remember(state) { CardSizeUpdater(state) },
                remember(state) { EnableFlagLambda(state) },
                remember(selectedIndex) { IntStateSetter(selectedIndex) })
        } else {
            PlanContentSection(config, onClick = {}, onPositioned = remember(state) { UpdateOffsetLambda(state) },
                onTipClick = remember(state) { EnableFlagLambda(state) }, onExpandChange = {}
            )
        }
    }
}
