/*
 * Lets the user pick days on a calendar that begins at today. onCreateView formats today as
 * yyyy-MM-dd into todayString and selected_date, reads the city arguments, blocks days before
 * today and shows the month title in the saved app language. It also listens for picks: each
 * picked or unpicked day is built into the same yyyy-MM-dd form, stored in selected_date and
 * selected_range, and added to or removed from datesss. The approve button closes the screen
 * through onBackPressed, which asks the activity's fragment manager to pop a single back-stack
 * entry.
 */
package com.velleren.alhafeez.ui.fragments.date_search;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.velleren.alhafeez.databinding.FragmentDateBinding;
import com.velleren.alhafeez.local.SharedPrefsHelper;
import com.velleren.alhafeez.ui.fragments.base.BaseFragment;
import com.velleren.alhafeez.ui.fragments.home.FragmentCallBack;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.prolificinteractive.materialcalendarview.format.TitleFormatter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateFragment extends BaseFragment {
    FragmentDateBinding binding;
    private FragmentCallBack fragmentCallback;

    /**
     * Text state filled in onCreateView and in the date listener; day and month strings are
     * zero-padded to two digits before selected_date is built from them.
     */
    String todayString,city_id,city_name,yearString,monthString,dayString,selected_date,selected_range;
    /**
     * One yyyy-MM-dd string for each day the calendar reports as selected, in the order picked; a
     * day leaves the list when the calendar reports it unselected.
     */
    ArrayList<String> datesss = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentDateBinding.inflate(inflater, container, false);
        Date today = Calendar.getInstance().getTime();
        // A fixed English locale keeps digits and format the same on any device language, so
        // todayString matches the strings the date listener builds by hand.
        Locale locale = new Locale("en");
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", locale);
        todayString = simpleDateFormat.format(today);
        selected_date = todayString;
        if (getArguments() != null) {
            city_id = getArguments().getString("city_id");
            city_name = getArguments().getString("city_name");
        }



        // Today starts highlighted in the widget but is not put in datesss, which stays empty
        // until the listener reports a pick.
        binding.calendarView.setSelectedDate(CalendarDay.today());
        // Setting the minimum date to today makes earlier days unselectable, so every string that
        // reaches datesss is today or later.
        binding.calendarView.state().edit()
                .setMinimumDate(CalendarDay.today())
                .commit();
        binding.calendarView.setTitleFormatter(new TitleFormatter() {
            @Override
            public CharSequence format(CalendarDay day) {
                // The title uses the language saved in preferences, unlike the fixed English
                // locale used for the stored date strings.
                Locale locale = new Locale(SharedPrefsHelper.getInstance().getLanguage(getContext()));
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMMM yyyy", locale);
                Calendar cal = Calendar.getInstance();
                // The day's text form is parsed back by java.sql.Date.valueOf, which only accepts
                // year-month-day text, so this relies on getDate() printing in that form.
                return simpleDateFormat.format(java.sql.Date.valueOf(day.getDate().toString()));
            }
        });
        binding.calendarView.setOnDateChangedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {
                int monthh = date.getMonth();
                int yearr= date.getYear();
                int dayy= date.getDay();
                // Pads to two digits so string order matches date order: day 7 becomes "07", while
                // day 12 stays "12".
                if (dayy<10)
                {
                    dayString ="0"+ String.valueOf(dayy);
                }
                else {
                    dayString = ""+ String.valueOf(dayy);

                }
                // Same padding for the month: month 3 gives "03", month 11 gives "11", keeping the
                // result in the same yyyy-MM-dd shape as todayString.
                if (monthh<10)
                {
                    monthString ="0"+ String.valueOf(monthh);
                }
                else {
                    monthString = ""+ String.valueOf(monthh);

                }
                yearString = ""+ String.valueOf(yearr);
                selected_date=yearString+"-"+monthString+"-"+dayString;
                Log.d("day",selected_date);
                // A pick appends the string; an unpick removes the first equal entry, and removing
                // a string that is not in the list leaves it unchanged.
                if (selected){
                    datesss.add(selected_date);
                }
                else {
                    datesss.remove(selected_date);
                }
                selected_range=selected_date;
                Log.d("dayyyyy",datesss.toString());




            }
        });


        binding.btnApprove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Approving only leaves the screen; datesss and selected_date are not handed to
                // any other object here.
                onBackPressed();

            }
        });
        return binding.getRoot();
    }

    public static DateFragment newInstance() {
        return new DateFragment();
    }

    public void setFragmentCallback(FragmentCallBack fragmentCallback) {
        this.fragmentCallback = fragmentCallback;
    }


    /**
     * Does nothing when the fragment has no activity or the activity is finishing, so a late tap
     * cannot touch a dying activity.
     */
    public void onBackPressed() {
        if (getActivity() != null && !getActivity().isFinishing()) {

            FragmentManager fm = getActivity().getSupportFragmentManager();
            // The i < 1 guard means one pop is requested, and only when the back stack holds at
            // least one entry; popBackStack is asynchronous, so the count does not drop while the
            // loop runs.
            for (int i = 0; i < fm.getBackStackEntryCount(); ++i) {
                if (i < 1) {
                    fm.popBackStack();
                }
            }
        }
    }
    @Override
    public void onDestroy() {
        // Drops the view binding so it no longer holds the inflated views once the fragment is
        // destroyed.
        binding = null;
        super.onDestroy();

    }


}
