// Stand-in for the cytevex widget library's week pager (com.cytevex.widget.calendarview), which isn't served:
// one page per week of the range. Field names follow the callers.
package com.cytevex.widget.calendarview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import java.util.Calendar;

public class WeekViewPager extends ViewPager {
    public final CalendarViewDelegate B0;
    public final CalendarLayout C0;
    /** Set while the selected day is being moved by code. */
    public boolean D0;
    /** Set while the pages are being rebuilt. */
    public boolean z0;

    WeekViewPager(Context context, CalendarView owner, CalendarLayout layout) {
        super(context);
        this.B0 = owner.a;
        this.C0 = layout;
        setAdapter(new CalendarPagerAdapter() {
            @Override
            public int getCount() {
                e_2 last = new e_2(B0.S, B0.U, B0.W);
                return h_2.n(last, B0.R, B0.T, B0.V, B0.b);
            }

            @Override
            View createPage(ViewGroup container, int position) {
                Calendar start = h_2.toCalendar(h_2.o(new e_2(B0.R, B0.T, B0.V), B0.b).get(0));
                start.add(Calendar.DAY_OF_MONTH, position * 7);
                d_2 view = new d_2(getContext());
                view.setupWeek(B0, h_2.fromCalendar(start));
                return view;
            }
        });
    }

    @androidx.annotation.NonNull
    @Override
    public CalendarPagerAdapter getAdapter() {
        return (CalendarPagerAdapter) super.getAdapter();
    }

    /** Goes to the page. */
    public void w(int item, boolean smoothScroll) {
        setCurrentItem(item, smoothScroll);
    }

    /** Rebuilds the pages. */
    public void B() {
        getAdapter().j();
    }

    /** Goes to the day's week and shows it selected. */
    public void C(e_2 day) {
        D0 = true;
        setCurrentItem(h_2.n(day, B0.R, B0.T, B0.V, B0.b) - 1, false);
        D0 = false;
        for (int k = 0; k < getChildCount(); k++) {
            View child = getChildAt(k);
            if (child instanceof d_2) {
                ((d_2) child).setSelectedCalendar(day);
                child.invalidate();
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(B0.itemHeight, MeasureSpec.EXACTLY));
    }
}
