/*
 * Coroutine that opens the plan instructions screen for a recent-item tap. It passes the
 * fragment's Activity, dayId, planId, groupIndex and cardIndex to
 * PlanInstructionActivity.Companion.start. That call may suspend, and label records that start was
 * already issued so a later resume only checks the result and finishes.
 */
package app.plan;

import android.app.Activity;

import kotlin.ResultKt;
import androidx.activity.t_2;
import kotlinx.coroutines.CoroutineScope;
import app.core.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import alvinia.weightloss.loseweight.loseweightapp.activity.PlanInstructionActivity;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "alvinia.weightloss.loseweight.loseweightapp.fragment.MainDiscoverFragment$initView$1$1$1$onRecentClick$1", f = "MainDiscoverFragment.kt", l = 71, m = "invokeSuspend")
public final class RecentClickCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int cardIndex;

    public final long dayId;
    public final int groupIndex;

    public final int planId;
    public final DiscoverFragment fragment;
    /**
     * Resume state: 0 before the start call, 1 once it has been issued. Any other value is
     * rejected.
     */
    public int label;

    @Override // zn.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((RecentClickCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure($result);
                PlanInstructionActivity.Companion companion = PlanInstructionActivity.Companion;
                DiscoverFragment discoverFragment = this.fragment;
                int i = DiscoverFragment.DEFAULT_CODE;
                Activity activity = discoverFragment.getActivity();
                long j = this.dayId;
                int i2 = this.planId;
                int i3 = this.groupIndex;
                int i4 = this.cardIndex;
                // label is set before the call so that, if start suspends, the resume lands in
                // case 1 instead of calling start a second time.
                this.label = 1;
                if (companion.start(activity, j, i2, i3, i4, this) == coroutineSingletons) {
                    // Returning the marker tells the caller the coroutine is suspended. It
                    // completes later through case 1.
                    return coroutineSingletons;
                }
                break;
            case 1:
                // On resume, only a failure from start matters: it is rethrown. Otherwise the
                // coroutine ends with Unit.
                ResultKt.throwOnFailure($result);
                break;
            default:
                // Reached only if label holds a value this coroutine never sets.
                throw new IllegalStateException(t_2.n("NGEfbFd0NiBSclZzMW1VJ2diV2YLcgEgc2kndiRrEyd3dxp0HyA6bwdvRnQtbmU=", "TIKv2faS"));
        }
        return Unit.INSTANCE;
    }

    public RecentClickCoroutine(DiscoverFragment discoverFragment, long dayId, int planId, int groupIndex, int cardIndex, Continuation continuation) {
        super(2, continuation);
        this.fragment = discoverFragment;
        this.dayId = dayId;
        this.planId = planId;
        this.groupIndex = groupIndex;
        this.cardIndex = cardIndex;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DiscoverFragment discoverFragment = this.fragment;
        long j = this.dayId;
        int i = this.planId;
        int i2 = this.groupIndex;
        int i3 = this.cardIndex;
        return new RecentClickCoroutine(discoverFragment, j, i, i2, i3, continuation);
    }
}
