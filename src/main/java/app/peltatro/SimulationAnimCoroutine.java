/*
 * Coroutine body that steps a MusicDownloadDialog's downloading view through 0, 10, … 100 with a
 * 100 ms delay after each step. After the last step it calls the dialog's success callback and
 * dismisses the dialog. label and I$0 hold the suspension point and the current progress, so
 * invokeSuspend can pick up after a delay at the next step. create builds a fresh instance for
 * each launch, and invoke runs it with Unit.
 */
package app.peltatro;

import app.download2.DialogHelper;
import app.util.AppHelpers;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "alvinia.weightloss.loseweight.loseweightapp.dialog.MusicDownLoadDialog$startSimulationAnim$1", f = "MusicDownLoadDialog.kt", l = {108}, m = "invokeSuspend")
public final class SimulationAnimCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    // Progress value kept across a suspension.
    public int I$0;
    // 0 before the first run, 1 while suspended inside delay.
    public int label;
    public final MusicDownloadDialog this$0;

    public SimulationAnimCoroutine(MusicDownloadDialog musicDownLoadDialog, kotlin.coroutines.Continuation<? super SimulationAnimCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.this$0 = musicDownLoadDialog;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new SimulationAnimCoroutine(this.this$0, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SimulationAnimCoroutine) (Object) create((kotlinx.coroutines.CoroutineScope) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        int progress;
        // Any label other than 0 or 1 is an impossible resume state and is rejected.
        if (state != 0) {
            if (state != 1) {
                throw new IllegalStateException(androidx.activity.t_2.n("NGEfbFd0NiBSclZzMW1VJ2diV2YLcgEgUWktdg5rPyd3dxp0HyA6bwdvRnQtbmU=", "vCaZ1HQ5"));
            }
            // Resumed after the delay: continue with the next step
            progress = this.I$0;
            AppHelpers.throwIfFailed(p1);
            // On resume the loop's own increment was skipped by the early return, so it is applied
            // here.
            progress += 10;
        } else {
            AppHelpers.throwIfFailed(p1);
            progress = 0;
        }
        MusicDownloadDialog musicDownLoadDialog;
        while (true) {
            musicDownLoadDialog = this.this$0;
            // Eleven updates, 0 through 100, each followed by a 100 ms delay.
            if (progress > 100) {
                break;
            }
            musicDownLoadDialog.getBinding().downloadingView.showDownloading(progress);
            // State is saved before delay so a resumed call can restore it.
            this.I$0 = progress;
            this.label = 1;
            // If delay suspends, return the marker; invokeSuspend is later called again with label
            // 1.
            if (kotlinx.coroutines.DelayKt.delay(100L, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
            progress += 10;
        }
        // The callback may be null; the dialog is dismissed either way.
        DialogHelper.DialogCallback listener = musicDownLoadDialog.getCallback();
        if (listener != null) {
            listener.onSuccess();
        }
        musicDownLoadDialog.dismiss();
        return kotlin.Unit.INSTANCE;
    }
}
