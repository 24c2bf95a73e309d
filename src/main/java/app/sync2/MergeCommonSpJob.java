/*
 * A coroutine state machine that updates two Boolean settings flows in DisStateStore. It first
 * checks the completed flag and stops if that is true. It then checks the acknowledged flag and
 * stops if that is true. Otherwise it sets acknowledged to true and then sets completed to whether
 * spValue is non-empty. Each suspending call records the next label first, so a resumed call
 * re-enters invokeSuspend and jumps past the steps already done.
 */
package app.sync2;

import androidx.activity.t_2;

import app.datastore.DisStateStore;

import app.settings.SettingFlow;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "alvinia.weightloss.loseweight.loseweightapp.me.sync.AppSyncWorker$mergeCommonSp$1", f = "AppSyncWorker.kt", l = {72, 72, 73, 74}, m = "invokeSuspend")
public final class MergeCommonSpJob extends SuspendLambda implements Function2<Object, Object, Object> {
    // Resume points: 1 after reading completed, 2 after reading acknowledged, 3 after writing
    // acknowledged, 4 after writing completed.
    public int label;
    // Only the length of this value is used, to decide the completed flag written last.
    public final String spValue;

    public MergeCommonSpJob(String spValue, kotlin.coroutines.Continuation<? super MergeCommonSpJob> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.spValue = spValue;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new MergeCommonSpJob(this.spValue, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope is cast but not otherwise used; the body starts with Unit as its resume value.
        return ((MergeCommonSpJob) (Object) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A suspending call returns this sentinel when it has not finished, and invokeSuspend must
        // then return it unchanged.
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        // Each resumed label continues right after the suspension point it left from
        writeCompleted: {
            checkAcknowledged: {
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            if (label != 3) {
                                if (label != 4) {
                                    // Any label outside 0–4 means the machine was resumed in a
                                    // state it never set.
                                    throw new IllegalStateException(t_2.n("", ""));
                                }
                                a.a_2.e0(obj);
                                return Unit.INSTANCE;
                            }
                            // Resuming after the acknowledged write skips straight to the
                            // completed write at the bottom.
                            a.a_2.e0(obj);
                            break writeCompleted;
                        }
                        // Resuming after the acknowledged read jumps to the check of that value.
                        a.a_2.e0(obj);
                        break checkAcknowledged;
                    }
                    a.a_2.e0(obj);
                } else {
                    a.a_2.e0(obj);
                    DisStateStore store = DisStateStore.INSTANCE;
                    SettingFlow<Boolean> flowStringToBoolean = store.getDisCompleted();
                    // The label is set before suspending, so a later resume continues at the
                    // completed-value check below.
                    this.label = 1;
                    obj = t_2.q(flowStringToBoolean, this);
                    if (obj == suspended) {
                        return suspended;
                    }
                }
                // On both the direct path and a resume from label 1, obj now holds the completed
                // flag; true ends the job without writing anything.
                if (((Boolean) obj).booleanValue()) {
                    return Unit.INSTANCE;
                }
                DisStateStore store = DisStateStore.INSTANCE;
                SettingFlow<Boolean> flowStringToBoolean = store.getDisAcknowledged();
                this.label = 2;
                obj = t_2.q(flowStringToBoolean, this);
                if (obj == suspended) {
                    return suspended;
                }
            }
            // An acknowledged flag that is already true also ends the job, so completed is left
            // unchanged in that case.
            if (((Boolean) obj).booleanValue()) {
                return Unit.INSTANCE;
            }
            DisStateStore store = DisStateStore.INSTANCE;
            SettingFlow<Boolean> flowStringToBoolean = store.getDisAcknowledged();
            this.label = 3;
            // Acknowledged is written before completed, so a job that stops between the two writes
            // leaves acknowledged set and will stop at the acknowledged check next time.
            if (flowStringToBoolean.emit(Boolean.TRUE, this) == suspended) {
                return suspended;
            }
        }
        DisStateStore store = DisStateStore.INSTANCE;
        SettingFlow<Boolean> flowStringToBoolean = store.getDisCompleted();
        // For example, an empty spValue writes false and "abc" writes true.
        Boolean hasValue = this.spValue.length() > 0;
        this.label = 4;
        if (flowStringToBoolean.emit(hasValue, this) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
