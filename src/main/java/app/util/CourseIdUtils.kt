package app.util

/**
 * Tells course ids from plan-day ids (a course id is a short one, see app.fitness.AppUtils).
 */
object CourseIdUtils {
    @JvmStatic
    fun isCourseId(id: Long): Boolean = app.fitness.AppUtils.isShortDuration(id)
}
