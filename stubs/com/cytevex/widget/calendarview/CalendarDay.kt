// Stand-in for the cytevex widget library's calendar day (com.cytevex.widget.calendarview): CalendarDay is the
// name that some callers give to e_2.
package com.cytevex.widget.calendarview

typealias CalendarDay = e_2
