package app.ui2

import kotlin.math.ceil
import kotlin.math.roundToInt

/** The app's merged size helpers of this package. */
object d1_2 {

    /** A size in pixels rounded up to whole pixels. */
    @JvmStatic
    fun a(size: Float): Int = ceil(size).roundToInt()
}
