/*
 * Coroutine that runs a restart in two steps. First it runs RestartRecordCoroutine on the IO
 * dispatcher to write the group update. Then it calls MainPlanFragment.directlyStartDoAction with
 * the same startMillis and mode, and false as the flag. label tracks progress so each step runs
 * once across suspensions: 0 at the start, 1 after the IO write is handed off, 2 after the start
 * action is handed off.
 */
package app.plan;

import kotlin.ResultKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import app.core.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "alvinia.weightloss.loseweight.loseweightapp.fragment.MainPlanFragment$initView$1$1$7$1$onRestart$1", f = "MainPlanFragment.kt", l = {221, 227}, m = "invokeSuspend")
public final class RestartSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainPlanFragment fragment;
    // Resume state: each value names the step that last suspended, and the switch in invokeSuspend
    // resumes right after that step.
    public int label;
    public final long startMillis;
    public final int mode;

    @Override // zn.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((RestartSyncCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object doActionResult;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure($result);
                CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
                RestartRecordCoroutine restartRecordCoroutine = new RestartRecordCoroutine(this.startMillis, this.mode, null);
                // Set before withContext so that a suspended IO write resumes in case 1 and goes
                // straight on to the start action.
                this.label = 1;
                if (BuildersKt.withContext(ioDispatcher, restartRecordCoroutine, this) == coroutineSingletons) {
                    return coroutineSingletons;
                } else {
                    // If withContext finished without suspending, the start action follows in the
                    // same call, doing what case 1 does.
                    MainPlanFragment mainPlanFragment = this.fragment;
                    long j = this.startMillis;
                    int i = this.mode;
                    this.label = 2;
                    doActionResult = MainPlanFragment.directlyStartDoAction(mainPlanFragment, j, i, false, this);
                    if (doActionResult == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                return Unit.INSTANCE;
            case 1:
                // A failure from the IO write surfaces here, so the start action is not run if the
                // update threw.
                ResultKt.throwOnFailure($result);
                MainPlanFragment mainPlanFragment2 = this.fragment;
                long j2 = this.startMillis;
                int i2 = this.mode;
                this.label = 2;
                doActionResult = MainPlanFragment.directlyStartDoAction(mainPlanFragment2, j2, i2, false, this);
                if (doActionResult == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return Unit.INSTANCE;
            case 2:
                // The start action's result is discarded. Only a failure is rethrown before the
                // coroutine completes with Unit.
                ResultKt.throwOnFailure($result);
                return Unit.INSTANCE;
            default:
                // Reached only for a label this coroutine never assigns.
                throw new IllegalStateException(androidx.activity.t_2.n("NGEfbFd0NiBSclZzMW1VJ2diV2YLcgEgfWkcdltrJCd3dxp0HyA6bwdvRnQtbmU=", "Zr4AXbB5"));
        }
    }

    public RestartSyncCoroutine(int mode, long startMillis, Continuation continuation, MainPlanFragment mainPlanFragment) {
        super(2, continuation);
        this.fragment = mainPlanFragment;
        this.startMillis = startMillis;
        this.mode = mode;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MainPlanFragment mainPlanFragment = this.fragment;
        long j = this.startMillis;
        int i = this.mode;
        return new RestartSyncCoroutine(i, j, continuation, mainPlanFragment);
    }
}
