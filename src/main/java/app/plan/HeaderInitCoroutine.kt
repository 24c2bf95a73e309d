/*
 * Prepares the fragment's calendar views from a list of recorded timestamps. Before switching
 * threads, it builds a map of calendar entries keyed by their string form. On the main dispatcher
 * it gives that map to every stat view, attaches a MonthChangeListener and the fragment as
 * selection listener, and refreshes each view. It then either disables both month buttons and
 * greys their triangles, or enables them, colours them blue and scrolls each view between a date
 * from the list and rangeStart.
 */
package app.plan

import androidx.compose.ui.platform.l2_2
import com.cytevex.widget.calendarview.CalendarDay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import listener.MonthChangeListener
import mn.s_2
import utils.AppUtils
import alvinia.weightloss.loseweight.loseweightapp.R

// Marks every recorded date on the fragment's calendar views, wires their month
// change and selection listeners, and enables the navigation arrows only when
// there are records before the month of the current range.
internal suspend fun headerInitCoroutine(
    fragment: TodayFragment,
    enabledWorkoutDates: List<Long>,
) {
    // Read once, so the range and the listeners below all use the same moment.
    val currentTimeMillis: Long = System.currentTimeMillis()

    // Scheme dates, keyed by the string form of the calendar entry.
    val schemeDates = HashMap<String, CalendarDay>()
    for (timestamp in enabledWorkoutDates) {
        val day = TodayFragment.createCalendarEntry(
            l2_2.d0(timestamp),
            l2_2.K(timestamp),
            l2_2.q(timestamp),
        )
        // Duplicate timestamps produce the same key and so add only one map entry.
        schemeDates[day.toString()] = TodayFragment.createCalendarEntry(
            l2_2.d0(timestamp),
            l2_2.K(timestamp),
            l2_2.q(timestamp),
        )
    }

    // Calendar views may only be touched on the main thread.
    withContext(Dispatchers.Main) {
        fragment.forEachStatView { val calendarView = this
            calendarView.setSchemeDate(schemeDates)
        }

        // rangeStart is the later of now and the value s_2.l0 picks from the list, so it is never
        // before the current time.
        val rangeStart: Long = if (enabledWorkoutDates.isEmpty()) {
            currentTimeMillis
        } else {
            maxOf((s_2.l0(enabledWorkoutDates) as Number).toLong(), currentTimeMillis)
        }

        fragment.forEachStatView { val calendarView = this
            calendarView.setOnMonthChangeListener(
                MonthChangeListener(fragment, rangeStart, enabledWorkoutDates),
            )
            calendarView.setOnCalendarSelectListener(fragment)
            calendarView.notifyDataChanged()
        }

        // The empty check comes first, so s_2.r0 is never called on an empty list.
        if (enabledWorkoutDates.isEmpty() ||
            (s_2.r0(enabledWorkoutDates) as Number).toLong() >= l2_2.N(rangeStart)
        ) {
            fragment.binding.btnPreMonth.isEnabled = false
            fragment.binding.btnNextMonth.isEnabled = false
            val color = AppUtils.getResourceColor(R.color.color_86909C)
            fragment.binding.triPreMonth.setBackgroundColor(color)
            fragment.binding.triNextMonth.setBackgroundColor(color)
        } else {
            fragment.binding.btnPreMonth.isEnabled = true
            fragment.binding.btnNextMonth.isEnabled = true
            val color = AppUtils.getResourceColor(R.color.color_0094FF)
            fragment.binding.triPreMonth.setBackgroundColor(color)
            fragment.binding.triNextMonth.setBackgroundColor(color)
            fragment.forEachStatView { val calendarView = this
                calendarView.scrollToDate(
                    l2_2.d0((s_2.r0(enabledWorkoutDates) as Number).toLong()),
                    l2_2.K((s_2.r0(enabledWorkoutDates) as Number).toLong()),
                    l2_2.d0(rangeStart),
                    l2_2.K(rangeStart),
                )
            }
        }
    }
}
