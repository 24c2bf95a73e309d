// Stand-in for the cytevex widget library's lunar calendar helper (com.cytevex.widget.calendarview), which
// isn't served. The stand-in shows no lunar dates: setting a day up marks whether it is today.
package com.cytevex.widget.calendarview;

import java.util.Calendar;

public final class s_2 {
    private s_2() {
    }

    /** Sets the day up. */
    public static void c(e_2 day) {
        Calendar now = Calendar.getInstance();
        day.e = day.a == now.get(Calendar.YEAR) && day.b == now.get(Calendar.MONTH) + 1
                && day.c == now.get(Calendar.DAY_OF_MONTH);
    }
}
