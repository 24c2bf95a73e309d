@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.plan2

import androidx.constraintlayout.compose.designInfoProvider

/**
 * Applies [colorConfig] to the given receiver.
 *
 * @param colorConfig value handed to the receiver.
 */
class TextStyleApplier2(private val colorConfig: androidx.constraintlayout.compose.Measurer) : (androidx.compose.ui.semantics.SemanticsPropertyReceiver) -> Unit {
    override fun invoke(style: androidx.compose.ui.semantics.SemanticsPropertyReceiver) {
        // The same stored config is applied on every call.
        style.designInfoProvider = colorConfig
    }
}
