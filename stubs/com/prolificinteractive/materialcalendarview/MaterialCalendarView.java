// Stand-in for com.prolificinteractive:material-calendarview 2.x (MaterialCalendarView), which no
// registry here serves.
package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prolificinteractive.materialcalendarview.format.TitleFormatter;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.TextStyle;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * A month view: a title row with previous/next arrows, the weekday names, and a 6x7 grid of day
 * cells (weeks start on Sunday). Each day cell's tag is its CalendarDay. Tapping a day selects it
 * and tells the listeners; days before the minimum date can't be picked. The layout attribute
 * app:mcv_selectionMode (single, the default, multiple, range or none; read by name) picks how
 * taps select. A decorator's selection drawable is its day's background, checked while the day is
 * selected: a plain drawable always shows, a state list follows the selection.
 */
public class MaterialCalendarView extends LinearLayout {
    private static final int NONE = 0, SINGLE = 1, MULTIPLE = 2, RANGE = 3;

    private final TextView title;
    private final CheckedTextView[] cells = new CheckedTextView[42];
    private final List<CalendarDay> selected = new ArrayList<>();
    private final List<DayViewDecorator> decorators = new ArrayList<>();
    private LocalDate month = LocalDate.now().withDayOfMonth(1);
    private CalendarDay minimumDate;
    private int selectionMode = SINGLE;
    private TitleFormatter titleFormatter;
    private OnDateSelectedListener dateListener;
    private OnRangeSelectedListener rangeListener;

    public MaterialCalendarView(Context context) {
        this(context, null);
    }

    public MaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("mcv_selectionMode".equals(attrs.getAttributeName(i))) selectionMode = parseMode(attrs.getAttributeValue(i));
        }
        LinearLayout header = row();
        TextView previous = cell("\u2039");
        previous.setOnClickListener(v -> {
            if (minimumDate == null || month.isAfter(minimumDate.getDate().withDayOfMonth(1))) showMonth(month.minusMonths(1));
        });
        title = cell("");
        title.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 5));
        TextView next = cell("\u203a");
        // Months change only through these arrows, with no upper limit; the real view also pages
        // by swiping.
        next.setOnClickListener(v -> showMonth(month.plusMonths(1)));
        header.addView(previous);
        header.addView(title);
        header.addView(next);
        LinearLayout names = row();
        for (int i = 0; i < 7; i++) {
            names.addView(cell(DayOfWeek.SUNDAY.plus(i).getDisplayName(TextStyle.SHORT, Locale.getDefault())));
        }
        for (int r = 0; r < 6; r++) {
            LinearLayout week = row();
            for (int c = 0; c < 7; c++) {
                CheckedTextView day = cell("");
                day.setMinHeight(Math.round(40 * getResources().getDisplayMetrics().density));
                day.setOnClickListener(v -> onDayClicked((CalendarDay) v.getTag()));
                cells[r * 7 + c] = day;
                week.addView(day);
            }
        }
        render();
    }

    private static int parseMode(String value) {
        switch (value) {
            case "none": return NONE;
            case "multiple": return MULTIPLE;
            case "range": return RANGE;
            case "single": return SINGLE;
            default:
                try {
                    return Integer.decode(value);
                } catch (NumberFormatException e) {
                    return SINGLE;
                }
        }
    }

    private LinearLayout row() {
        LinearLayout row = new LinearLayout(getContext());
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return row;
    }

    private CheckedTextView cell(String text) {
        CheckedTextView view = new CheckedTextView(getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        view.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return view;
    }

    private boolean beforeMinimum(CalendarDay day) {
        return minimumDate != null && day.getDate().isBefore(minimumDate.getDate());
    }

    private void onDayClicked(CalendarDay day) {
        if (day == null || beforeMinimum(day) || selectionMode == NONE) return;
        boolean nowSelected = !selected.contains(day);
        if (selectionMode == RANGE && selected.size() == 1 && !selected.get(0).equals(day)) {
            LocalDate from = selected.get(0).getDate(), to = day.getDate();
            if (from.isAfter(to)) {
                LocalDate swap = from;
                from = to;
                to = swap;
            }
            selected.clear();
            for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) selected.add(CalendarDay.from(d));
            render();
            if (rangeListener != null) rangeListener.onRangeSelected(this, new ArrayList<>(selected));
            return;
        }
        if (selectionMode == SINGLE || (selectionMode == RANGE && selected.size() > 1)) {
            selected.clear();
            nowSelected = true;
        }
        if (nowSelected) selected.add(day);
        else selected.remove(day);
        render();
        if (dateListener != null) dateListener.onDateSelected(this, day, nowSelected);
    }

    private void showMonth(LocalDate firstDay) {
        month = firstDay;
        render();
    }

    private void render() {
        CalendarDay first = CalendarDay.from(month);
        title.setText(titleFormatter != null ? titleFormatter.format(first)
                : month.format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.getDefault())));
        // The grid always starts on a Sunday. getValue() runs from 1 for Monday to 7 for Sunday,
        // so a month whose first day is a Wednesday (3) starts the grid 3 days earlier, and one
        // whose first day is a Sunday (7 % 7 = 0) starts on that day. The real view takes its
        // first weekday from the locale or from mcv_firstDayOfWeek.
        LocalDate start = month.minusDays(month.getDayOfWeek().getValue() % 7);
        for (int i = 0; i < cells.length; i++) {
            LocalDate date = start.plusDays(i);
            CheckedTextView cell = cells[i];
            if (date.getMonthValue() != month.getMonthValue()) {
                cell.setText("");
                cell.setTag(null);
                cell.setBackground(null);
                continue;
            }
            CalendarDay day = CalendarDay.from(date);
            cell.setText(String.valueOf(date.getDayOfMonth()));
            cell.setTag(day);
            cell.setEnabled(!beforeMinimum(day));
            cell.setAlpha(beforeMinimum(day) ? 0.35f : 1f);
            DayViewFacade facade = new DayViewFacade();
            for (DayViewDecorator decorator : decorators) {
                if (decorator.shouldDecorate(day)) decorator.decorate(facade);
            }
            cell.setChecked(selected.contains(day));
            if (facade.selectionDrawable != null) {
                cell.setBackground(facade.selectionDrawable);
            } else if (!cell.isChecked()) {
                cell.setBackground(null);
            } else {
                GradientDrawable circle = new GradientDrawable();
                circle.setShape(GradientDrawable.OVAL);
                // A fixed tint, where the real view defaults to the theme's accent colour unless
                // mcv_selectionColor is set.
                circle.setColor(Color.argb(70, 0, 150, 136));
                cell.setBackground(circle);
            }
        }
    }

    public State state() {
        return new State();
    }

    public void setTitleFormatter(TitleFormatter titleFormatter) {
        this.titleFormatter = titleFormatter;
        render();
    }

    public void setOnDateChangedListener(OnDateSelectedListener listener) {
        dateListener = listener;
    }

    public void setOnRangeSelectedListener(OnRangeSelectedListener listener) {
        rangeListener = listener;
    }

    /** Makes this the only selected day (listeners are not told). */
    public void setSelectedDate(CalendarDay day) {
        selected.clear();
        setDateSelected(day, true);
    }

    /** Selects or unselects one day, keeping the others (listeners are not told). */
    public void setDateSelected(CalendarDay day, boolean select) {
        if (day == null) return;
        selected.remove(day);
        if (select) selected.add(day);
        render();
    }

    public void clearSelection() {
        selected.clear();
        render();
    }

    public void addDecorators(DayViewDecorator... added) {
        for (DayViewDecorator decorator : added) decorators.add(decorator);
        render();
    }

    public void removeDecorators() {
        decorators.clear();
        render();
    }

    /** The calendar's settings. */
    public class State {
        public StateBuilder edit() {
            return new StateBuilder();
        }
    }

    /** Changes settings; commit applies them. */
    public class StateBuilder {
        private CalendarDay minimum = minimumDate;

        public StateBuilder setMinimumDate(CalendarDay day) {
            minimum = day;
            return this;
        }

        public void commit() {
            minimumDate = minimum;
            render();
        }
    }
}
