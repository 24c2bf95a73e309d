package app.dis

import app.workout2.DayRecord

/**
 * What the discover screen shows: the body parts ([plans], as its categories), the course groups
 * ([courseGroups], as its sections, keyed by level or 1000 for insights), the latest workout record
 * ([latestRecord], as its recent item), the weight unit and how often the state was rebuilt.
 */
data class DisState(
    val plans: List<DisPlan> = DayConstants.defaultPlans,
    val courseGroups: List<Pair<Int, List<Course>>> = emptyList(),
    val latestRecord: DayRecord? = null,
    val unit: Int = 0,
    val refreshCount: Int = 0
) {
    val recent: DayRecord?
        get() = latestRecord

    /** The level of the recent workout, which picks its plan. */
    val recentIndex: Int
        get() = latestRecord?.level ?: 0

    val categories: List<CategoryItem>
        get() = plans

    val sections: List<Pair<Int, List<Course>>>
        get() = courseGroups
}

/* The screen reads the view model's state as it is. */
typealias DisScreenState = DisState
