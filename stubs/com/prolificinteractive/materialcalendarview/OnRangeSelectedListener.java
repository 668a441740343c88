// Stand-in for com.prolificinteractive:material-calendarview 2.x (OnRangeSelectedListener).
package com.prolificinteractive.materialcalendarview;

import java.util.List;

/** Told, in range selection mode, of every day from the first tapped day to the second. */
public interface OnRangeSelectedListener {
    void onRangeSelected(MaterialCalendarView widget, List<CalendarDay> dates);
}
