package app.async

/** Orders longs from the largest down (newest day first). */
class ReverseLongComparator : Comparator<Long> {
    override fun compare(a: Long, b: Long): Int = b.compareTo(a)
}
