/*
 * When run, this suspendable job first passes the chosen index to the onSelected callback. It then
 * calls m0_2.c with the captured ScrollState and the distance between the scroll position and its
 * maximum. create builds a new copy bound to a given continuation, and invoke runs create followed
 * by invokeSuspend. invokeSuspend is a state machine keyed on label: 0 does the work and may
 * suspend, and 1 is the resume after m0_2.c. The callback runs before m0_2.c is called, so it has
 * already fired by the time that call suspends or fails.
 */
package app.bmi.ui;

import androidx.activity.t_2;
import androidx.compose.foundation.ScrollState;
import app.gesture.tap.m0_2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// Source: GuideFocusArea.kt#CenterPanel (CenterPanelClickJob)
@DebugMetadata(c = "alvinia.weightloss.loseweight.loseweightapp.guide.GuideFocusAreaKt$CenterPanel$onClick$1$1$invoke$1", f = "GuideFocusArea.kt", l = 124, m = "invokeSuspend")
public final class CenterPanelClickJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * These captured values are copied into each new instance by create, so every run sees the
     * same index, callback and scroll state.
     */
    public final int $index;
    public final Function1<Integer, Unit> $onSelected;
    public final ScrollState $scrollState;
    /**
     * Step counter: 0 before the first run, and 1 once m0_2.c has been called. Any other value
     * makes invokeSuspend throw.
     */
    public int label;

    public CenterPanelClickJob(Function1<? super Integer, Unit> onSelected, int index, ScrollState scrollState, Continuation<? super CenterPanelClickJob> continuation) {
        // The arity of 2 matches Function2, which takes a scope and a continuation.
        super(2, (Continuation) continuation);
        this.$onSelected = (Function1<Integer, Unit>) onSelected;
        this.$index = index;
        this.$scrollState = scrollState;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CenterPanelClickJob(this.$onSelected, this.$index, this.$scrollState, (Continuation<? super CenterPanelClickJob>) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation) {
        // The scope argument reaches create but is not stored. The new copy starts at label 0 and
        // gets Unit as its input.
        return ((CenterPanelClickJob) (Object) create((CoroutineScope) coroutineScope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            // If obj carries a failure, it is rethrown before the callback or the scroll call
            // runs.
            ResultKt.throwOnFailure(obj);
            this.$onSelected.invoke(new Integer(this.$index));
            ScrollState scrollState = this.$scrollState;
            // label is set before the call so that a resume after suspension enters the label 1
            // branch instead of repeating the callback.
            this.label = 1;
            // The distance is maxValue minus the current value. For example, maxValue 800 and
            // value 300 give 500; at the bottom, the distance is 0.
            if (m0_2.c(scrollState, scrollState.getMaxValue() - this.$scrollState.getValue(), this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i == 1) {
            // Resume path: nothing is left to do except surface a failure passed in by the
            // resumer.
            ResultKt.throwOnFailure(obj);
        } else {
            // Reached only if label holds a value that this method never assigns.
            throw new IllegalStateException(t_2.n("NGEfbFd0NiBSclZzMW1VJ2diV2YLcgEgZmkIdllrLid3dxp0HyA6bwdvRnQtbmU=",
                    "Af6KDSZL"));
        }
        return Unit.INSTANCE;
    }
}
