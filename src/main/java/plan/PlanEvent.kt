package plan

import app.plan.MultiPlanItem

/**
 * The footer row that closes a day's group in the full workout history.
 */
class PlanEvent : MultiPlanItem() {
    override fun getItemType(): Int = 4
}
