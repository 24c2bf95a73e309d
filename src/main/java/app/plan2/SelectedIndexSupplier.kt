package app.plan2

import androidx.compose.runtime.MutableState

/**
 * SAM-style wrapper for selected index.
 *
 * @param selectedIndex selected index state.
 */
class SelectedIndexSupplier(private val selectedIndex: MutableState<Int>) : () -> Int {
    /**
     * Reads the state on every call, so callers see the latest index.
     */
    override fun invoke(): Int = selectedIndex.value
}
