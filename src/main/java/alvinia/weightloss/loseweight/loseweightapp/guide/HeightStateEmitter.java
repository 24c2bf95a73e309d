/*
 * Stores each flow value in the held MutableState as GuideMetrics; emit returns Unit at once, so
 * it never suspends the collector.
 */
package alvinia.weightloss.loseweight.loseweightapp.guide;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import app.bmi.ui.GuideMetrics;

public final class HeightStateEmitter implements FlowCollector {

    public final MutableState<GuideMetrics> state;

    public HeightStateEmitter(MutableState<GuideMetrics> mutableState) {
        this.state = mutableState;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // A value that is not GuideMetrics throws ClassCastException at this cast.
        this.state.setValue((GuideMetrics) value);
        return Unit.INSTANCE;
    }
}
