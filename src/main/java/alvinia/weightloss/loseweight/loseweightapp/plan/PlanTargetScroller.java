/*
 * Suspend lambda that animates a Compose pager to the page held by a PlanTarget, using a spring
 * with no bounce and medium-low stiffness. invoke makes a fresh copy through create and starts it
 * with Unit. invokeSuspend is a two-state machine keyed on label: 0 starts the scroll, and 1
 * finishes after a suspended scroll resumes.
 */
package alvinia.weightloss.loseweight.loseweightapp.plan;

import kotlin.Unit;

import androidx.compose.foundation.pager.PagerState;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

@DebugMetadata(
    c = "alvinia.weightloss.loseweight.loseweightapp.plan.AdjustPlanScreenKt$PlanChoosePager$5$1$2",
    f = "AdjustPlanScreen.kt",
    l = {316},
    m = "invokeSuspend"
)
public final class PlanTargetScroller extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final PagerState pagerState;
    public final PlanTarget target;

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PlanTargetScroller) (Object) this.create(
                scope,
                (Continuation) completion
        )).invokeSuspend(Unit.INSTANCE)
       ;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch(this.label) {
            case 0:
                a.a_2.e0($result);
                // The cast assumes target is a PageTarget; EmptyTarget makes it throw
                // ClassCastException, so callers must check the kind first.
                int page = ((PlanTarget.PageTarget)this.target).page;
                // Recorded before the call so that a resumed continuation lands in case 1 and does
                // not restart the scroll.
                this.label = 1;
                if (this.pagerState.animateScrollToPage(page, 0.0f, androidx.compose.animation.core.AnimationSpecKt.spring(androidx.compose.animation.core.Spring.DampingRatioNoBouncy, androidx.compose.animation.core.Spring.StiffnessMediumLow, null), this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                a.a_2.e0($result);
                break;
            default:
                // A label other than 0 or 1 is a state this machine never sets, so resuming in it
                // fails.
                throw new IllegalStateException(androidx.activity.t_2.n("EmE0bFR0HCBGci5zO20dJxdiFWZXciAgVmkbdiFrCidRdzF0HCAQbxNvPnQnbmU=","thqXtsu1"));
        }

        return Unit.INSTANCE;
    }

    public PlanTargetScroller(PagerState pagerState, PlanTarget target, Continuation<? super PlanTargetScroller> completion) {
        super(2, (Continuation) completion);
        this.pagerState = pagerState;
        this.target = target;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) (new PlanTargetScroller(this.pagerState, this.target, (Continuation) completion));
    }
}
