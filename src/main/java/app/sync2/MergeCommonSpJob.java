package app.sync2;

import androidx.activity.t_2;

import app.datastore.DisStateStore;

import app.prefs.ConvertedFlow;

import ko.e0_2;

import app.core.o_2;

import sn.e_2;
import sn.i_2;

import zn.p_2;

@e_2(c = "alvinia.weightloss.loseweight.loseweightapp.me.sync.AppSyncWorker$mergeCommonSp$1", f = "AppSyncWorker.kt", l = {72, 72, 73, 74}, m = "invokeSuspend")
public final class MergeCommonSpJob extends i_2 implements p_2 {
    public int label;
    public final String spValue;

    public MergeCommonSpJob(String spValue, qn.d_2<? super MergeCommonSpJob> continuation) {
        super(2, (qn.d_2) continuation);
        this.spValue = spValue;
    }

    @Override
    public final qn.d_2<o_2> create(Object obj, qn.d_2<?> continuation) {
        return (qn.d_2<o_2>) (qn.d_2) new MergeCommonSpJob(this.spValue, (qn.d_2) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((MergeCommonSpJob) (Object) create((e0_2) scope, (qn.d_2) continuation)).invokeSuspend(o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        rn.a_2 suspended = rn.a_2.COROUTINE_SUSPENDED;
        int label = this.label;
        // Each resumed label continues right after the suspension point it left from
        writeCompleted: {
            checkAcknowledged: {
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            if (label != 3) {
                                if (label != 4) {
                                    throw new IllegalStateException(t_2.n("", ""));
                                }
                                a.a_2.e0(obj);
                                return o_2.a;
                            }
                            a.a_2.e0(obj);
                            break writeCompleted;
                        }
                        a.a_2.e0(obj);
                        break checkAcknowledged;
                    }
                    a.a_2.e0(obj);
                } else {
                    a.a_2.e0(obj);
                    DisStateStore store = DisStateStore.instance;
                    ConvertedFlow flowStringToBoolean = DisStateStore.disCompleted.getValue(store, DisStateStore.properties[2]);
                    this.label = 1;
                    obj = t_2.q(flowStringToBoolean, this);
                    if (obj == suspended) {
                        return suspended;
                    }
                }
                if (((Boolean) obj).booleanValue()) {
                    return o_2.a;
                }
                DisStateStore store = DisStateStore.instance;
                ConvertedFlow flowStringToBoolean = DisStateStore.disAcknowledged.getValue(store, DisStateStore.properties[1]);
                this.label = 2;
                obj = t_2.q(flowStringToBoolean, this);
                if (obj == suspended) {
                    return suspended;
                }
            }
            if (((Boolean) obj).booleanValue()) {
                return o_2.a;
            }
            DisStateStore store = DisStateStore.instance;
            ConvertedFlow flowStringToBoolean = DisStateStore.disAcknowledged.getValue(store, DisStateStore.properties[1]);
            this.label = 3;
            if (flowStringToBoolean.emit(Boolean.TRUE, this) == suspended) {
                return suspended;
            }
        }
        DisStateStore store = DisStateStore.instance;
        ConvertedFlow flowStringToBoolean = DisStateStore.disCompleted.getValue(store, DisStateStore.properties[2]);
        Boolean hasValue = this.spValue.length() > 0;
        this.label = 4;
        if (flowStringToBoolean.emit(hasValue, this) == suspended) {
            return suspended;
        }
        return o_2.a;
    }
}
