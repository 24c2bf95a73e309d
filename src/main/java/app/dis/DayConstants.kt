package app.dis

/** The discover list's fixed data, read from [CourseCatalog]. */
object DayConstants {
    /** The body parts, none done yet, in catalog order. */
    val defaultPlans: List<DisPlan>
        get() = CourseCatalog.parts.map { DisPlan(it.categoryId, it.iconRes) }

    /** The courses tagged with [level], in their display order. */
    fun coursesFor(level: Int): List<Course> = CourseCatalog.coursesForLevel(level)

    /** The course whose workout id is [courseId]; an unknown id throws IllegalArgumentException. */
    fun courseFor(courseId: Long): Course = CourseCatalog.findCourseById(courseId)
}
