package plan

/** The id of the plan day that [dayId] belongs to, as app.helper.dayStartId gives it. */
fun dayStartId(dayId: Long): Long = app.helper.dayStartId(dayId)
