/*
 * A suspend lambda that takes a coroutine scope and a float slider value, and hands that value to
 * whatever callback a Compose State holds at that moment. Each call to invoke builds a new
 * instance that carries the value, then runs its body right away. The body never suspends, so
 * every call finishes in one step and returns Unit.
 */
package app.slider;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.runtime.State;
import kotlinx.coroutines.CoroutineScope;
import app.util.AppHelpers;

@DebugMetadata(c = "android.app.framework.components.AppSliderKt$AppSlider$3$drag$1$1", f = "AppSlider.kt", l = {}, m = "invokeSuspend")
public final class AppSliderDragCollector extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // Set by invoke on the new instance just before invokeSuspend runs. Only that one run reads
    // it.
    public float sliderValue;
    public final State<Function1<Float, Unit>> state;

    @Override
    public final Object invoke(Object scope, Object value, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        float floatValue = ((Number) value).floatValue();
        Continuation continuation = (Continuation) completion;
        AppSliderDragCollector collector = new AppSliderDragCollector(state, continuation);
        collector.sliderValue = floatValue;
        return collector.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppHelpers.throwOnFailure(result);
        float value = this.sliderValue;
        // The State is read when this line runs, so the newest callback placed in the State gets
        // the value; for a value of 0.4 it is called with 0.4f.
        state.getValue().invoke(new Float(value));
        return Unit.INSTANCE;
    }

    public AppSliderDragCollector(State<? extends Function1<? super Float, Unit>> state,
            Continuation<? super AppSliderDragCollector> completion) {
        super(3, (Continuation) completion);
        this.state = (State<Function1<Float, Unit>>) (State) state;
    }
}
