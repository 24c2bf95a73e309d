// Stand-in for the cytevex widget library's WeekBar (com.cytevex.widget.calendarview), which isn't served: the
// row of week-day names above the calendar.
package com.cytevex.widget.calendarview;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DateFormatSymbols;
import java.util.Locale;

public class WeekBar extends LinearLayout {
    public WeekBar(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    void addDefaultLabels(int weekStart) {
        for (int k = 0; k < 7; k++) {
            TextView label = new TextView(getContext());
            label.setGravity(Gravity.CENTER);
            int pad = (int) (8 * getResources().getDisplayMetrics().density);
            label.setPadding(0, pad, 0, pad);
            addView(label, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        onWeekStartChange(weekStart);
    }

    void setTypeface(Typeface typeface) {
        for (int k = 0; k < getChildCount(); k++) {
            View child = getChildAt(k);
            if (child instanceof TextView) ((TextView) child).setTypeface(typeface);
        }
    }

    /** A day was picked. */
    public void onDateSelected(e_2 calendar, int weekStart, boolean isClick) {
    }

    /** Names the days from the week start on. */
    public void onWeekStartChange(int weekStart) {
        String[] names = DateFormatSymbols.getInstance(Locale.getDefault()).getShortWeekdays();
        int first = weekStart == 2 ? 2 : weekStart == 7 ? 7 : 1;
        for (int k = 0; k < getChildCount(); k++) {
            View child = getChildAt(k);
            if (child instanceof TextView) ((TextView) child).setText(names[(first - 1 + k) % 7 + 1]);
        }
    }

    /** The label index of the day's week day. */
    protected int getViewIndexByCalendar(e_2 calendar, int weekStart) {
        return h_2.offsetInWeek(calendar, weekStart);
    }
}
