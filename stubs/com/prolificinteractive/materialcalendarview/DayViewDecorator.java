// Stand-in for com.prolificinteractive:material-calendarview 2.x (DayViewDecorator).
package com.prolificinteractive.materialcalendarview;

/** Changes how the days it picks look. */
public interface DayViewDecorator {
    boolean shouldDecorate(CalendarDay day);

    void decorate(DayViewFacade view);
}
