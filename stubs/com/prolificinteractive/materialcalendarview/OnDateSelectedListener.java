// Stand-in for com.prolificinteractive:material-calendarview 2.x (OnDateSelectedListener).
package com.prolificinteractive.materialcalendarview;

/** Told when the user selects (or unselects) a day. */
public interface OnDateSelectedListener {
    void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected);
}
