// Part of the cytevex calendar stand-in (com.cytevex.widget.calendarview): keeps which row and week of the
// month are selected.
package com.cytevex.widget.calendarview;

import java.util.List;

public class CalendarLayout {
    public int selectedRow;
    public List<e_2> selectedWeek;

    /** The selected day's index in the month grid. */
    public void e(int selectedIndex) {
        selectedRow = selectedIndex < 0 ? 0 : selectedIndex / 7;
    }

    /** The selected week. */
    public void f(List<e_2> week) {
        selectedWeek = week;
    }
}
