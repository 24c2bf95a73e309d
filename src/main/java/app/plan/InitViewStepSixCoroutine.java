package app.plan;

import android.os.Bundle;

import androidx.activity.t_2;
import androidx.fragment.app.FragmentManager;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.datastore.GuideStore;
import app.datastore.WorkoutStore;
import kotlin.jvm.functions.Function2;
import app.prefs.ConvertedFlow;
import app.settings.SettingFlow;
import app.util.AppHelpers;
import app.workout.ResultDialogFragment;

@DebugMetadata(c = "alvinia.weightloss.loseweight.loseweightapp.fragment.MainPlanFragment$initView$1$1$6", f = "MainPlanFragment.kt", l = {171, 174}, m = "invokeSuspend")
public final class InitViewStepSixCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int cachedCount;
    public int label;
    public Object scope;
    public final int days;
    public final MainPlanFragment fragment;

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        CoroutineScope coroutineScope;
        if (i == 0) {
            AppHelpers.throwIfFailed(obj);
            coroutineScope = (CoroutineScope) this.scope;
            SettingFlow<Integer> planLevelFlow = GuideStore.INSTANCE.getPlanLevelFlow();
            this.scope = coroutineScope;
            this.label = 1;
            obj = t_2.q(planLevelFlow, (kotlin.coroutines.Continuation) this);
            if (obj == coroutine_suspended) {
                return coroutine_suspended;
            }
        } else if (i == 1) {
            coroutineScope = (CoroutineScope) this.scope;
            AppHelpers.throwIfFailed(obj);
        } else if (i == 2) {
            int i2 = this.cachedCount;
            CoroutineScope coroutineScope2 = (CoroutineScope) this.scope;
            AppHelpers.throwIfFailed(obj);
            int days2 = i2 + 1;
            int builderTypeResId = ResultDialogFragment.DEFAULT_INDEX;
            Bundle args = new Bundle();
            args.putBoolean(t_2.n("", ""), false);
            ResultDialogFragment dialogFragment = new ResultDialogFragment();
            dialogFragment.setArguments(args);
            MainPlanFragment planFragment = this.fragment;
            FragmentManager fragmentManager = planFragment.getChildFragmentManager();
            t_2.n("", "");
            KeepPlanCallback statusListener2 = new KeepPlanCallback(fragment, days2, coroutineScope2);

            t_2.n("", "");
            dialogFragment.show(fragmentManager, t_2.n("", ""));
            dialogFragment.setListener(statusListener2);
            return Unit.INSTANCE;
        } else {
            throw new IllegalStateException(t_2.n("", ""));
        }
        Number num = (Number) obj;
        int planLevel = num.intValue();
        if (this.days < 3 || planLevel >= 4) {
            return Unit.INSTANCE;
        }
        ConvertedFlow<Integer, Integer, WorkoutStore> h = WorkoutStore.INSTANCE.getRepCount();
        Integer boxInt = 0;
        this.scope = coroutineScope;
        this.cachedCount = planLevel;
        this.label = 2;
        Object emit = h.emit(boxInt, this);
        if (emit == coroutine_suspended) {
            return coroutine_suspended;
        }
        int days3 = planLevel + 1;
        int builderTypeResId2 = ResultDialogFragment.DEFAULT_INDEX;
        Bundle args2 = new Bundle();
        args2.putBoolean(t_2.n("", ""), false);
        ResultDialogFragment dialogFragment2 = new ResultDialogFragment();
        dialogFragment2.setArguments(args2);
        MainPlanFragment planFragment2 = this.fragment;
        FragmentManager fragmentManager2 = planFragment2.getChildFragmentManager();
        t_2.n("", "");
        KeepPlanCallback statusListener = new KeepPlanCallback(fragment, days3, coroutineScope);

        t_2.n("", "");
        dialogFragment2.show(fragmentManager2, t_2.n("", ""));
        dialogFragment2.setListener(statusListener);
        return Unit.INSTANCE;
    }

    public InitViewStepSixCoroutine(int days, Continuation continuation, MainPlanFragment fragment) {
        super(2, continuation);
        this.days = days;
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        InitViewStepSixCoroutine coroutine = new InitViewStepSixCoroutine(this.days, continuation, this.fragment);
        coroutine.scope = obj;
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        CoroutineScope scope = (CoroutineScope) o1;
        Continuation completion = (Continuation) o2;
        return ((InitViewStepSixCoroutine) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }
}
