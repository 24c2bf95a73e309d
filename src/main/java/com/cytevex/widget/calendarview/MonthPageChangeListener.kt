/*
 * Tracks page changes of a MonthViewPager and keeps a calendar's selection state in step with the
 * visible month. While a page is dragged, the pager's height is blended between the heights of
 * neighbouring pages. When a page settles, the listener works out a date for that month and clamps
 * it to the configured bounds. It then writes the selection into the shared `pager.dayCalc`, sets
 * a fragment's month title and arrow buttons, notifies listeners and syncs the week pager.
 * `pager.skipCallback` suppresses the date callbacks for one selection and is cleared at the end.
 */
package com.cytevex.widget.calendarview

import android.view.View
import android.view.ViewGroup
import androidx.activity.t_2
import androidx.compose.ui.platform.l2_2
import androidx.viewpager.widget.ViewPager
import calendar.CalendarFragment
import format.DateFormats
import listeners.MonthChangeCallback
import log.Logger
import res.ResUtils
import alvinia.weightloss.loseweight.loseweightapp.R

class MonthPageChangeListener(val pager: MonthViewPager) :
    ViewPager.OnPageChangeListener {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // When weekMode is 0 the pager keeps whatever height it already has.
        if (pager.dayCalc.weekMode == 0) return
        // Interpolate the pager height between the neighbouring month pages
        val h1: Int =
            if (position < pager.currentItem) {
                (pager.previousHeight * (1.0f - positionOffset) + pager.currentHeight * positionOffset).toInt()
            } else {
                (pager.currentHeight * (1.0f - positionOffset) + pager.nextHeight * positionOffset).toInt()
            }
        // With previousHeight 600, currentHeight 500 and offset 0.25 on the first branch, h1 is
        // 600*0.75 + 500*0.25 = 575.
        val layoutParams: ViewGroup.LayoutParams = pager.layoutParams
        layoutParams.height = h1
        pager.setLayoutParams(layoutParams)
    }

    override fun onPageSelected(i: Int) {
        val c = pager.dayCalc
        var date = CalendarDay()
        // Page 0 is the start month and startMonth is 1-based. With startYear 2020, startMonth 11
        // and i = 3, the sum is 13, giving February 2021.
        val yearMonthSum = c.startMonth + i - 1
        date.year = c.startYear + yearMonthSum / 12
        date.month = yearMonthSum % 12 + 1

        if (c.selectMode != 0) {
            val maxDays = AccountSyncCoroutine.getMaxDayOfMonth(date.year, date.month)
            val day = c.selectedDate?.day ?: 0
            // The selected day number carries over, clamped to the new month's length, so 31
            // becomes 30. A missing or zero day gives 1.
            date.day = if (day == 0) 1 else if (day <= maxDays) day else maxDays
        } else {
            date.day = 1
        }

        // Outside the allowed range: fall back to the nearest bound
        if (!AccountSyncCoroutine.isOutOfRange(date, c)) {
            // Only year, month and day are set on the same Calendar, so the time of day cancels
            // out in the comparison; the month is made 0-based for Calendar.
            val calendar = java.util.Calendar.getInstance()
            calendar.set(c.startYear, c.startMonth - 1, c.startDay)
            val startTime = calendar.timeInMillis
            calendar.set(date.year, date.month - 1, date.day)
            date = if (calendar.timeInMillis < startTime) c.minDay() else c.maxDay()
        }

        date.isCurrentMonth = date.year == c.todayDate.year && date.month == c.todayDate.month
        date.isCurrentDay = date == c.todayDate

        CalendarDayUtils.updateSelection(date)

        // selectedDate is overwritten here only while the month pager is shown.
        if (pager.visibility == View.VISIBLE) {
            c.selectedDate = date
        }

        val monthChangeListener = c.monthChangeListener
        if (monthChangeListener != null) {
            val year = date.year
            val month = date.month
            val callback = monthChangeListener as MonthChangeCallback
            val fragment = callback.fragment as CalendarFragment
            val recordTimes = callback.recordTimes as List<*>
            Logger.log(t_2.n("LmUScjo=", "VsG0BUOv") + year + t_2.n("aG0FbgFoOg==", "NMThdNBO") + month)
            val title = DateFormats.monthName(month, false) + " " + year
            fragment.binding.tvMonth.text = title
            // Arrow buttons are restyled only when recordTimes is non-empty. Each arrow is greyed
            // and disabled when the page's year and month match its limit: recordTimes for the
            // left arrow, boundaryTime for the right.
            if (recordTimes.isNotEmpty()) {
                if (year == l2_2.d0((mn.s_2.r0(recordTimes) as Number).toLong())
                    && month == l2_2.K((mn.s_2.r0(recordTimes) as Number).toLong())
                ) {
                    val color = ResUtils.getColor(R.color.color_86909C)
                    fragment.binding.leftArrowBg.setBackgroundColor(color)
                    fragment.binding.btnLeft.isEnabled = false
                } else {
                    val color = ResUtils.getColor(R.color.color_0094FF)
                    fragment.binding.leftArrowBg.setBackgroundColor(color)
                    fragment.binding.btnLeft.isEnabled = true
                }
                val boundaryTime = callback.boundaryTime
                if (year == l2_2.d0(boundaryTime) && month == l2_2.K(boundaryTime)) {
                    val color = ResUtils.getColor(R.color.color_86909C)
                    fragment.binding.rightArrowBg.setBackgroundColor(color)
                    fragment.binding.btnRight.isEnabled = false
                } else {
                    val color = ResUtils.getColor(R.color.color_0094FF)
                    fragment.binding.rightArrowBg.setBackgroundColor(color)
                    fragment.binding.btnRight.isEnabled = true
                }
            }
        }

        // While the week pager is visible, only the header date is updated, and selection
        // bookkeeping, refresh and callbacks are skipped.
        if (pager.weekPager.visibility == View.VISIBLE) {
            pager.updateDate(date.year, date.month)
            return
        }

        if (c.state == 0) {
            if (!date.isCurrentMonth) {
                c.lastSelectedDate = date
            } else {
                // For the current month, the isOutOfRange checks pick one of three in order:
                // defaultDay, the page date itself, or whichever of minDay/maxDay shares the
                // page's month.
                val newDate = if (AccountSyncCoroutine.isOutOfRange(c.todayDate, c) && c.selectMode != 2)
                    c.defaultDay()
                else if (AccountSyncCoroutine.isOutOfRange(date, c))
                    date
                else {
                    val minDay = c.minDay()
                    if (minDay.year == date.year && minDay.month == date.month) c.minDay() else c.maxDay()
                }

                c.lastSelectedDate = newDate
            }
            c.selectedDate = c.lastSelectedDate
        } else {
            // Outside state 0, a pending date in the same month as selectedDate wins. Otherwise
            // lastSelectedDate is restored only if it lies in this page's month. Both `!!` reads
            // throw if those dates are null.
            val pend = c.pendingSelectedDate
            if (pend != null && pend.year == c.selectedDate!!.year && pend.month == c.selectedDate!!.month) {
                c.selectedDate = pend
            } else {
                val last = c.lastSelectedDate!!
                if (date.year == last.year && date.month == last.month) {
                    c.selectedDate = last
                }
            }
        }

        c.refresh()

        // skipCallback is reset to false below, so it silences the listeners for a single page
        // selection only.
        if (!pager.skipCallback && c.state == 0) {
            pager.dateSelectedListener.onDateSelected(c.lastSelectedDate, c.viewMonth, false)
            c.selectListener?.onDateSelected(c.lastSelectedDate)
        }

        // Month views are tagged with their page index. A page that is not attached yields null
        // and is skipped.
        val view = pager.findViewWithTag<MonthView>(i)
        view?.let {
            val index = it.getSelectedIndex(c.selectedDate)
            if (c.state == 0) {
                it.mCurrentItem = index
            }
            if (index >= 0) {
                pager.pageSelectedListener?.onMonthSelected(index)
            }
            it.invalidate()
        }

        pager.weekPager.updateSelected(c.selectedDate)
        pager.updateDate(date.year, date.month)
        pager.skipCallback = false
    }

    override fun onPageScrollStateChanged(state: Int) {}
}
