// Stand-in for com.prolificinteractive:material-calendarview 2.x (DayViewFacade).
package com.prolificinteractive.materialcalendarview;

import android.graphics.drawable.Drawable;

/** What a decorator may change on a day: the drawable shown behind it while it is selected. */
public class DayViewFacade {
    Drawable selectionDrawable;

    DayViewFacade() {
    }

    public void setSelectionDrawable(Drawable drawable) {
        selectionDrawable = drawable;
    }
}
