package app.plan;

public final class PlanBannerItem extends MultiPlanItem {
    @Override
    public final int getItemType() {
        return 5;
    }
}
