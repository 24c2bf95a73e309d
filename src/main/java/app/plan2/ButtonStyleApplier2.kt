@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.plan2

import androidx.constraintlayout.compose.designInfoProvider

/**
 * Applies [config] to the given receiver.
 *
 * @param config value handed to the receiver.
 */
class ButtonStyleApplier2(private val config: androidx.constraintlayout.compose.Measurer) : (androidx.compose.ui.semantics.SemanticsPropertyReceiver) -> Unit {
    override fun invoke(style: androidx.compose.ui.semantics.SemanticsPropertyReceiver) {
        // Makes the same call as TextStyleApplier2 with the stored config.
        style.designInfoProvider = config
    }
}
