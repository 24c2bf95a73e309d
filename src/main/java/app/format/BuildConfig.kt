package app.format

import kotlin.math.roundToInt

/** Numbers as the sync row shows them. */
object BuildConfig {

    /** The value rounded to a whole number. */
    @JvmStatic
    fun round(value: Double): Int = value.roundToInt()
}
