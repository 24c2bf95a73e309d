package ids

import app.fitness.AppUtils

/** Plan id checks of the plan screens. */
object PlanIds {
    /** Short focus-area plans have no level or step: their day screen opens as it is. */
    @JvmStatic
    fun isSpecialPlan(planId: Long): Boolean = AppUtils.isShortDuration(planId)
}
