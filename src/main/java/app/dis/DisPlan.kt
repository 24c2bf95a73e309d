package app.dis

import androidx.annotation.DrawableRes

/**
 * A body part of the discover list ([id], its picture [kind]) and when a course for it was last
 * done ([lastTime], 0 when never).
 */
data class DisPlan(@JvmField val id: Int, @DrawableRes @JvmField val kind: Int, @JvmField val lastTime: Long = 0L) {
    val categoryId: Int
        get() = id

    @get:DrawableRes
    val iconRes: Int
        get() = kind
}

/* The discover screen shows each body part as one of its categories. */
typealias CategoryItem = DisPlan

/** Orders plans by the time a course for them was last done, newest first; never-done ones keep their order. */
class DisPlanComparator<T : DisPlan> : Comparator<T> {
    override fun compare(a: T, b: T): Int = b.lastTime.compareTo(a.lastTime)
}
