/*
 * Click action that writes its captured value into the shared state, so composables reading that
 * state recompose.
 */
package app.plan2

import androidx.compose.runtime.MutableState

class SetValueAction(private val value: Int, private val state: MutableState<Int>) : () -> Unit {
    override fun invoke() {
        this.state.value = this.value
    }
}
