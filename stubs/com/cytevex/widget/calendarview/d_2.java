// Stand-in for the cytevex widget library's week view (com.cytevex.widget.calendarview), which isn't served:
// one row of seven days.
package com.cytevex.widget.calendarview;

import android.content.Context;

public class d_2 extends w_2 {
    public d_2(Context context) {
        super(context);
    }

    void setupWeek(CalendarViewDelegate delegate, e_2 anyDay) {
        mYear = anyDay.a;
        mMonth = anyDay.b;
        setItems(delegate, h_2.o(anyDay, delegate.b));
    }

    @Override
    int lineCount() {
        return 1;
    }

    /** Picks the day, as a tap would; isClick tells whether the user tapped it. */
    public void a(e_2 day, boolean isClick) {
        setSelectedCalendar(day);
        invalidate();
        if (mDelegate != null && mDelegate.j0 != null) mDelegate.j0.b(day, isClick);
    }
}
