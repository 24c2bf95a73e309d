package abtest

import alvinia.weightloss.loseweight.loseweightapp.R
import sq.ActivityItem

/**
 * The catalogue of activities that a user can log by hand (walking, running, …): each with its id, its
 * place in the list ([index]), the name and icon that the lists show, its MET value ([ratio]) that
 * calories are estimated with, its [category] (0 cardio, 1 strength, 2 flexibility, 3 sports), its
 * default length, and whether it is measured by distance. Ids are below zero, as the records that a
 * user enters are (see app.workout2.Workout).
 */
class ExerciseInfo private constructor(
    @JvmField val id: Long,
    @JvmField val index: Int,
    @JvmField val name: String,
    @JvmField val ratio: Float,
    @JvmField val category: Int,
    @JvmField val hasDistance: Boolean,
    @JvmField val recommended: Boolean,
) {
    @JvmField val iconRes: Int = R.drawable.ic_action
    @JvmField val lengthMillis: Long = 30 * 60 * 1000L
    @JvmField val pro: Boolean = false
    @JvmField val visible: Boolean = true
    @JvmField val beta: Boolean = false

    /** The activity as the editing screens take it. */
    fun toActivityItem(): ActivityItem =
        ActivityItem(
            id = id,
            name = name,
            ratio = ratio,
            category = category,
            lengthMillis = lengthMillis,
            pro = pro,
            visible = visible,
            recommended = recommended,
            beta = beta,
        ).also {
            it.durationMillis = lengthMillis
            it.distanceUnit = if (hasDistance) 0 else -1
            it.icon = iconRes
        }

    override fun toString(): String = name

    companion object {
        @JvmField val ITEM_1 = ExerciseInfo(-1L, 0, "Walking", 3.5f, 0, true, true)
        @JvmField val ITEM_2 = ExerciseInfo(-2L, 1, "Running", 9.8f, 0, true, true)
        @JvmField val ITEM_3 = ExerciseInfo(-3L, 2, "Cycling", 7.5f, 0, true, true)
        @JvmField val ITEM_4 = ExerciseInfo(-4L, 3, "Swimming", 7.0f, 0, false, true)
        @JvmField val ITEM_5 = ExerciseInfo(-5L, 4, "Yoga", 2.5f, 2, false, true)
        @JvmField val ITEM_6 = ExerciseInfo(-6L, 5, "Dancing", 5.0f, 0, false, true)
        @JvmField val ITEM_7 = ExerciseInfo(-7L, 6, "Hiking", 6.0f, 0, true, true)
        @JvmField val ITEM_8 = ExerciseInfo(-8L, 7, "Jump rope", 11.0f, 0, false, true)
        @JvmField val ITEM_9 = ExerciseInfo(-9L, 8, "Aerobics", 6.5f, 0, false, true)
        @JvmField val ITEM_10 = ExerciseInfo(-10L, 9, "Strength training", 5.0f, 1, false, true)
        @JvmField val ITEM_11 = ExerciseInfo(-11L, 10, "Stair climbing", 8.0f, 0, false, false)
        @JvmField val ITEM_12 = ExerciseInfo(-12L, 11, "Pilates", 3.0f, 2, false, false)
        @JvmField val ITEM_13 = ExerciseInfo(-13L, 12, "Elliptical", 5.0f, 0, false, false)
        @JvmField val ITEM_14 = ExerciseInfo(-14L, 13, "Rowing", 7.0f, 0, false, false)
        @JvmField val ITEM_15 = ExerciseInfo(-15L, 14, "Tennis", 7.3f, 3, false, false)
        @JvmField val ITEM_16 = ExerciseInfo(-16L, 15, "Basketball", 6.5f, 3, false, false)

        private val ALL = arrayOf(
            ITEM_1, ITEM_2, ITEM_3, ITEM_4, ITEM_5, ITEM_6, ITEM_7, ITEM_8,
            ITEM_9, ITEM_10, ITEM_11, ITEM_12, ITEM_13, ITEM_14, ITEM_15, ITEM_16,
        )

        @JvmStatic
        fun values(): Array<ExerciseInfo> = ALL.copyOf()

        /** The activities that the lists offer. */
        @JvmStatic
        fun all(): List<ExerciseInfo> = ALL.filter { it.visible }

        @JvmStatic
        fun find(id: Long): ExerciseInfo? = ALL.firstOrNull { it.id == id }

        @JvmStatic
        fun findById(id: Long): ExerciseInfo? = find(id)
    }
}
