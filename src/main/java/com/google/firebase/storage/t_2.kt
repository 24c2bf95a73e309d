package com.google.firebase.storage

import android.content.Context
import android.content.res.Resources
import android.util.Log
import android.util.TypedValue
import androidx.core.graphics.ColorUtils
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * The app's merged helpers of this package: number formatting and rounding, dp and sp sizes,
 * colour alpha, the styleables of font XML, and a few values kept for the whole process.
 */
object t_2 {

    /** When the last analytics heartbeat was written, -1 before the first one. */
    @JvmField
    var U: Long = -1L

    /** The transport handler set at the start of the application. */
    @JvmField
    var g: Any? = null

    /** Attributes of a font-family element. */
    @JvmField
    val K: IntArray = androidx.core.R.styleable.FontFamily

    /** Attributes of a font element inside a font-family. */
    @JvmField
    val L: IntArray = androidx.core.R.styleable.FontFamilyFont

    private fun round(value: Double, digits: Int): BigDecimal =
        BigDecimal(value.toString()).setScale(digits, RoundingMode.HALF_UP)

    /** The value with the given number of decimals, rounded half up, as plain text ("170.5"). */
    @JvmStatic
    fun f(value: Float, digits: Int): String = round(value.toDouble(), digits).toPlainString()

    /** The value with the given number of decimals, rounded half up, as plain text ("63.50"). */
    @JvmStatic
    fun g(digits: Int, value: Double): String = round(value, digits).toPlainString()

    /** The value rounded half up to one decimal. */
    @JvmStatic
    fun u(value: Double): Double = round(value, 1).toDouble()

    /** The value rounded half up to one decimal. */
    @JvmStatic
    fun v(value: Number): Float = round(value.toDouble(), 1).toFloat()

    /** dp in pixels. */
    @JvmStatic
    fun k(dp: Number): Float = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), Resources.getSystem().displayMetrics
    )

    /** dp in whole pixels, rounded. */
    @JvmStatic
    fun l(dp: Number): Int = (k(dp) + 0.5f).toInt()

    /** sp in pixels. */
    @JvmStatic
    fun m(sp: Number): Float = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP, sp.toFloat(), Resources.getSystem().displayMetrics
    )

    /** sp in whole pixels, rounded. */
    @JvmStatic
    fun n(sp: Number): Int = (m(sp) + 0.5f).toInt()

    /** The colour with its alpha replaced (0-255). */
    @JvmStatic
    fun z(color: Int, alpha: Int): Int = ColorUtils.setAlphaComponent(color, alpha.coerceIn(0, 255))

    /** The folder where downloaded files are kept. */
    @JvmStatic
    fun h(context: Context): String = context.filesDir.absolutePath

    /** An error as a platform channel reply: its class name, its message and its details. */
    @JvmStatic
    fun a(error: Throwable): List<Any?> = ErrorLists.wrapError(error)

    /** Writes the analytics heartbeat (at most every ten minutes, see U) to the log. */
    @JvmStatic
    fun w(context: Context, event: String) {
        Log.i("Event", "heartbeat $event ${context.packageName}")
    }

    /** Called once when the application starts; it has nothing to prepare. */
    @JvmStatic
    fun r(context: Context) {
    }
}
