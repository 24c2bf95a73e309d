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
import app.log.Logger2;
import app.tts.TtsUtils;
import app.ui.base.BaseFragment;
import app.workout.ResultDialogFragment;
import alvinia.weightloss.loseweight.loseweightapp.activity.GeneratePlanActivity;

public final class GeneratePlanCallback implements ResultDialogFragment.DismissCallback {
    public final MainPlanFragment fragment;
    public final int planLevel;

    public GeneratePlanCallback(MainPlanFragment fragment, int planLevel) {
        this.fragment = fragment;
        this.planLevel = planLevel;
    }

    @Override
    public void onDismissed() {
        int fromPayment = MainPlanFragment.DEFAULT_CODE;
        BaseFragment fragmentListener = fragment;
        Context context = fragmentListener.requireContext();
        Intent intent = IapManager.createIntent(context, GeneratePlanActivity.class, new Pair[]{
                new Pair<>(t_2.n("", ""), 1),
                new Pair<>(t_2.n("", ""),
                        this.planLevel)
        });
        context.startActivity(intent);
        GuideStore.instance.setPlanLevel(this.planLevel);
        Logger2.debug(t_2.n("", "") + this.planLevel);
        CoroutineScope lifecycleScope = TtsUtils.getLifecycleScope(fragmentListener);
        CoroutineContext dispatchers = Dispatchers.defaultDispatcher;
        Function2 commandHandler = new ConfirmPlanCoroutine(null);
        Coroutines.launch(lifecycleScope, dispatchers, 0, commandHandler, 2);
    }
}
