/*
 * Keeps a mutable focus-interaction state and an interaction source, and when invoked with a
 * disposable-effect scope builds a new a2_2 from both; the scope argument itself is not read.
 */
package app.ui2

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.DisposableEffectScope

class DisposableEffectAction(
    @JvmField val creationContext: androidx.compose.runtime.MutableState<FocusInteraction.Focus?>,
    @JvmField val interactionSource: MutableInteractionSource
) : (DisposableEffectScope) -> a2_2 {
    override fun invoke(scope: DisposableEffectScope): a2_2 {
        return a2_2(creationContext, interactionSource)
    }
}
