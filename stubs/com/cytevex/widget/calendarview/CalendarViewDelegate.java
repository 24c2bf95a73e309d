// Part of the cytevex calendar stand-in (com.cytevex.widget.calendarview): the state that the calendar's views
// share. Field names follow the callers.
package com.cytevex.widget.calendarview;

import android.graphics.Typeface;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class CalendarViewDelegate {
    /** Range: min year, max year, min month, max month, min day, max day. */
    public int R = 2000, S = 2099, T = 1, U = 12, V = 1, W = 31;
    /** Week start: 1 Sunday, 2 Monday, 7 Saturday. */
    public int b = 1;
    /** Today. */
    public e_2 c0;
    /** The selected day. */
    public e_2 l0;
    /** The day the views are positioned at. */
    public e_2 m0;
    /** The month page shown first. */
    public int g0;
    /** Told of selected days. */
    public CalendarView.e_2 i0;
    /** Told by the pagers of days picked in them. */
    public InnerListener j0;
    public CalendarView.f_2 monthChangeListener;
    public final Map<String, e_2> schemes = new HashMap<>();
    public int itemHeight;
    public Typeface weekTypeface;
    public String monthViewClass;
    public String weekBarClass;

    public CalendarViewDelegate(float density) {
        itemHeight = (int) (46 * density);
        c0 = today();
        l0 = b();
        m0 = l0;
        g0 = monthIndex(c0);
    }

    static e_2 today() {
        e_2 day = h_2.fromCalendar(Calendar.getInstance());
        day.d = true;
        return day;
    }

    /** A new copy of today, with its marks. */
    public e_2 b() {
        e_2 day = e_2.copyOf(c0);
        applyScheme(day);
        return day;
    }

    /** The first day of the range. */
    public e_2 d() {
        e_2 day = new e_2(R, T, V);
        s_2.c(day);
        day.d = true;
        applyScheme(day);
        return day;
    }

    /** Gives the selected day its marks. */
    public void f() {
        if (l0 != null) applyScheme(l0);
    }

    void applyScheme(e_2 day) {
        e_2 marked = schemes.get(day.toString());
        day.i = marked == null ? null : marked.i;
    }

    boolean inRange(e_2 day) {
        String s = day.toString();
        return s.compareTo(new e_2(R, T, V).toString()) >= 0 && s.compareTo(new e_2(S, U, W).toString()) <= 0;
    }

    int monthCount() {
        return (S - R) * 12 - T + 1 + U;
    }

    int monthIndex(e_2 day) {
        return (day.a - R) * 12 + day.b - T;
    }

    /** Told by the pagers of a day picked in them. */
    public interface InnerListener {
        void a(e_2 day, boolean isClick);

        void b(e_2 day, boolean isClick);
    }
}
