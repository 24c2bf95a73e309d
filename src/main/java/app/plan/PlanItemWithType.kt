package app.plan

import app.workout2.WorkoutItem

class PlanItemWithType(
    val details: WorkoutItem
) : MultiPlanItem() {
    override fun getItemType(): Int {
        return 2
    }
}
