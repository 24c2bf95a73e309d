package app.debug

import androidx.compose.runtime.MutableState

internal class MarkTrueStateAction(private val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        state.value = true
    }
}
