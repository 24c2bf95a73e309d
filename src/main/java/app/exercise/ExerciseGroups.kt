package app.exercise

/**
 * The course ids (short plan days) by the stretching group that is put before their exercises
 * (see WorkoutPlans.getExerciseGroupCode): group 400000, group 400002, and groups D to G, which
 * all take group 400001. The first commit lists no course under a group, so these start empty and
 * such courses run without the stretching part.
 */
object ExerciseGroups {
    @JvmField val group400000: Set<Int> = emptySet()
    @JvmField val group400002: Set<Int> = emptySet()
    @JvmField val groupD: Set<Int> = emptySet()
    @JvmField val groupE: Set<Int> = emptySet()
    @JvmField val groupF: Set<Int> = emptySet()
    @JvmField val groupG: Set<Int> = emptySet()
}
