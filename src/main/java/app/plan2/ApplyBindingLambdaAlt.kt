/*
 * Does the same as ApplyBindingLambda: used as a semantics block, it stores the held Measurer as
 * the receiver's designInfoProvider.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.plan2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver as b0_2
import androidx.constraintlayout.compose.Measurer as d0_2
import androidx.constraintlayout.compose.designInfoProvider

class ApplyBindingLambdaAlt(private val binding: d0_2) : (b0_2) -> Unit {
    override fun invoke(receiver: b0_2) {
        receiver.designInfoProvider = binding
    }
}
