/*
 * Contract for a calendar-backed plan view. The caller sets the select and month listeners and the
 * scheme dates, pushes records, and asks the view to scroll, refresh, clear or show an empty
 * state.
 */
package app.plan;

import com.cytevex.widget.calendarview.CalendarView;

import java.util.ArrayList;
import java.util.HashMap;

public interface PlanView {
    void clearData();

    void notifyDataChanged();

    void refreshView();

    void scrollToDate(int i, int i2, int i3, int i4);

    void setOnCalendarSelectListener(CalendarView.e_2 listener);

    void setOnMonthChangeListener(CalendarView.f_2 listener);

    void setSchemeDate(HashMap<String, com.cytevex.widget.calendarview.e_2> hashMap);

    void showEmptyState();

    void updateRecords(ArrayList arrayList, boolean z);
}
