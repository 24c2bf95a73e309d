/*
 * Forwards a plan action from the plan screen to the fragment's view model. It sends a Select
 * event for the position captured at construction.
 */
package app.plan;

import app.plan2.PlanFragment;
import app.plan2.ScreenEvent;

public final class PlanSelectionCallback implements PlanFragment.PlanActionListener {
    public final MainPlanFragment fragment;
    public final int position;

    public PlanSelectionCallback(MainPlanFragment mainPlanFragment, int i) {
        this.fragment = mainPlanFragment;
        this.position = i;
    }

    @Override // app.plan2.PlanFragment.PlanActionListener
    public final void onPlanAction() {
        MainPlanFragment.getViewModel(this.fragment).dispatch(new ScreenEvent.Select(this.position));
    }
}
