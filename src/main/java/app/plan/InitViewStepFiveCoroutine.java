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

@DebugMetadata(c = "alvinia.weightloss.loseweight.loseweightapp.fragment.MainPlanFragment$initView$1$1$5", f = "MainPlanFragment.kt", l = {130, 133, 135}, m = "invokeSuspend")
public final class InitViewStepFiveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public InitViewStepFiveCoroutine(int days, int step, MainPlanFragment fragment, Continuation<? super InitViewStepFiveCoroutine> completion) {
        super(2, (Continuation) completion);
        this.planDays = days;
        this.step = step;
        this.fragment = fragment;
    }

    public int cachedCount;
    public int label;
    public final int planDays;
    public final MainPlanFragment fragment;
    public final int step;

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new InitViewStepFiveCoroutine(this.planDays, this.step, this.fragment, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        InitViewStepFiveCoroutine create = (InitViewStepFiveCoroutine) (Object) create((CoroutineScope) o1, (Continuation) o2);
        return create.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2;
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            AppHelpers.throwIfFailed(obj);
            SettingFlow<Integer> planLevelFlow = GuideStore.INSTANCE.getPlanLevelFlow();
            this.label = 1;
            Object firstElement = t_2.q(planLevelFlow, (kotlin.coroutines.Continuation) this);
            if (firstElement != coroutine_suspended) {
                obj2 = firstElement;
            } else {
                return coroutine_suspended;
            }
        } else if (i == 1) {
            AppHelpers.throwIfFailed(obj);
            obj2 = obj;
        } else if (i == 2) {
            int i2 = this.cachedCount;
            AppHelpers.throwIfFailed(obj);
            if (this.step >= 2) {
                ConvertedFlow<Integer, Integer, WorkoutStore> h = WorkoutStore.INSTANCE.getSetCount();
                Integer boxInt = 0;
                this.cachedCount = i2;
                this.label = 3;
                Object emit = h.emit(boxInt, this);
                if (emit == coroutine_suspended) {
                    return coroutine_suspended;
                }
            }
            int days = i2 - 1;
            GeneratePlanCallback statusListener = new GeneratePlanCallback(fragment, days);
            int builderTypeResId = ResultDialogFragment.DEFAULT_INDEX;
            Bundle args = new Bundle();
            args.putBoolean(t_2.n("", ""), true);
            ResultDialogFragment dialogFragment = new ResultDialogFragment();
            dialogFragment.setArguments(args);
            MainPlanFragment planFragment = this.fragment;
            FragmentManager fragmentManager = planFragment.getChildFragmentManager();
            t_2.n("", "");

            t_2.n("", "");
            dialogFragment.show(fragmentManager, t_2.n("", ""));
            dialogFragment.setListener(statusListener);
            return Unit.INSTANCE;
        } else if (i == 3) {
            int i3 = this.cachedCount;
            AppHelpers.throwIfFailed(obj);
            int days2 = i3 - 1;
            GeneratePlanCallback statusListener2 = new GeneratePlanCallback(fragment, days2);
            int builderTypeResId2 = ResultDialogFragment.DEFAULT_INDEX;
            Bundle args2 = new Bundle();
            args2.putBoolean(t_2.n("", ""), true);
            ResultDialogFragment dialogFragment2 = new ResultDialogFragment();
            dialogFragment2.setArguments(args2);
            MainPlanFragment planFragment2 = this.fragment;
            FragmentManager fragmentManager2 = planFragment2.getChildFragmentManager();
            t_2.n("", "");

            t_2.n("", "");
            dialogFragment2.show(fragmentManager2, t_2.n("", ""));
            dialogFragment2.setListener(statusListener2);
            return Unit.INSTANCE;
        } else {
            throw new IllegalStateException(t_2.n("", ""));
        }
        Number num = (Number) obj2;
        int planLevel = num.intValue();
        int days3 = this.planDays;
        if (days3 > 0 || this.step >= 2) {
            if (planLevel > 0) {
                ConvertedFlow<Integer, Integer, WorkoutStore> g = WorkoutStore.INSTANCE.getWorkoutLimit();
                Integer boxInt2 = 0;
                this.cachedCount = planLevel;
                this.label = 2;
                Object emit2 = g.emit(boxInt2, this);
                if (emit2 == coroutine_suspended) {
                    return coroutine_suspended;
                }
                int days4 = planLevel;
                if (this.step >= 2) {
                    ConvertedFlow<Integer, Integer, WorkoutStore> h2 = WorkoutStore.INSTANCE.getSetCount();
                    Integer boxInt3 = 0;
                    this.cachedCount = planLevel;
                    this.label = 3;
                    Object emit3 = h2.emit(boxInt3, this);
                    if (emit3 == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                }
                int days5 = days4 - 1;
                GeneratePlanCallback statusListener3 = new GeneratePlanCallback(fragment, days5);
                int builderTypeResId3 = ResultDialogFragment.DEFAULT_INDEX;
                Bundle args3 = new Bundle();
                args3.putBoolean(t_2.n("", ""), true);
                ResultDialogFragment dialogFragment3 = new ResultDialogFragment();
                dialogFragment3.setArguments(args3);
                MainPlanFragment planFragment3 = this.fragment;
                FragmentManager fragmentManager3 = planFragment3.getChildFragmentManager();
                t_2.n("", "");

                t_2.n("", "");
                dialogFragment3.show(fragmentManager3, t_2.n("", ""));
                dialogFragment3.setListener(statusListener3);
            }
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
