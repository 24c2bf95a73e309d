package app.util

import android.content.Context
import android.content.Intent
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale

/** The country of the device's settings (as a code such as "US"), or of the default locale. */
fun countryCode(context: Context): String {
    val locale = context.resources.configuration.locales[0] ?: Locale.getDefault()
    return locale.country.ifEmpty { Locale.getDefault().country }
}

/** An intent that opens [target]. */
fun createIntent(context: Context, target: Class<*>): Intent = Intent(context, target)

/** [value] rounded half up to [digits] decimals. */
fun roundTo(digits: Int, value: Double): Double =
    if (value.isNaN() || value.isInfinite()) value else BigDecimal.valueOf(value).setScale(digits, RoundingMode.HALF_UP).toDouble()

fun roundTo(digits: Int, value: Float): Double = roundTo(digits, value.toString().toDouble())
