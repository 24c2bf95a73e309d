/*
 * Writes each flow value into the held MutableState as a GuideResultState and returns Unit
 * immediately, so emit does not suspend its collector.
 */
package alvinia.weightloss.loseweight.loseweightapp.guide;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import app.bmi.ui.GuideResultState;

public final class JointNoisesStateEmitter implements FlowCollector {

    public final MutableState<GuideResultState> state;

    public JointNoisesStateEmitter(MutableState<GuideResultState> state) {
        this.state = state;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // An emitted value of another type throws ClassCastException here instead of reaching the
        // state.
        this.state.setValue((GuideResultState) value);
        return Unit.INSTANCE;
    }
}
