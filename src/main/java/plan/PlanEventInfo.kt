package plan

/** The plan day that the plan instruction screen logs once its plan has loaded. */
data class PlanEventInfo(val day: Int, val level: Int, val planId: Long)
