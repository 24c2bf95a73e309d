// Stand-in for the cytevex widget library's year pager (com.cytevex.widget.calendarview), which isn't served:
// one page per year of the range, each naming its year. Field names follow the callers.
package com.cytevex.widget.calendarview;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

public class YearViewPager extends ViewPager {
    public final CalendarViewDelegate y0;
    /** Number of years. */
    public int w0;
    /** Set while the pages are being rebuilt. */
    public boolean x0;

    YearViewPager(Context context, CalendarView owner) {
        super(context);
        this.y0 = owner.a;
        w0 = y0.S - y0.R + 1;
        setAdapter(new CalendarPagerAdapter() {
            @Override
            public int getCount() {
                return w0;
            }

            @Override
            View createPage(ViewGroup container, int position) {
                TextView year = new TextView(getContext());
                year.setGravity(Gravity.CENTER);
                year.setText(String.valueOf(y0.R + position));
                return year;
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
}
