/*
 * Reads the State's value on each call, so callers get its current Int or null.
 */
package app.dis

import androidx.compose.runtime.State

private class StateValueGetter(
    private val state: State<Int?>
) : () -> Int? {
    override fun invoke(): Int? {
        return state.value
    }
}
