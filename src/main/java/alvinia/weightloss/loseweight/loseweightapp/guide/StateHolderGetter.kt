package alvinia.weightloss.loseweight.loseweightapp.guide

import androidx.compose.runtime.MutableState
import app.bmi.ui.ParcelableFitnessValue

internal class StateHolderGetter(
    private val stateHolder: MutableState<ParcelableFitnessValue?>,
) : Function0<Any?> {
    override fun invoke(): Any {
        return stateHolder
    }
}
