package app.dis

/** Orders courses by their position in the list ([ExerciseItem.order]). */
class CourseComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int =
        (a as ExerciseItem).order.compareTo((b as ExerciseItem).order)
}
