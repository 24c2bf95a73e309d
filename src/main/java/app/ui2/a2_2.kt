package app.ui2

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

/**
 * What the effect of DisposableEffectAction does when it leaves the composition: a focus still held
 * in [focusState] is ended on [interactionSource] with an Unfocus, and the state is cleared.
 */
class a2_2(
    private val focusState: MutableState<FocusInteraction.Focus?>,
    private val interactionSource: MutableInteractionSource
) : DisposableEffectResult {
    override fun dispose() {
        val focus = focusState.value ?: return
        interactionSource.tryEmit(FocusInteraction.Unfocus(focus))
        focusState.value = null
    }
}
