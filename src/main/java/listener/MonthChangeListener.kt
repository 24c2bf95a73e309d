package listener

import androidx.compose.ui.platform.l2_2
import app.format.formatDate
import app.locale.SupportedLanguages
import app.plan.TodayFragment
import com.cytevex.widget.calendarview.CalendarView
import java.util.Calendar
import utils.AppUtils
import utils.getYearMonthPattern
import alvinia.weightloss.loseweight.loseweightapp.R

/**
 * Follows the today tab's calendars from month to month: shows the month's title and lets the
 * arrows move back only while there are older records and forward only up to the month of
 * [rangeStart].
 */
class MonthChangeListener(
    private val fragment: TodayFragment,
    private val rangeStart: Long,
    private val enabledWorkoutDates: List<Long>,
) : CalendarView.f_2 {

    override fun onMonthChange(year: Int, month: Int) {
        if (!fragment.isAdded) return
        val calendar = Calendar.getInstance()
        calendar.clear()
        calendar.set(year, month - 1, 1)
        val shownMonth = calendar.timeInMillis
        val binding = fragment.binding
        binding.tvMonthTitle.text = formatDate(
            getYearMonthPattern(SupportedLanguages.currentLocale, false),
            calendar.time
        )
        val earliest = enabledWorkoutDates.minOrNull()
        val canGoBack = earliest != null && l2_2.N(earliest) < shownMonth
        val canGoForward = shownMonth < l2_2.N(rangeStart)
        binding.btnPreMonth.isEnabled = canGoBack
        binding.btnNextMonth.isEnabled = canGoForward
        binding.triPreMonth.setBackgroundColor(arrowColor(canGoBack))
        binding.triNextMonth.setBackgroundColor(arrowColor(canGoForward))
    }

    private fun arrowColor(enabled: Boolean): Int =
        AppUtils.getResourceColor(if (enabled) R.color.color_0094FF else R.color.color_86909C)
}
