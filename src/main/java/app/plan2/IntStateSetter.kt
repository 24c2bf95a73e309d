package app.plan2

import androidx.compose.runtime.MutableState

/** Stores the index that the plan screen's header panel selects (see [ComposeSelectorLambda]). */
class IntStateSetter(private val state: MutableState<Int>) : (Int) -> Unit {
    override fun invoke(value: Int) {
        state.value = value
    }
}
