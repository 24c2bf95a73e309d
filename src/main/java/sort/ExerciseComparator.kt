package sort

import abtest.ExerciseInfo

/** Orders activities by their place in the catalogue ([ExerciseInfo.index]). */
class ExerciseComparator : Comparator<ExerciseInfo> {
    override fun compare(a: ExerciseInfo, b: ExerciseInfo): Int = a.index.compareTo(b.index)
}
