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
        MainPlanFragment fragmentListener = fragment;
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
        CoroutineContext dispatchers = Dispatchers.getDefault();
        Function2 commandHandler = new ConfirmPlanCoroutine(null);
        f_2.e(lifecycleScope, dispatchers, 0, commandHandler, 2);
    }
}
