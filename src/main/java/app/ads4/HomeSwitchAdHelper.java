/*
 * Runs, as a suspending function, up to three ad attempts per call and stops at the first one that
 * yields true: InterstitialAds.awaitShown, then InterstitialAdIdProvider, then
 * ActivityAdIdProvider. The nested continuation class carries the state across suspensions: label
 * says which step to resume at, and activity is kept for the second and third steps. The two later
 * attempts run only once switchCount, a static zeroed by the Boolean callbacks on success, has
 * reached 2; below that they produce false without showing anything.
 */
package app.ads4;

import android.app.Activity;

import ads.InterstitialAdManager;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlinx.coroutines.CancellableContinuationImpl;
import app.log.Logger2;

public final class HomeSwitchAdHelper {
    public static final HomeSwitchAdHelper instance = new HomeSwitchAdHelper();
    /**
     * Raised by one on each call that gets past the gate, and reset to 0 when
     * BooleanResumeCallbackA, B or C receives true.
     */
    public static int switchCount;

    public final Object onHomeSwitch(Activity activity, Continuation<? super Boolean> continuation) {
        @DebugMetadata(c = "alvinia.weightloss.loseweight.loseweightapp.ads.FullAdHelper", f = "FullAdHelper.kt", l = {27,
                31, 35}, m = "onHomeSwitch")
        final class OnHomeSwitchContinuation extends ContinuationImpl {
            public Activity activity;
            public Object result;
            public int label;

            public OnHomeSwitchContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                // The top bit marks this re-entry as a resumption, so onHomeSwitch reuses this
                // object instead of wrapping it. Activity is passed as null because labels 1 and 2
                // read it back from the field.
                label |= 0x80000000;
                return HomeSwitchAdHelper.this.onHomeSwitch(null, this);
            }
        }
        OnHomeSwitchContinuation state;
        stateReady: {
            // Only a state object carrying the top bit came from invokeSuspend. Subtracting
            // MIN_VALUE clears that bit, for example 0x80000002 becomes 2. Any other continuation
            // belongs to the caller and is wrapped in a fresh state at label 0.
            if ((Object) continuation instanceof OnHomeSwitchContinuation) {
                state = (OnHomeSwitchContinuation) (Object) continuation;
                int i = state.label;
                if ((i & 0x80000000) != 0) {
                    state.label = i - Integer.MIN_VALUE;
                    break stateReady;
                }
            }
            state = new OnHomeSwitchContinuation(continuation);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.label;
        thirdStepDone: {
            secondStepDone: {
                // Labels 1 to 3 resume after the first, second and third attempts. throwOnFailure
                // rethrows an exception delivered in place of a value. Any other label throws
                // IllegalStateException.
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            if (label != 3) {
                                throw new IllegalStateException(androidx.activity.t_2.n("NGEfbFd0NiBSclZzMW1VJ2diV2YLcgEgdWkCdlprVCd3dxp0HyA6bwdvRnQtbmU=",
                                        "Rl51bOZl"));
                            }
                            ResultKt.throwOnFailure(result);
                            break thirdStepDone;
                        }
                        activity = state.activity;
                        ResultKt.throwOnFailure(result);
                        break secondStepDone;
                    }
                    activity = state.activity;
                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    // Returns false with no attempt whenever canShowAd() is true; the counter and
                    // the first attempt happen only when it is false.
                    if (AdGate.canShowAd()) {
                        return Boolean.FALSE;
                    }
                    switchCount++;
                    InterstitialAds interstitialAds = InterstitialAds.instance;
                    // Activity and label are saved before the call because awaitShown may suspend,
                    // and the resumed invocation restores the activity from state.
                    state.activity = activity;
                    state.label = 1;
                    result = interstitialAds.awaitShown(activity, state);
                    // COROUTINE_SUSPENDED is passed straight up; the real Boolean comes back later
                    // through invokeSuspend into result.
                    if (result == suspended) {
                        return suspended;
                    }
                }
                // A true first attempt returns without touching switchCount.
                if (((Boolean) result).booleanValue()) {
                    return Boolean.TRUE;
                }
                // Second attempt: only after at least two home switches.
                InterstitialAdManager ad = InterstitialAdIdProvider.INSTANCE;
                state.activity = activity;
                state.label = 2;
                Logger2.debug(androidx.activity.t_2.n("GmgedwRkQiA=", "DciqExnL") + switchCount);
                // Example: the first gated call raises switchCount from 0 to 1, so this step and
                // the third both yield false; on the next gated call the count is 2 and both
                // providers are asked.
                if (switchCount < 2) {
                    result = Boolean.FALSE;
                } else {
                    Logger2.tag(androidx.activity.t_2.n("NmQsbBhnBnIQc1tvdw==", "qX2hOOIS")).info(androidx.activity.t_2.n("PHITIAdlMWgZd3ZXNnINbw90EmkhaQloHHUebBVk", "omUvZrTJ"));
                    // The callback is registered before showAd so a result reported during showAd
                    // still reaches pending. getResult returns the value at once if pending was
                    // already resumed, otherwise COROUTINE_SUSPENDED.
                    CancellableContinuationImpl pending = new CancellableContinuationImpl<>(androidx.activity.t_2.A(state), 1);
                    pending.initCancellability();
                    InterstitialAdIdProvider.INSTANCE.setPendingCallback(new BooleanResumeCallbackA(pending));
                    ad.showAd(activity);
                    result = pending.getResult();
                }
                if (result == suspended) {
                    return suspended;
                }
            }
            if (((Boolean) result).booleanValue()) {
                return Boolean.TRUE;
            }
            // Third attempt with the other interstitial.
            InterstitialAdManager ad = ActivityAdIdProvider.INSTANCE;
            // The activity field is cleared because label 3 never reads it back, while the local
            // activity is still passed to showAd below.
            state.activity = null;
            state.label = 3;
            Logger2.debug(androidx.activity.t_2.n("JGgcdzZkYyA=", "0ZoZew7g") + switchCount);
            if (switchCount < 2) {
                result = Boolean.FALSE;
            } else {
                Logger2.tag(androidx.activity.t_2.n("KWQ1bBpnHXITcz5vdw==", "FXmewg3c")).info(androidx.activity.t_2.n("I3IKIAVlKmgadxNXK3JbbzJ0YGUTYRZkLnU/bAVk", "hSDrbAlx"));
                CancellableContinuationImpl pending = new CancellableContinuationImpl<>(androidx.activity.t_2.A(state), 1);
                pending.initCancellability();
                ActivityAdIdProvider.INSTANCE.setPendingCallback(new BooleanResumeCallbackC(pending));
                ad.showAd(activity);
                result = pending.getResult();
            }
            if (result == suspended) {
                return suspended;
            }
        }
        // Only the third step's Boolean reaches here; the first two return early on true.
        if (((Boolean) result).booleanValue()) {
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }
}
