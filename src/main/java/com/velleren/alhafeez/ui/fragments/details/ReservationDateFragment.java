/*
 * Shows a calendar that starts at today, forbids earlier days and records what the user selects as
 * yyyy-MM-dd strings. selected_date starts at today and is overwritten on every tap or range
 * selection. datesss holds the currently selected days: a range selection rebuilds it, and a
 * single tap adds or removes one entry. selected_range holds either "first_last" after a range
 * selection or the single tapped date. The month title follows the app language stored in
 * preferences, while the stored strings always use English digits.
 */
package com.velleren.alhafeez.ui.fragments.details;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velleren.alhafeez.databinding.FragmentDateBinding;
import com.velleren.alhafeez.local.SharedPrefsHelper;
import com.velleren.alhafeez.ui.fragments.base.BaseFragment;
import com.velleren.alhafeez.ui.fragments.home.FragmentCallBack;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.prolificinteractive.materialcalendarview.OnRangeSelectedListener;
import com.prolificinteractive.materialcalendarview.format.TitleFormatter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ReservationDateFragment extends BaseFragment {
    FragmentDateBinding binding;
    private FragmentCallBack fragmentCallback;
    /**
     * The most recently tapped day, or the last day of a range; it holds today's date before the
     * user touches the calendar.
     */
    String selected_date;
    /**
     * Either "first_last" for a range or just the tapped date; it stays null until the first
     * selection.
     */
    String selected_range;
    /**
     * Every selected day as a zero-padded yyyy-MM-dd string; it starts empty even though today is
     * shown as selected.
     */
    ArrayList<String> datesss = new ArrayList<String>();
    String todayString;
    String monthString;
    String yearString;
    String dayString;
    /**
     * Taken from the arguments; it stays null when the fragment has no arguments, as with
     * newInstance().
     */
    String item_id;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = FragmentDateBinding.inflate(inflater, container, false);
        Locale locale;

        Date    c = Calendar.getInstance().getTime();

        // An English locale keeps the digits ASCII, so today's string matches the zero-padded
        // strings the listeners build by hand.
        locale= new Locale("en");
        SimpleDateFormat    df = new SimpleDateFormat("yyyy-MM-dd",locale);

        selected_date = df.format(c);
        todayString = df.format(c);
        if (getArguments() != null) {
            item_id = getArguments().getString("item_id");
        }
        binding.calendarView.setSelectedDate(CalendarDay.today());
        // With today as the minimum date, earlier days cannot be selected.
        binding.calendarView.state().edit().setMinimumDate(CalendarDay.today()).commit();
        binding.calendarView.setTitleFormatter(new TitleFormatter() {
            @Override
            public CharSequence format(CalendarDay day) {
                // Uses the language stored in preferences rather than the English locale above, so
                // month names follow the app language.
                Locale locale = new Locale(SharedPrefsHelper.getInstance().getLanguage(getContext()));
                String pattern = "MMMM yyyy";
                SimpleDateFormat df = new SimpleDateFormat(pattern, locale);
                Calendar c = Calendar.getInstance();

                // java.sql.Date.valueOf accepts only yyyy-mm-dd text, so this depends on
                // getDate().toString() producing that form.
                return df.format(java.sql.Date.valueOf(day.getDate().toString()));
            }
        });
        binding.calendarView.setOnRangeSelectedListener(new OnRangeSelectedListener() {
            @Override
            public void onRangeSelected(MaterialCalendarView widget, List<CalendarDay> dates) {

                // Clearing first makes a new range replace the earlier selection instead of adding
                // to it.
                datesss.clear();

                datesss.clear();
                for (int i = 0; i < dates.size(); i++) {

                    int month = dates.get(i).getMonth();
                    int year = dates.get(i).getYear();
                    int day = dates.get(i).getDay();
                    // Pads to two digits so the string matches the yyyy-MM-dd pattern; day 7
                    // becomes "07" and day 12 stays "12", and the month is padded the same way.
                    if (day < 10) {
                        dayString = "0" + day;
                    } else
                        dayString = day + "";
                    if (month < 10) {
                        monthString = "0" + (month);
                    } else
                        monthString = (month) + "";
                    yearString = year + "";
                    selected_date = year + "-" + monthString + "-" + dayString;
                    datesss.add(selected_date);
                    Log.d("datesss", selected_date);


                }

                // Joins the first and last entries, so days A, B, C give "A_C"; this needs the
                // listener to deliver at least one day.
                selected_range = datesss.get(0) + "_" + datesss.get(datesss.size() - 1);
                int count = datesss.size();
                Log.d("datessssssss", datesss.toString());
            }
        });

        binding.calendarView.setOnDateChangedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {
                int month = date.getMonth();
                int year = date.getYear();
                int day = date.getDay();
                if (day < 10) {
                    dayString = "0" + day;
                } else
                    dayString = day + "";
                if (month < 10) {
                    monthString = "0" + (month);
                } else
                    monthString = (month) + "";
                yearString = year + "";

                selected_date = year + "-" + monthString + "-" + dayString;
                Log.d("day", selected_date);
                // Deselecting removes the first string equal to this date; add does not check for
                // duplicates already in the list.
                if (selected) {
                    datesss.add(selected_date);
                } else {
                    datesss.remove(selected_date);
                }
                // A single tap, selecting or deselecting, replaces any range with just this date.
                selected_range = selected_date;
                Log.d("dayyyyy", datesss.toString());
            }
        });


        binding.btnApprove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        return binding.getRoot();
    }


    /**
     * Creates the fragment without arguments, so item_id stays null unless arguments are set
     * separately.
     */
    public static ReservationDateFragment newInstance() {
        return new ReservationDateFragment();
    }

    public void setFragmentCallback(FragmentCallBack fragmentCallback) {
        this.fragmentCallback = fragmentCallback;
    }


    @Override
    public void onDestroy() {
        binding = null;
        super.onDestroy();
    }

}
