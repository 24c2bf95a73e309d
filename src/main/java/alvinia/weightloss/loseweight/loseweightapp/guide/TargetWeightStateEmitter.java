/*
 * Writes each flow value into the held MutableState as a TrackSelection and returns Unit
 * immediately, so emit does not suspend the collector calling it.
 */
package alvinia.weightloss.loseweight.loseweightapp.guide;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import app.bmi.ui.TrackSelection;

public final class TargetWeightStateEmitter implements FlowCollector {

    public final MutableState<TrackSelection> state;

    public TargetWeightStateEmitter(MutableState<TrackSelection> state) {
        this.state = state;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // A value of any other type throws ClassCastException here, and the state is left
        // unchanged.
        this.state.setValue((TrackSelection) value);
        return Unit.INSTANCE;
    }
}
