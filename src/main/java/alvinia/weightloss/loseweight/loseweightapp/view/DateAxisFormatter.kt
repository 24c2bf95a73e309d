/*
 * Labels chart axis values with dates. The truncated value is used as an index into
 * chart.timestamps, and that entry, read as a long, is formatted with a t_2.n pattern in the
 * current app locale.
 */
package alvinia.weightloss.loseweight.loseweightapp.view

import androidx.activity.t_2
import com.github.mikephil.charting.formatter.ValueFormatter
import app.locale.SupportedLanguages
import java.text.SimpleDateFormat

class DateAxisFormatter(val chart: HistoryDurationView) : ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        val timestamps = chart.timestamps
        // Any other case gives an empty label, including null or empty timestamps, an index out of
        // range, or an exception while formatting.
        if (!timestamps.isNullOrEmpty() && value.toInt() >= 0 && value.toInt() < timestamps.size) {
            try {
                val timestamp = (timestamps[value.toInt()] as Number).toLong()
                val sdf = SimpleDateFormat(
                    t_2.n("ZA==", "DIWLFO4O"),
                    SupportedLanguages.currentLocale
                )
                return sdf.format(timestamp)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return ""
    }
}
