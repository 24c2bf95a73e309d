/*
 * Loading screen shown around an open ad. initView hands a coroutine, together with the activity's
 * lifecycle scope, to ko.f_2.e. That coroutine waits 1200 ms. It then builds an
 * OpenAdLoadingCallback for this activity. It registers that callback on ThirdAdProvider.instance
 * and shows the ad, but only when AdGate.canShowAd returns false. Back presses do nothing, so the
 * screen stays up until other code closes it.
 */
package alvinia.weightloss.loseweight.loseweightapp.ads;

import androidx.activity.t_2;

import app.ads4.AdGate;
import app.ads4.OpenAdLoadingCallback;
import app.ads4.ThirdAdProvider;

import app.async.BaseActivity;

import app.tts.TtsUtils;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

import alvinia.weightloss.loseweight.loseweightapp.R;

public final class OpenAdLoadingActivity extends BaseActivity {
    public static final int stable = 0;

    @Override
    public final int getLayoutId() {
        // Layout resource inflated for this screen.
        return R.layout.activity_open_ad_loading;
    }

    @Override
    public final void initView() {
        // Waits 1.2 s, then shows the open ad if the gate allows it.
        @DebugMetadata(c = "alvinia.weightloss.loseweight.loseweightapp.ads.OpenAdLoadingActivity$initView$1", f = "OpenAdLoadingActivity.kt", l = {22}, m = "invokeSuspend")
        final class ShowOpenAdCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
            // Resume point of the state machine. It is 0 before the delay and 1 after it. Any
            // other value raises IllegalStateException.
            public int label;

            public ShowOpenAdCoroutine(Continuation<? super ShowOpenAdCoroutine> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Continuation create(Object obj, Continuation continuation) {
                // The first argument is ignored; each copy only needs the continuation, because
                // the body reads the outer activity directly.
                return new ShowOpenAdCoroutine(continuation);
            }

            @Override
            public final Object invoke(Object obj, Object obj2) {
                // Casts the first argument to CoroutineScope only to satisfy create. It then runs
                // a fresh copy with Unit as the initial result.
                return ((ShowOpenAdCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i = this.label;
                // A nonzero label means this call is a resume after the delay. It only rethrows a
                // failure and then goes on to the ad step.
                if (i != 0) {
                    if (i != 1) {
                        throw new IllegalStateException(t_2.n("K2EGbFV0LSBRcjNzLG0DJ1piMWYgch8gEWk7diprHSdodwN0HSAhbwRvI3QwbmU=",
                                "UtOc6UEx"));
                    }
                    ResultKt.throwOnFailure(obj);
                } else {
                    ResultKt.throwOnFailure(obj);
                    // Set before the delay so that, if it suspends, the next invokeSuspend takes
                    // the resume branch rather than delaying again.
                    this.label = 1;
                    // If delay suspends, COROUTINE_SUSPENDED is passed up and the method is
                    // re-entered later with label 1. Otherwise execution falls through at once.
                    if (DelayKt.delay(1200L, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                OpenAdLoadingActivity activity = OpenAdLoadingActivity.this;
                // The callback is built on every run but only reaches the provider inside the
                // branch below.
                OpenAdLoadingCallback callback = new OpenAdLoadingCallback(activity);
                // Example: if canShowAd returns true, nothing is shown and the coroutine just
                // returns Unit.
                if (!AdGate.canShowAd()) {
                    ThirdAdProvider provider = ThirdAdProvider.instance;
                    provider.setTracker(callback);
                    provider.show(activity);
                }
                return Unit.INSTANCE;
            }
        }
        // The null continuation is only for this first copy; create makes the copies that actually
        // run.
        ko.f_2.e(TtsUtils.getLifecycleScope(this), null, 0, new ShowOpenAdCoroutine(null), 3);
    }

    // Back is ignored while the ad is loading.
    @Override
    public final void onBackPressed() {
    }
}
