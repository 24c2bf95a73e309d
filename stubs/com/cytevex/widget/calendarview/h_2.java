// Stand-in for the cytevex widget library's calendar helpers (com.cytevex.widget.calendarview), which isn't
// served. Week starts: 1 Sunday, 2 Monday, 7 Saturday.
package com.cytevex.widget.calendarview;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class h_2 {
    private h_2() {
    }

    /** The date field that the pattern picks out, e.g. "MM" gives the month. */
    public static int b(String pattern, Date date) {
        return Integer.parseInt(new SimpleDateFormat(pattern, Locale.US).format(date));
    }

    static Calendar toCalendar(e_2 day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(day.a, day.b - 1, day.c);
        return calendar;
    }

    static e_2 fromCalendar(Calendar calendar) {
        e_2 day = new e_2(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
        s_2.c(day);
        return day;
    }

    /** How many days the week start lies before the day. */
    static int offsetInWeek(e_2 day, int weekStart) {
        int dow = toCalendar(day).get(Calendar.DAY_OF_WEEK);
        int start = weekStart == 2 ? Calendar.MONDAY : weekStart == 7 ? Calendar.SATURDAY : Calendar.SUNDAY;
        return (dow - start + 7) % 7;
    }

    /** The seven days of the day's week. */
    public static List<e_2> o(e_2 day, int weekStart) {
        Calendar calendar = toCalendar(day);
        calendar.add(Calendar.DAY_OF_MONTH, -offsetInWeek(day, weekStart));
        List<e_2> week = new ArrayList<>(7);
        for (int k = 0; k < 7; k++) {
            e_2 d = fromCalendar(calendar);
            d.d = true;
            week.add(d);
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        return week;
    }

    /** The week of the day, counted from 1 at the week of the first day (minYear, minMonth, minDay). */
    public static int n(e_2 day, int minYear, int minMonth, int minDay, int weekStart) {
        e_2 min = new e_2(minYear, minMonth, minDay);
        long first = toCalendar(o(min, weekStart).get(0)).getTimeInMillis();
        long start = toCalendar(o(day, weekStart).get(0)).getTimeInMillis();
        return (int) Math.round((start - first) / (7 * 24 * 3600 * 1000.0)) + 1;
    }

    /** The 42 days (six weeks) shown for a month. */
    static List<e_2> monthDays(int year, int month, int weekStart) {
        e_2 first = new e_2(year, month, 1);
        Calendar calendar = toCalendar(first);
        calendar.add(Calendar.DAY_OF_MONTH, -offsetInWeek(first, weekStart));
        List<e_2> days = new ArrayList<>(42);
        for (int k = 0; k < 42; k++) {
            e_2 d = fromCalendar(calendar);
            d.d = d.a == year && d.b == month;
            days.add(d);
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        return days;
    }
}
