package app.plan2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.cache
import app.fitness.AppUtils
import app.slider.SliderTrackParams
import layout.ContentScope

class ComposeSelectorLambda(val config: WorkoutStep, val selectedIndex: MutableState<Int>,
                            val state: MutableState<SliderTrackParams>) : Function3<ContentScope, Composer, Int, Unit> {
    override fun invoke(box: ContentScope, composer: Composer, changed: Int) {
        // Shows the list panel or the plan content section depending on the workout id; callbacks are cached per state.
        if (AppUtils.isShortDuration(config.workoutId)) {
            // Each branch has its own group key, so its cached callbacks stay apart when the
            // workout id changes branch.
            composer.startReplaceableGroup(1463258536)
            // Each cache is keyed on changed() of the one state it captures; a new state object
            // rebuilds only its own callbacks.
            collapsibleListPanel(config, composer.cache(composer.changed(selectedIndex)) { SelectedIndexSupplier(selectedIndex) },
                composer.cache(composer.changed(state)) { CardSizeUpdater(state) },
                composer.cache(composer.changed(state)) { ExpandAction(state) },
                composer.cache(composer.changed(selectedIndex)) { IntStateSetter(selectedIndex) }, composer, 8)
            composer.endReplaceableGroup()
        } else {
            composer.startReplaceableGroup(1463259285)
            planContentSection(config, composer.cache(composer.changed(state)) { UpdateOffsetLambda(state) },
                composer.cache(composer.changed(state)) { EnableFlagLambda(state) }, composer, 8
            )
            composer.endReplaceableGroup()
        }
    }
}
