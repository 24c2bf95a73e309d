package plan

/** The id of the plan day that [dayId] belongs to, as app.helper.dayStartId gives it. */
fun dayStartId(dayId: Long): Long = app.helper.dayStartId(dayId)

/** The weeks of a plan of [days] (its days, seven a week), as the plan's title counts them. */
fun finishedCount(days: List<*>?): Int = (days?.size ?: 0) / 7
