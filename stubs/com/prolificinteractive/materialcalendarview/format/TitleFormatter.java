// Stand-in for com.prolificinteractive:material-calendarview 2.x (format.TitleFormatter).
package com.prolificinteractive.materialcalendarview.format;

import com.prolificinteractive.materialcalendarview.CalendarDay;

/** Makes the title shown above a month from its first day. */
public interface TitleFormatter {
    CharSequence format(CalendarDay day);
}
