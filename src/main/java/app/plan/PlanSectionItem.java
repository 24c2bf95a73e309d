/*
 * Plan list row with fixed item type 4 and no data of its own.
 */
package app.plan;

public final class PlanSectionItem extends MultiPlanItem {
    @Override // com.chad.library.adapter.base.entity.MultiItemEntity
    public final int getItemType() {
        return 4;
    }
}
