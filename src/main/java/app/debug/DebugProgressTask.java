/*
 * Runs a debug batch as a resumable coroutine state machine. It reads the requested count, runs
 * one ProgressReportTask per index from 0 to count minus 1 through ko.f_2.h, then shows a toast
 * and clears the running flag. When a call suspends, the index and count are saved in I$0 and I$1
 * with label 1, and the next invokeSuspend call restores them. create and invoke build a fresh
 * copy from the captured context, states and id, so each run starts at label 0.
 */
package app.debug;

import android.content.Context;
import android.widget.Toast;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;

@DebugMetadata(c = "alvinia.weightloss.loseweight.loseweightapp.activity.debug.DebugProgressScreenKt$DebugProgressScreen$1$4$1$2$1", f = "DebugProgressScreen.kt", l = {95}, m = "invokeSuspend")
public final class DebugProgressTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public int I$0;
    public int I$1;
    public int label;
    public final Context $context;
    public final MutableState<Integer> $count$delegate;
    public final long $id;
    public final MutableState<Boolean> $running$delegate;

    public DebugProgressTask(Context context, MutableState<Integer> countState, long id, MutableState<Boolean> runningState, Continuation<? super DebugProgressTask> continuation) {
        super(2, (Continuation) continuation);
        this.$context = context;
        this.$count$delegate = countState;
        this.$id = id;
        this.$running$delegate = runningState;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        DebugProgressTask debugProgressTask = new DebugProgressTask(this.$context, this.$count$delegate, this.$id, this.$running$delegate, (Continuation) continuation);
        return (Continuation<Unit>) (Continuation) debugProgressTask;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((DebugProgressTask) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int index;
        int count;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // Only label 0 (first entry) and label 1 (resume after a report) are valid; any other
        // value throws IllegalStateException.
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(androidx.activity.t_2.n("VWE5bG50CiBGci5zO20dJxdiFWZXciAgVmkbdiFrCicWdzx0JiAGbxNvPnQnbmU=", "Gq6UNeox"));
            }
            count = this.I$1;
            index = this.I$0;
            a.a_2.e0(obj);
            // resumed after a report finished: continue with the next index
            index++;
        } else {
            a.a_2.e0(obj);
            // A count of 0 or less shows a short toast and returns at once without running any
            // report.
            if (((Number) this.$count$delegate.getValue()).intValue() <= 0) {
                String message = androidx.activity.t_2.n("raTD5uCwprj75caIvpCG", "JrjOcwmG");
                Toast.makeText(this.$context, message, 0).show();
                return Unit.INSTANCE;
            }
            count = ((Number) this.$count$delegate.getValue()).intValue();
            index = 0;
        }
        // For a count of 3 this runs reports for indexes 0, 1 and 2. If the report for index 1
        // suspends, the saved I$0 of 1 and I$1 of 3 are restored on resume and the loop goes on at
        // index 2.
        for (; index < count; index++) {
            kotlinx.coroutines.CoroutineDispatcher io = ko.s0_2.b;
            ProgressReportTask progressReportTask = new ProgressReportTask(this.$id, index, null);
            // State is saved before the call because returning COROUTINE_SUSPENDED ends this
            // invocation, and the resume path reads these fields.
            this.I$0 = index;
            this.I$1 = count;
            this.label = 1;
            if (ko.f_2.h(this, io, progressReportTask) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        Context context = this.$context;
        String e = androidx.activity.t_2.n("v67N58quvK755ruQfg==", "bAqKLaZB");
        Toast.makeText(context, e, 0).show();
        // The running state is cleared only after every index has been reported, so the caller can
        // tell that the batch has finished.
        this.$running$delegate.setValue(false);
        return Unit.INSTANCE;
    }
}
