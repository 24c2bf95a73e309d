/*
 * Coroutine body that waits one second and then runs GuideBaseLazyInitTask on the main dispatcher,
 * which calls initContent on the fragment passed in. invokeSuspend is a state machine over label:
 * 0 starts the delay, 1 resumes after the delay, and 2 resumes after the main-thread task. create
 * builds a fresh instance around the same fragment for each start, and invoke runs that instance
 * with Unit.INSTANCE as its first input.
 */
package app.bmi.ui;

import androidx.activity.t_2;
import kotlin.Unit;
import app.util.AppHelpers;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import alvinia.weightloss.loseweight.loseweightapp.guide.BaseGuideFragment;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "alvinia.weightloss.loseweight.loseweightapp.guide.GuideBaseFragment$lazyInitView$1", f = "GuideBaseFragment.kt", l = {64, 65}, m = "invokeSuspend")
public final class GuideBaseLazyInit extends SuspendLambda implements Function2<Object, Object, Object> {
    // Step reached by invokeSuspend; it is changed before each suspending call so that a resume
    // continues at the right case.
    public int label;
    public final BaseGuideFragment fragment;

    public GuideBaseLazyInit(BaseGuideFragment baseGuideFragment, Continuation<? super GuideBaseLazyInit> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = baseGuideFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new GuideBaseLazyInit(this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((GuideBaseLazyInit) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                AppHelpers.throwIfFailed(obj);
                this.label = 1;
                // A suspended delay resumes this method with label 1, which skips straight to the
                // dispatch below.
                if (DelayKt.delay(1000L, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                // Both the non-suspending delay path and case 1 fall through to the same dispatch
                // code.
                break;
            case 1:
                AppHelpers.throwIfFailed(obj);
                break;
            case 2:
                AppHelpers.throwIfFailed(obj);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException(t_2.n("NGEfbFd0NiBSclZzMW1VJ2diV2YLcgEgcWk9diprKyd3dxp0HyA6bwdvRnQtbmU=", "VSENHXKS"));
        }
        CoroutineDispatcher coroutineContext2 = Dispatchers.getDefault();
        CoroutineDispatcher coroutineDispatcher = Dispatchers.getMain();
        GuideBaseLazyInitTask task = new GuideBaseLazyInitTask(this.fragment, null);
        // Set before withContext so that resuming lands in case 2, which only returns
        // Unit.INSTANCE.
        this.label = 2;
        if (BuildersKt.withContext(coroutineDispatcher, task, this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }
}
