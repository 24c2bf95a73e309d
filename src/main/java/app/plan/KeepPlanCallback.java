package app.plan;

import android.content.Context;
import android.content.Intent;

import androidx.activity.t_2;
import kotlin.Pair;
import kotlinx.coroutines.CoroutineScope;
import ko.f_2;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.CoroutineContext;
import app.datastore.GuideStore;
import kotlin.jvm.functions.Function2;
import app.iap.IapManager;
import app.workout.ResultDialogFragment;
import alvinia.weightloss.loseweight.loseweightapp.activity.GeneratePlanActivity;

public final class KeepPlanCallback implements ResultDialogFragment.DismissCallback {
    public final MainPlanFragment fragment;
    public final int planLevel;
    public final CoroutineScope scope;

    public KeepPlanCallback(MainPlanFragment fragment, int planLevel, CoroutineScope scope) {
        this.fragment = fragment;
        this.planLevel = planLevel;
        this.scope = scope;
    }

    @Override
    public void onDismissed() {
        int fromPayment = MainPlanFragment.DEFAULT_CODE;
        MainPlanFragment listener = this.fragment;
        Context context = listener.requireContext();
        Intent intent = IapManager.createIntent(context, GeneratePlanActivity.class, new Pair[]{new Pair(t_2.n("", ""), 1), new Pair(t_2.n("", ""), this.planLevel)});
        context.startActivity(intent);
        GuideStore.instance.setPlanLevel(this.planLevel);
        CoroutineScope coroutineScope = this.scope;
        CoroutineContext dispatchers = Dispatchers.getDefault();
        KeepPlanCoroutine callback = new KeepPlanCoroutine(null);
        int start = 0;
        f_2.e(coroutineScope, dispatchers, start, (Function2) callback, 2);
    }
}
