package plans

/** Whether [id] names a course (a short workout) rather than a plan; as app.fitness.AppUtils tells. */
fun isShortDuration(id: Long): Boolean = app.fitness.AppUtils.isShortDuration(id)

/** Whether [id] names a plan day (a long programme); as app.fitness.AppUtils tells. */
fun isLongDuration(id: Long): Boolean = app.fitness.AppUtils.isLongDuration(id)
