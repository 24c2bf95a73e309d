/*
 * Bridges a flow to Compose state: each value emitted is unboxed as a Boolean and written into the
 * held MutableState.
 */
package alvinia.weightloss.loseweight.loseweightapp.guide;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class BooleanStateEmitter implements FlowCollector {

    public final MutableState<Boolean> state;

    public BooleanStateEmitter(MutableState<Boolean> state) {
        this.state = state;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // A null or non-Boolean value fails here, and returning Unit means emit never suspends.
        this.state.setValue(((Boolean) value).booleanValue());
        return Unit.INSTANCE;
    }
}
