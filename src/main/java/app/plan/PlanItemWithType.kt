package app.plan

import app.workout2.WorkoutItem

class PlanItemWithType(
    val details: WorkoutItem
) : PlanItem() {
    override fun getItemType(): Int {
        return 2
    }
}
