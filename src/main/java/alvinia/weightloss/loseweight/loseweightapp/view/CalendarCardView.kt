/*
 * Hosts a CalendarView inside a card and exposes it through the PlanView interface. The
 * constructor inflates item_history_calendar, finds the calendar in it, keeps it in binding, and
 * sets its item height and week typeface; later methods reach the calendar through binding.
 * clearData and refreshView act on the first visible of the calendar's children e, c and b.
 * scrollToDate and notifyDataChanged first write range and selection fields on the shared object
 * a, then rebuild and reselect c, b and e. showEmptyState refreshes the stored current date when
 * the day of the month has changed.
 */
package alvinia.weightloss.loseweight.loseweightapp.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.activity.t_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.datastore.preferences.protobuf.k1_2
import asset.Course
import app.ui.binding.CalendarBinding
import com.cytevex.widget.calendarview.CalendarView
import com.cytevex.widget.calendarview.d_2
import com.cytevex.widget.calendarview.e_2
import com.cytevex.widget.calendarview.h_2
import com.cytevex.widget.calendarview.s_2
import app.plan.PlanView
import alvinia.weightloss.loseweight.loseweightapp.R
import alvinia.weightloss.loseweight.loseweightapp.view.roundview.DJRoundConstraintLayout
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap

class CalendarCardView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs),
    PlanView {
    val binding: CalendarBinding

    init {
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_history_calendar, this, false)
        val itemView: View = view
        addView(itemView)

        // The calendar is looked up by id in the inflated item. When the lookup gives null, the
        // constructor throws a NullPointerException whose message ends with the missing resource's
        // name, so no card is built without a calendar.
        val calendarView = k1_2.r(itemView, R.id.calendarView) as CalendarView?
        if (calendarView == null) {
            val missingId = itemView.resources.getResourceName(R.id.calendarView)
            val message = t_2.n("Gmkqc1huFSATZTp1J3IdZBd2GWVPIDJpBWhVSQo6IA==", "eHWY1rm3") + missingId
            throw NullPointerException(message)
        }

        // The inflated root must be a round constraint layout
        itemView as DJRoundConstraintLayout
        val calendarBinding = CalendarBinding(calendarView)
        t_2.n("Pm4VbBZ0PChbLh0p", "cAav4eIP")
        // binding is assigned only after the lookup succeeds, so later methods read
        // binding.calendar without a null check.
        binding = calendarBinding
        val itemHeight = com.google.firebase.storage.t_2.l(42)
        calendarView.setCalendarItemHeight(itemHeight)
        calendarView.setWeekTypeface(
            Course.loadTypeface(
                R.font.archivo_regular,
                context
            )
        )
    }

    /**
     * Returning false means the card itself never consumes a touch, and events its children leave
     * unhandled go back to the parent.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return false
    }

    /**
     * Passes currentItem + 1 to w on e if e is visible, otherwise on c if c is visible, and
     * otherwise on b. refreshView walks the same order with currentItem - 1.
     */
    override fun clearData() {
        val calendarView = binding.calendar
        if (calendarView.e.visibility == View.VISIBLE) {
            calendarView.e.w(calendarView.e.currentItem + 1, true)
        } else if (calendarView.c.visibility == View.VISIBLE) {
            calendarView.c.w(calendarView.c.currentItem + 1, true)
        } else {
            calendarView.b.w(calendarView.b.currentItem + 1, true)
        }
    }

    override fun updateRecords(records: ArrayList<*>, forceRefresh: Boolean) {
        t_2.n("LGEeYQ==", "1fsh2Zr8")
    }

    override fun refreshView() {
        val calendarView = binding.calendar
        if (calendarView.e.visibility == View.VISIBLE) {
            calendarView.e.w(calendarView.e.currentItem - 1, true)
        } else if (calendarView.c.visibility == View.VISIBLE) {
            calendarView.c.w(calendarView.c.currentItem - 1, true)
        } else {
            calendarView.b.w(calendarView.b.currentItem - 1, true)
        }
    }

    override fun scrollToDate(
        startYear: Int,
        startMonth: Int,
        endYear: Int,
        endMonth: Int,
    ) {
        val calendarView = binding.calendar

        // The start is pinned to day 1 and the end to day 31, so both whole months fall inside the
        // range whatever their real length.
        val calendar1 = e_2()
        calendar1.a = startYear
        calendar1.b = startMonth
        calendar1.c = 1
        val calendar2 = e_2()
        calendar2.a = endYear
        calendar2.b = endMonth
        calendar2.c = 31
        // Only apply the range when the start does not come after the end
        if (calendar1.toString().compareTo(calendar2.toString()) <= 0) {
            // The ordering check above compares the toString texts of the two e_2 values, not
            // their numeric fields.
            val dayCalc = calendarView.a
            dayCalc.R = startYear
            dayCalc.T = startMonth
            dayCalc.V = 1
            dayCalc.S = endYear
            dayCalc.U = endMonth
            dayCalc.W = 31

            // g0 is the month distance from the range start to c0. With c0.a one above
            // calendar1.a, c0.b 5 and calendar1.b 3, it is 12 + 5 - 3 = 14.
            dayCalc.g0 = (calendarView.a.c0.a - calendar1.a) * 12 + calendarView.a.c0.b - calendar1.b
            calendarView.c.B()

            val yearDelegate = calendarView.e.y0
            // w0 counts years inclusively, so an R and S two apart give 3.
            calendarView.e.w0 = yearDelegate.S - yearDelegate.R + 1
            if (calendarView.e.adapter != null) {
                calendarView.e.adapter.j()
            }

            val monthDelegate = calendarView.b.B0
            // A0 counts months inclusively. With R equal to S, T 3 and U 8, it is 0 - 3 + 1 + 8 =
            // 6, which covers months 3 through 8.
            calendarView.b.A0 = (monthDelegate.S - monthDelegate.R) * 12 - monthDelegate.T + 1 + monthDelegate.U
            if (calendarView.b.adapter != null) {
                calendarView.b.adapter.j()
            }

            // If calendarView.a rejects the current l0, l0 is replaced by d(), f() runs and m0 is
            // copied from l0. This makes both selection fields agree before the pagers rebuild.
            if (!calendarView.a(dayCalc.l0)) {
                dayCalc.l0 = dayCalc.d()
                dayCalc.f()
                dayCalc.m0 = dayCalc.l0
            }

            // Rebuild the week pager and reselect the current day
            calendarView.c.z0 = true
            calendarView.c.B()
            calendarView.c.z0 = false
            if (calendarView.c.visibility == VISIBLE) {
                calendarView.c.D0 = true
                // The selected day l0 is passed to C, to the j0 and i0 listeners when they are
                // set, and to C0 as the week value from h_2.o.
                val selectedDay = calendarView.c.B0.l0
                calendarView.c.C(selectedDay)
                if (calendarView.c.B0.j0 != null) {
                    calendarView.c.B0.j0.b(selectedDay, false)
                }
                if (calendarView.c.B0.i0 != null) {
                    calendarView.c.B0.i0.m(selectedDay)
                }
                val weekFromCalendar = h_2.o(selectedDay, calendarView.c.B0.b)
                calendarView.c.C0.f(weekFromCalendar)
            }

            // Rebuild the month pager and reselect the current day
            calendarView.b.z0 = true
            calendarView.b.A0 =
                (calendarView.b.B0.S - calendarView.b.B0.R) * 12 - calendarView.b.B0.T + 1 + calendarView.b.B0.U
            if (calendarView.b.adapter != null) {
                calendarView.b.adapter.j()
            }
            calendarView.b.z0 = false
            if (calendarView.b.visibility == VISIBLE) {
                calendarView.b.I0 = false
                val selectedDay = calendarView.b.B0.l0
                // curItem is the selected day's month offset from R and T. With T 3 and the day in
                // month 2 of the year after R, it is 12 + 2 - 3 = 11.
                var curItem = (selectedDay.a - calendarView.b.B0.R) * 12 + selectedDay.b - calendarView.b.B0.T
                calendarView.b.w(curItem, false)
                // findViewWithTag looks for the child tagged with curItem. When there is none, the
                // selection redraw and F0.e are skipped, but the listener calls below still run.
                val view: com.cytevex.widget.calendarview.a_2? =
                    calendarView.b.findViewWithTag(curItem) as com.cytevex.widget.calendarview.a_2?
                if (view != null) {
                    view.setSelectedCalendar(calendarView.b.B0.m0)
                    view.invalidate()
                    if (calendarView.b.F0 != null) {
                        calendarView.b.F0.e(view.getSelectedIndex(calendarView.b.B0.m0))
                    }
                }

                if (calendarView.b.F0 != null) {
                    val weekCalendar = h_2.o(selectedDay, calendarView.b.B0.b)
                    calendarView.b.F0.f(weekCalendar)
                }
                if (calendarView.b.B0.j0 != null) {
                    calendarView.b.B0.j0.a(selectedDay, false)
                }
                if (calendarView.b.B0.i0 != null) {
                    calendarView.b.B0.i0.m(selectedDay)
                }

                calendarView.b.C()
            }

            // x0 is true only while w0 and the adapter refresh, the same bracketing that the z0
            // flag gets on c and b above.
            calendarView.e.x0 = true
            calendarView.e.w0 = calendarView.e.y0.S - calendarView.e.y0.R + 1
            if (calendarView.e.adapter != null) {
                calendarView.e.adapter.j()
            }
            calendarView.e.x0 = false
        }
    }

    override fun showEmptyState() {
        val calendarView = binding.calendar
        // Does nothing until a, b and c all exist.
        if (!(calendarView.a == null || calendarView.b == null || calendarView.c == null)) {
            val instance = Calendar.getInstance()
            val today = instance.get(Calendar.DAY_OF_MONTH)
            // The day has changed since the calendar last updated its current date
            if (calendarView.curDay != today) {
                val date = Date()
                // All three parts come from the same Date, using the yyyy, MM and dd patterns, so
                // they describe one instant. s_2.c then receives the updated c0.
                calendarView.a.c0.a = h_2.b("yyyy", date)
                calendarView.a.c0.b = h_2.b("MM", date)
                calendarView.a.c0.c = h_2.b("dd", date)
                s_2.c(calendarView.a.c0)
                val monthViewChild = calendarView.b
                // Every child of b is cast to a_2 and every child of c to d_2, so a child of any
                // other type throws ClassCastException.
                for (i in 0..<monthViewChild.childCount) {
                    val childAt = monthViewChild.getChildAt(i) as com.cytevex.widget.calendarview.a_2
                    childAt.updateCurrentDate()
                }
                val weekViewChild = calendarView.c
                for (i in 0..<weekViewChild.childCount) {
                    val childAt = weekViewChild.getChildAt(i) as d_2
                    childAt.updateCurrentDate()
                }
            }
        }
    }

    override fun notifyDataChanged() {
        val calendarView = binding.calendar
        val dayCalc = calendarView.a
        // The block runs only when calendarView.a accepts c0. Afterwards l0 and m0 both hold the
        // value returned by b(), and that value is passed to f.onDateSelected together with
        // dayCalc.b and false.
        if (calendarView.a(dayCalc.c0)) {
            dayCalc.b()
            dayCalc.l0 = dayCalc.b()
            dayCalc.m0 = dayCalc.l0
            dayCalc.f()
            calendarView.f.onDateSelected(dayCalc.l0, dayCalc.b, false)
            if (calendarView.b.visibility == VISIBLE) {
                // I0 stays true only when the pager must move: if currentItem already equals
                // monthItem, it is cleared before w is called.
                calendarView.b.I0 = true
                val currentDay = calendarView.b.B0.c0
                // This is the same month offset as curItem in scrollToDate, computed for c0
                // instead of the selected day.
                val monthItem =
                    (currentDay.a - calendarView.b.B0.R) * 12 + currentDay.b - calendarView.b.B0.T
                if (calendarView.b.currentItem == monthItem) {
                    calendarView.b.I0 = false
                }
                calendarView.b.w(monthItem, false)
                val descendantChild =
                    calendarView.b.findViewWithTag(monthItem) as com.cytevex.widget.calendarview.a_2?
                if (descendantChild != null) {
                    descendantChild.setSelectedCalendar(calendarView.b.B0.c0)
                    descendantChild.invalidate()

                    if (calendarView.b.F0 != null) {
                        calendarView.b.F0.e(
                            descendantChild.getSelectedIndex(
                                calendarView.b.B0.c0
                            )
                        )
                    }
                }
                if (calendarView.b.B0.i0 != null && calendarView.b.visibility == VISIBLE) {
                    calendarView.b.B0.i0.m(calendarView.b.B0.l0)
                }
                calendarView.c.C(dayCalc.m0)
            } else {
                // D0 follows the I0 pattern and stays true only when weekItem differs from
                // currentItem.
                calendarView.c.D0 = true
                val weekItem = h_2.n(
                    calendarView.c.B0.c0,
                    calendarView.c.B0.R,
                    calendarView.c.B0.T,
                    calendarView.c.B0.V,
                    calendarView.c.B0.b
                ) - 1
                if (calendarView.c.currentItem == weekItem) {
                    calendarView.c.D0 = false
                }
                calendarView.c.w(weekItem, false)
                val descendantChild =
                    calendarView.c.findViewWithTag(weekItem) as d_2?
                if (descendantChild != null) {
                    descendantChild.a(
                        calendarView.c.B0.c0,
                        false
                    )
                    descendantChild.setSelectedCalendar(calendarView.c.B0.c0)
                    descendantChild.invalidate()
                }
                if (calendarView.c.B0.i0 != null && calendarView.c.visibility == VISIBLE) {
                    calendarView.c.B0.i0.m(calendarView.c.B0.l0)
                }
                if (calendarView.c.visibility == VISIBLE) {
                    calendarView.c.B0.j0.b(
                        calendarView.c.B0.c0,
                        false
                    )
                }
                val weekCalendar = h_2.o(
                    calendarView.c.B0.c0,
                    calendarView.c.B0.b
                )
                calendarView.c.C0.f(weekCalendar)
            }
            // e moves to c0's year offset from R, so a c0.a three above R gives item 3.
            calendarView.e.w(
                dayCalc.c0.a - dayCalc.R,
                false
            )
        }
    }

    /**
     * The three setters pass their argument unchanged to the wrapped calendar.
     */
    override fun setOnCalendarSelectListener(listener: CalendarView.e_2) {
        binding.calendar.setOnCalendarSelectListener(listener)
    }

    override fun setOnMonthChangeListener(listener: CalendarView.f_2) {
        binding.calendar.setOnMonthChangeListener(listener)
    }

    override fun setSchemeDate(map: HashMap<String, e_2>) {
        binding.calendar.setSchemeDate(map)
    }
}
