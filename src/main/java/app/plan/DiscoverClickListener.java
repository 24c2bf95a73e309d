/*
 * Routes taps from the discover screen's course list to the next screen. Most callbacks read the
 * host Activity from the fragment and start an activity. An id of 1000 opens the insights list or
 * an insights detail. Any other id opens the course detail with that id as an extra, or the plan
 * instructions with a day id. onFinished opens the recent-detail screen through the fragment's
 * resultLauncher. onProgressUpdated does not start an activity itself: it launches a coroutine in
 * the fragment's lifecycle scope.
 */
package app.plan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.t_2;
import app.dis.CourseListener;
import app.tts.TtsUtils;
import ko.f_2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Pair;
import app.iap.IapManager;
import alvinia.weightloss.loseweight.loseweightapp.activity.PlanInstructionActivity;
import alvinia.weightloss.loseweight.loseweightapp.dis.DisDetailActivity;
import alvinia.weightloss.loseweight.loseweightapp.dis.RecentDetailActivity;
import alvinia.weightloss.loseweight.loseweightapp.insight.InsightsDetailsActivity;
import alvinia.weightloss.loseweight.loseweightapp.insight.InsightsListActivity;

public final class DiscoverClickListener implements CourseListener {
    public final DiscoverFragment fragment;

    public DiscoverClickListener(DiscoverFragment discoverFragment) {
        this.fragment = discoverFragment;
    }

    @Override // app.dis.CourseListener
    public final void onStepChanged(int stepId) {
        // 1000 stands for the insights entry
        if (stepId == 1000) {
            DiscoverFragment discoverFragment = this.fragment;
            int i = DiscoverFragment.DEFAULT_CODE;
            Context context = discoverFragment.getActivity();
            context.startActivity(IapManager.createIntent(context, InsightsListActivity.class, new Pair[0]));
        } else {
            DiscoverFragment discoverFragment2 = this.fragment;
            int i2 = DiscoverFragment.DEFAULT_CODE;
            Context context2 = discoverFragment2.getActivity();
            // The tapped id goes under DisDetailActivity.EXTRA_TYPE. For example, stepId 7 opens
            // the detail screen with 7 as its type.
            context2.startActivity(IapManager.createIntent(context2, DisDetailActivity.class, new Pair[]{new Pair<>(DisDetailActivity.EXTRA_TYPE, Integer.valueOf(stepId))}));
        }
    }

    @Override // app.dis.CourseListener
    public final void onFinished() {
        DiscoverFragment discoverFragment = this.fragment;
        int i = DiscoverFragment.DEFAULT_CODE;
        // Unlike the other callbacks, this one starts its screen through the fragment's
        // resultLauncher rather than startActivity.
        discoverFragment.resultLauncher.launch(new Intent(discoverFragment.getActivity(), RecentDetailActivity.class));
    }

    @Override // app.dis.CourseListener
    public final void onPaused(int courseId) {
        DiscoverFragment discoverFragment = this.fragment;
        int i = DiscoverFragment.DEFAULT_CODE;
        Context context = discoverFragment.getActivity();
        // Opens the same detail screen as the non-1000 branch of onStepChanged, with courseId as
        // the type.
        context.startActivity(IapManager.createIntent(context, DisDetailActivity.class, new Pair[]{new Pair<>(DisDetailActivity.EXTRA_TYPE, Integer.valueOf(courseId))}));
    }

    @Override // app.dis.CourseListener
    public final void onItemSelected(int i, long j) {
        // 1000 stands for the insights entry
        if (i == 1000) {
            InsightsDetailsActivity.InsightsDetailsLauncher insightsDetailsLauncher = InsightsDetailsActivity.launcher;
            DiscoverFragment discoverFragment = this.fragment;
            int i2 = DiscoverFragment.DEFAULT_CODE;
            Activity activity = discoverFragment.getActivity();
            insightsDetailsLauncher.getClass();
            // For id 1000, j is passed straight to the insights detail launcher. The early return
            // keeps the plan-instruction branch below from also running.
            InsightsDetailsActivity.InsightsDetailsLauncher.start(activity, j);
            return;
        }
        DiscoverFragment discoverFragment2 = this.fragment;
        int i3 = DiscoverFragment.DEFAULT_CODE;
        Activity activity2 = discoverFragment2.getActivity();
        Intent intent = new Intent(activity2, PlanInstructionActivity.class);
        intent.putExtra(t_2.n("BG8gazt1F18IZA==", "s3sRTcO9"), j);
        // Any other id opens the plan instructions with j as a long extra. This goes through the
        // fragment's startActivity, not the Activity's.
        discoverFragment2.startActivity(intent);
    }

    @Override // app.dis.CourseListener
    public final void onProgressUpdated(long dayId, int planId, int groupIndex, int cardIndex) {
        CoroutineScope lifecycleScope = TtsUtils.getLifecycleScope(this.fragment);
        DiscoverFragment discoverFragment = this.fragment;
        // The coroutine captures all four values and opens the plan instructions from the
        // lifecycle scope, so the work is tied to the fragment rather than run inline in the
        // click.
        f_2.e(lifecycleScope, null, 0, new RecentClickCoroutine(discoverFragment, dayId, planId, groupIndex, cardIndex, null), 3);
    }
}
