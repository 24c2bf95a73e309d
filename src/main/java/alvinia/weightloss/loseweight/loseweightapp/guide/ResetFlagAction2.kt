package alvinia.weightloss.loseweight.loseweightapp.guide

import androidx.compose.runtime.MutableState

internal class ResetFlagAction2(
    private val flagState: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        flagState.value = false
    }
}
