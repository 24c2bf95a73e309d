package app.plan;

public final class PlanHeaderItem extends MultiPlanItem {
    @Override
    public final int getItemType() {
        return 3;
    }
}
