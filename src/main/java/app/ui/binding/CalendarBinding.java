/*
 * Wraps a single calendar view in a final field set by the constructor, with no null check.
 */
package app.ui.binding;

import com.cytevex.widget.calendarview.CalendarView;

import viewbinding.ViewBindingHolder;

public final class CalendarBinding implements ViewBindingHolder {

  public final CalendarView calendar;

  public CalendarBinding(CalendarView calendar) {
    this.calendar = calendar;
  }

}
