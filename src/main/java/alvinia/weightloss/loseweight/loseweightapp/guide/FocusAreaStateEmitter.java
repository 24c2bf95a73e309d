/*
 * Writes each value from a flow into the held MutableState as a ProgressState, completing at once
 * without suspending.
 */
package alvinia.weightloss.loseweight.loseweightapp.guide;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import app.bmi.ui.ProgressState;

public final class FocusAreaStateEmitter implements FlowCollector {

    public final MutableState<ProgressState> state;

    public FocusAreaStateEmitter(MutableState<ProgressState> state) {
        this.state = state;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // The cast throws ClassCastException if the flow emits anything other than a
        // ProgressState.
        this.state.setValue((ProgressState) value);
        return Unit.INSTANCE;
    }
}
