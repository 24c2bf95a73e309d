// Stand-in for the cytevex widget library's CalendarView (com.cytevex.widget.calendarview), which isn't
// served: a month calendar that pages by month, marks the days given to setSchemeDate and tells a listener of
// the day picked. The layout attributes month_view and week_bar_view name the classes of the month view
// (a w_2) and the week bar. Field names follow the callers: a the shared state, b the month pager, c the week
// pager (hidden), e the year pager (hidden), f the week bar.
package com.cytevex.widget.calendarview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.Map;

public class CalendarView extends LinearLayout implements CalendarViewDelegate.InnerListener {
    public final CalendarViewDelegate a;
    public final MonthViewPager b;
    public final WeekViewPager c;
    public final YearViewPager e;
    public WeekBar f;
    /** Today's day of the month when the view was made. */
    public int curDay;
    private final CalendarLayout layout = new CalendarLayout();

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        a = new CalendarViewDelegate(getResources().getDisplayMetrics().density);
        if (attrs != null) {
            for (int k = 0; k < attrs.getAttributeCount(); k++) {
                String name = attrs.getAttributeName(k);
                if ("month_view".equals(name)) a.monthViewClass = attrs.getAttributeValue(k);
                if ("week_bar_view".equals(name)) a.weekBarClass = attrs.getAttributeValue(k);
            }
        }
        a.j0 = this;
        curDay = a.c0.c;
        f = newWeekBar();
        addView(f, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        b = new MonthViewPager(context, this);
        b.F0 = layout;
        addView(b, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        c = new WeekViewPager(context, this, layout);
        c.setVisibility(View.GONE);
        addView(c, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        e = new YearViewPager(context, this);
        e.setVisibility(View.GONE);
        addView(e, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        b.setCurrentItem(a.g0, false);
        f.onDateSelected(a.l0, a.b, false);
    }

    private WeekBar newWeekBar() {
        if (a.weekBarClass != null) {
            try {
                WeekBar bar = (WeekBar) Class.forName(a.weekBarClass).getConstructor(Context.class).newInstance(getContext());
                bar.onWeekStartChange(a.b);
                return bar;
            } catch (ReflectiveOperationException | ClassCastException ex) {
                throw new IllegalArgumentException("Cannot make week bar " + a.weekBarClass, ex);
            }
        }
        WeekBar bar = new WeekBar(getContext());
        bar.addDefaultLabels(a.b);
        return bar;
    }

    a_2 newMonthView() {
        if (a.monthViewClass != null) {
            try {
                return (a_2) Class.forName(a.monthViewClass).getConstructor(Context.class).newInstance(getContext());
            } catch (ReflectiveOperationException | ClassCastException ex) {
                throw new IllegalArgumentException("Cannot make month view " + a.monthViewClass, ex);
            }
        }
        return new w_2(getContext());
    }

    /** Whether the day lies in the calendar's range. */
    public boolean a(com.cytevex.widget.calendarview.e_2 day) {
        return day != null && a.inRange(day);
    }

    public void setCalendarItemHeight(int height) {
        a.itemHeight = height;
        b.getAdapter().j();
        c.getAdapter().j();
        requestLayout();
    }

    public void setWeekTypeface(Typeface typeface) {
        a.weekTypeface = typeface;
        f.setTypeface(typeface);
    }

    public void setOnCalendarSelectListener(e_2 listener) {
        a.i0 = listener;
    }

    public void setOnMonthChangeListener(f_2 listener) {
        a.monthChangeListener = listener;
    }

    /** The marked days, by their string form. */
    public void setSchemeDate(Map<String, com.cytevex.widget.calendarview.e_2> schemes) {
        a.schemes.clear();
        if (schemes != null) a.schemes.putAll(schemes);
        a.f();
        b.getAdapter().j();
        c.getAdapter().j();
    }

    private void select(com.cytevex.widget.calendarview.e_2 day, boolean isClick) {
        a.l0 = day;
        a.m0 = day;
        a.f();
        f.onDateSelected(day, a.b, isClick);
        layout.f(h_2.o(day, a.b));
        if (a.i0 != null) a.i0.m(day);
    }

    @Override
    public void a(com.cytevex.widget.calendarview.e_2 day, boolean isClick) {
        select(day, isClick);
        b.C();
    }

    @Override
    public void b(com.cytevex.widget.calendarview.e_2 day, boolean isClick) {
        select(day, isClick);
    }

    /** Told of picked days. */
    public interface e_2 {
        /** A day out of range was picked. */
        void h();

        /** A day was picked. */
        void m(com.cytevex.widget.calendarview.e_2 calendar);
    }

    /** Told when another month is shown. */
    public interface f_2 {
        void onMonthChange(int year, int month);
    }
}
