/*
 * Coroutine body that drives a vertical offset animation in three suspending steps: snap the
 * Animatable to 380, wait 300 ms, then animate to 0. label stores which step last suspended, and
 * each re-entry skips the steps already done. From a fresh start, the offset jumps to 380, stays
 * there for 300 ms, then eases to 0 over the next 300 ms.
 */
package app.debug;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

@DebugMetadata(c = "alvinia.weightloss.loseweight.loseweightapp.activity.debug.ComposableSingletons$DebugAdAnimScreenKt$lambda-1$1$1", f = "DebugAdAnimScreen.kt", l = {51, 52, 53}, m = "invokeSuspend")
public final class AdAnimationRunner extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D> $offsetY;

    public AdAnimationRunner(androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D> offsetY, Continuation<? super AdAnimationRunner> completion) {
        super(2, (Continuation) completion);
        $offsetY = offsetY;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new AdAnimationRunner($offsetY, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((AdAnimationRunner) (Object) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        delayDone: {
            // A resumption after the snap (label 1) falls through to the delay. After the delay
            // (label 2) it breaks out of delayDone straight to the animation, and after the
            // animation (label 3) it simply finishes. Any other label throws
            // IllegalStateException.
            if (label != 0) {
                if (label != 1) {
                    if (label != 2) {
                        if (label != 3) {
                            throw new IllegalStateException(androidx.activity.t_2.n("NGEfbFd0NiBSclZzMW1VJ2diV2YLcgEgfWk+dhhrJid3dxp0HyA6bwdvRnQtbmU=",
                                    "ZPwCXamD"));
                        }
                        a.a_2.e0(result);
                        return Unit.INSTANCE;
                    }
                    a.a_2.e0(result);
                    break delayDone;
                }
                a.a_2.e0(result);
            } else {
                a.a_2.e0(result);
                Float start = new Float(380.0F);
                // label is set before each suspending call, so a resumption continues with the
                // following step rather than repeating this one.
                this.label = 1;
                if ($offsetY.snapTo(start, this) == suspended) {
                    return suspended;
                }
            }
            this.label = 2;
            if (DelayKt.delay(300L, this) == suspended) {
                return suspended;
            }
        }
        androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D> offsetY = $offsetY;
        Float target = new Float(0.0F);
        // Duration 300 ms, no start delay, with fast-out-slow-in easing.
        androidx.compose.animation.core.TweenSpec spec = androidx.compose.animation.core.AnimationSpecKt.tween(300, 0, androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing());
        this.label = 3;
        // Returning Unit after this call ends the body; if the animation suspends, the body
        // finishes on the label 3 entry instead.
        if (offsetY.animateTo(target, spec, null, null, this) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
