// Stand-in for the cytevex widget library's month pager (com.cytevex.widget.calendarview), which isn't served:
// one page per month of the range. Field names follow the callers.
package com.cytevex.widget.calendarview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

public class MonthViewPager extends ViewPager {
    /** Number of months. */
    public int A0;
    public final CalendarViewDelegate B0;
    /** Set while the pages are being rebuilt. */
    public boolean z0;
    /** Set while the selected day is being moved by code. */
    public boolean I0;
    public CalendarLayout F0;
    private final CalendarView owner;

    MonthViewPager(Context context, CalendarView owner) {
        super(context);
        this.owner = owner;
        this.B0 = owner.a;
        A0 = B0.monthCount();
        setAdapter(new CalendarPagerAdapter() {
            @Override
            public int getCount() {
                return A0;
            }

            @Override
            View createPage(ViewGroup container, int position) {
                int months = B0.T - 1 + position;
                a_2 view = owner.newMonthView();
                view.setup(B0, B0.R + months / 12, months % 12 + 1);
                return view;
            }
        });
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                int months = B0.T - 1 + position;
                if (B0.monthChangeListener != null && !z0) {
                    B0.monthChangeListener.onMonthChange(B0.R + months / 12, months % 12 + 1);
                }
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

    /** Shows the selected day on every page. */
    public void C() {
        for (int k = 0; k < getChildCount(); k++) {
            View child = getChildAt(k);
            if (child instanceof a_2) {
                ((a_2) child).setSelectedCalendar(B0.l0);
                child.invalidate();
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(B0.itemHeight * 6, MeasureSpec.EXACTLY));
    }
}
