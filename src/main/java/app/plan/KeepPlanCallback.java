package app.plan;

import android.content.Context;
import android.content.Intent;

import androidx.activity.t_2;
import app.core.Pair;
import app.coroutines.CoroutineScope;
import app.coroutines.Coroutines;
import app.coroutines.Dispatchers;
import app.coroutines.core.CoroutineContext;
import app.datastore.GuideStore;
import app.functions.Function2;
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
        CoroutineContext dispatchers = Dispatchers.defaultDispatcher;
        KeepPlanCoroutine callback = new KeepPlanCoroutine(null);
        int start = 0;
        Coroutines.launch(coroutineScope, dispatchers, start, (Function2) callback, 2);
    }
}
