/*
 * Runs the pool owner's calendar screen. It loads the pools through the presenter, picks one by
 * the position saved in shared preferences, and marks that pool's locked dates on the calendar
 * with one dot style per lock kind. onPoolSelected is the only place that switches the current
 * pool: it saves the position and entity id and redraws the calendar. Tapping a day stores it as a
 * yyyy-MM-dd string and, when it matches a locked entry, keeps that entry's id and period. The
 * action buttons then open other screens and pass the current entity, date and type in a Bundle.
 */
package com.velleren.alhafeez.ui.fragments.my_pools;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.velleren.alhafeez.R;
import com.velleren.alhafeez.databinding.FragmentMyPoolsBinding;
import com.velleren.alhafeez.local.SharedPrefsHelper;
import com.velleren.alhafeez.network.models.PoolPayload;
import com.velleren.alhafeez.ui.adapters.PoolsAdapter;
import com.velleren.alhafeez.ui.adapters.listeners.PoolsListener;
import com.velleren.alhafeez.ui.fragments.add_reservation.AddReservationFragment;
import com.velleren.alhafeez.ui.fragments.base.BaseFragment;
import com.velleren.alhafeez.ui.fragments.change_period_price.ChangePeriodPriceFragment;
import com.velleren.alhafeez.ui.fragments.close_period.ClosePeriodFragment;
import com.velleren.alhafeez.ui.fragments.open_period.OpenPeriodFragment;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.prolificinteractive.materialcalendarview.format.TitleFormatter;

import es.dmoral.toasty.Toasty;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.threeten.bp.LocalDate;

public class MyPoolsFragment extends BaseFragment implements MyPoolsContract.MyPoolsView, PoolsListener {

    FragmentMyPoolsBinding binding;
    MyPoolsPresenter poolsPresenter;
    /**
     * These fields carry state between callbacks. onPoolSelected sets entity_id, type and
     * entity_name, and the day listener sets selected_date and res_id; the button handlers read
     * them when building their Bundles.
     */
    String entity_id, entity_name, type, res_id, selected_date, insurance;
    /**
     * The current pool. It stays null until the first list arrives, and the day-tap scan skips it
     * while it is null.
     */
    PoolPayload poolPayload;
    String monthString;
    String dayString;
    String yearString;
    /**
     * Set only when the tapped day matches a locked entry: full_day, morning or evening.
     */
    String period;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentMyPoolsBinding.inflate(inflater, container, false);

        // The presenter gets the activity and this view; the pool request answers through
        // onPoolsListReturnedSuccessfully or onPoolsListFailed.
        poolsPresenter = new MyPoolsPresenter(getActivity(), this);
        poolsPresenter.getPools();


        // With today as the minimum date, earlier days cannot be selected.
        binding.calendarView.state().edit().setMinimumDate(CalendarDay.today()).commit();
        binding.calendarView.setTitleFormatter(new TitleFormatter() {
            @Override
            public CharSequence format(CalendarDay date) {
                // The language is read on every title format, so month names follow the app
                // language stored in preferences.
                String lang = SharedPrefsHelper.getInstance().getLanguage(getContext());
                Locale locale = new Locale(lang);
                SimpleDateFormat format = new SimpleDateFormat("MMMM yyyy", locale);
                Calendar calendar = Calendar.getInstance();
                // CalendarDay.getDate() gives a LocalDate whose toString is ISO yyyy-MM-dd, which
                // Date.valueOf accepts; the "MMMM yyyy" pattern then shows the full month name and
                // the year.
                Date d = Date.valueOf(date.getDate().toString());
                return format.format(d);
            }
        });


        // on date selected:

        binding.calendarView.setOnDateChangedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {
                // Deselection events fall through and change nothing.
                if (selected) {
                    int month = date.getMonth();
                    int year = date.getYear();
                    int day = date.getDay();

                    // Pads day and month to two digits so the result matches the calendar entries'
                    // date strings. For example, day 7 becomes "07" and month 12 stays "12",
                    // giving year-12-07.
                    if (day < 10) {
                        dayString = "0" + day;
                    } else
                        dayString = "" + day;


                    if (month < 10) {
                        monthString = "0" + month;
                    } else
                        monthString = month + "";

                    yearString = year + "";

                    selected_date = year + "-" + monthString + "-" + dayString;
                    Log.d("day", selected_date);
                    // By default the add, change-price and close buttons are shown and open is
                    // hidden; the scan below shows open only for a locked day.
                    binding.btnAddReservation.setVisibility(View.VISIBLE);
                    binding.btnChangePrice.setVisibility(View.VISIBLE);
                    binding.btnClosePeriod.setVisibility(View.VISIBLE);
                    binding.btnOpenPeriod.setVisibility(View.GONE);

                    // Scans every entry, and a later match overwrites an earlier one. Lock 1 maps
                    // to full_day, 2 to morning and 3 to evening; any other lock value leaves the
                    // open button hidden.
                    if (poolPayload != null && poolPayload.getCalendar() != null && poolPayload.getCalendar().size() > 0) {
                        for (int i = 0; i < poolPayload.getCalendar().size(); i++) {
                            if (selected_date.equals(poolPayload.getCalendar().get(i).getDate())) {
                                if (poolPayload.getCalendar().get(i).getLock() == 1) {
                                    binding.btnOpenPeriod.setVisibility(View.VISIBLE);
                                    period = "full_day";
                                    res_id = poolPayload.getCalendar().get(i).getId();
                                }
                                if (poolPayload.getCalendar().get(i).getLock() == 2) {
                                    binding.btnOpenPeriod.setVisibility(View.VISIBLE);
                                    res_id = poolPayload.getCalendar().get(i).getId();
                                    period = "morning";
                                }
                                if (poolPayload.getCalendar().get(i).getLock() == 3) {
                                    binding.btnOpenPeriod.setVisibility(View.VISIBLE);
                                    res_id = poolPayload.getCalendar().get(i).getId();
                                    period = "evening";
                                }

                            }
                        }
                    }
                }
            }
        });


        // open btn
        binding.btnOpenPeriod.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Open-period is the only screen that gets res_id, the id of the locked entry
                // found by the last day tap.
                OpenPeriodFragment fragment = OpenPeriodFragment.newInstance();
                Bundle bundle = new Bundle();
                bundle.putString("entity_id", entity_id);
                bundle.putString("date", selected_date);
                bundle.putString("type", type);
                bundle.putString("res_id", res_id);

                fragment.setArguments(bundle);

                // Navigation happens only when the host listener is attached.
                if (mListener != null) {
                    mListener.replaceFragment(fragment, "");
                }
            }
        });

        // add reservation

        binding.btnAddReservation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Add-reservation is the only screen that also gets entity_name.
                AddReservationFragment fragment = AddReservationFragment.newInstance();
                Bundle bundle = new Bundle();
                bundle.putString("entity_id", entity_id);
                bundle.putString("date", selected_date);
                bundle.putString("type", type);
                bundle.putString("entity_name", entity_name);
                fragment.setArguments(bundle);

                if (mListener != null) {
                    mListener.replaceFragment(fragment, "");
                }
            }
        });

        // close period :
        binding.btnClosePeriod.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Close-period and change-price get only the entity, the date and the type.
                ClosePeriodFragment fragment = ClosePeriodFragment.newInstance();
                Bundle bundle = new Bundle();
                bundle.putString("entity_id", entity_id);
                bundle.putString("date", selected_date);
                bundle.putString("type", type);

                fragment.setArguments(bundle);

                if (mListener != null) {
                    mListener.replaceFragment(fragment, "");
                }
            }
        });

        // change period price:
        binding.btnChangePrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ChangePeriodPriceFragment fragment = ChangePeriodPriceFragment.newInstance();
                Bundle bundle = new Bundle();
                bundle.putString("entity_id", entity_id);
                bundle.putString("date", selected_date);
                bundle.putString("type", type);

                fragment.setArguments(bundle);

                if (mListener != null) {
                    mListener.replaceFragment(fragment, "");
                }


            }
        });
        return binding.getRoot();
    }

    public MyPoolsFragment() {
        // Required empty public constructor
    }

    public static MyPoolsFragment newInstance() {
        return new MyPoolsFragment();
    }


    @Override
    public void onDestroy() {
        // The binding is released when the fragment is destroyed.
        binding = null;
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mListener != null) {
            // Every return to this screen resets the host toolbar: no back icon and the home
            // title.
            mListener.hideBackIcon();
            mListener.setToolbarTitle(getString(R.string.home));
        }
    }

    @Override
    public void onPoolsListReturnedSuccessfully(List<PoolPayload> poolPayloadsList) {
        // Guards against callbacks that arrive after the activity is gone or finishing, since they
        // touch the views.
        if (getActivity() == null || getActivity().isFinishing())
            return;
        // A null or empty list leaves the screen unchanged.
        if (poolPayloadsList != null && poolPayloadsList.size() > 0) {
            // The stored position picks the pool; one past a shorter list falls back to the first.
            if (SharedPrefsHelper.getInstance().getPos(getActivity()) >= poolPayloadsList.size())
                SharedPrefsHelper.getInstance().setPos(getActivity(), 0);
            // onPoolSelected saves the same position again and redraws the calendar. For example,
            // a saved position of 3 with 2 pools is first reset to 0, so pool 0 is shown.
            onPoolSelected(poolPayloadsList.get(SharedPrefsHelper.getInstance().getPos(getActivity())), SharedPrefsHelper.getInstance().getPos(getActivity()));

            entity_id = poolPayloadsList.get(SharedPrefsHelper.getInstance().getPos(getActivity())).getId();
            SharedPrefsHelper.getInstance().setEntityId(getActivity(), entity_id);
            // Unlike onPoolSelected, this sets the region text only when the Arabic name is
            // non-null.
            if (poolPayloadsList.get(SharedPrefsHelper.getInstance().getPos(getActivity())).getNameAr() != null)
                binding.region.setText(poolPayloadsList.get(SharedPrefsHelper.getInstance().getPos(getActivity())).getNameAr());
            entity_name = poolPayloadsList.get(SharedPrefsHelper.getInstance().getPos(getActivity())).getProperty_name();
            // show drop down list of pools...
            binding.regionSpinner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // A new adapter is built on each tap, and the list must be an ArrayList at
                    // runtime for this cast. A choice goes to onPoolSelected, which hides the
                    // recycler again.
                    PoolsAdapter adapter = new PoolsAdapter((ArrayList<PoolPayload>) poolPayloadsList, getActivity(), MyPoolsFragment.this::onPoolSelected);
                    LinearLayoutManager layoutManager2 = new LinearLayoutManager(getActivity());
                    binding.regionRecycler.setLayoutManager(layoutManager2);
                    binding.regionRecycler.setAdapter(adapter);
                    binding.regionRecycler.setVisibility(View.VISIBLE);
                }
            });

        }
    }

    @Override
    public void onPoolsListFailed(String message) {
        if (getActivity() == null || getActivity().isFinishing())
            return;
        Toasty.error(getActivity(), message, Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onPoolSelected(PoolPayload poolPayload, int position) {
        if (getActivity() == null || getActivity().isFinishing())
            return;

        // Inside the decorators below, poolPayload refers to this parameter, so each decorator
        // keeps pointing at the pool it was built for.
        this.poolPayload = poolPayload;
        SharedPrefsHelper.getInstance().setPos(getActivity(), position);
        entity_id = poolPayload.getId();
        SharedPrefsHelper.getInstance().setEntityId(getActivity(), entity_id);
        type = poolPayload.getType();
        // Closes the dropdown after a pick.
        binding.regionRecycler.setVisibility(View.GONE);
        binding.region.setText(poolPayload.getNameAr());
        entity_name = poolPayload.getProperty_name();

        // Clears the previous pool's dots and selections before drawing this pool's.
        binding.calendarView.removeDecorators();
        binding.calendarView.clearSelection();

        // Each entry with lock 1, 2 or 3 is marked selected and gets its own decorator, which only
        // swaps the selection drawable. The dot shows because the day is selected. Dates must be
        // ISO text, or LocalDate.parse throws.
        if (poolPayload.getCalendar() != null && poolPayload.getCalendar().size() > 0) {
            for (int i = 0; i < poolPayload.getCalendar().size(); i++) {
                if (poolPayload.getCalendar().get(i).getLock() == 1) {
                    binding.calendarView.setDateSelected(CalendarDay.from(LocalDate.parse(poolPayload.getCalendar().get(i).getDate())), true);
                    // Copies the loop index so the anonymous class can capture it; shouldDecorate
                    // re-parses that entry's date for every day it checks.
                    int finalI = i;
                    binding.calendarView.addDecorators(
                            new DayViewDecorator() {
                                @Override
                                public boolean shouldDecorate(CalendarDay day) {
                                    return day.equals(CalendarDay.from(LocalDate.parse(poolPayload.getCalendar().get(finalI).getDate())));
                                }

                                @Override
                                public void decorate(DayViewFacade view) {
                                    view.setSelectionDrawable(getResources().getDrawable(R.drawable.full_day_dot, null));
                                }
                            }
                    );
                }
                // Same as above, but lock 2 gets the morning dot and lock 3 the evening dot.
                if (poolPayload.getCalendar().get(i).getLock() == 2) {
                    binding.calendarView.setDateSelected(CalendarDay.from(LocalDate.parse(poolPayload.getCalendar().get(i).getDate())), true);
                    int finalI = i;
                    binding.calendarView.addDecorators(
                            new DayViewDecorator() {
                                @Override
                                public boolean shouldDecorate(CalendarDay day) {
                                    return day.equals(CalendarDay.from(LocalDate.parse(poolPayload.getCalendar().get(finalI).getDate())));
                                }

                                @Override
                                public void decorate(DayViewFacade view) {
                                    view.setSelectionDrawable(getResources().getDrawable(R.drawable.morning_dot, null));
                                }
                            }
                    );
                }
                if (poolPayload.getCalendar().get(i).getLock() == 3) {
                    binding.calendarView.setDateSelected(CalendarDay.from(LocalDate.parse(poolPayload.getCalendar().get(i).getDate())), true);
                    int finalI = i;
                    binding.calendarView.addDecorators(
                            new DayViewDecorator() {
                                @Override
                                public boolean shouldDecorate(CalendarDay day) {
                                    return day.equals(CalendarDay.from(LocalDate.parse(poolPayload.getCalendar().get(finalI).getDate())));
                                }

                                @Override
                                public void decorate(DayViewFacade view) {
                                    view.setSelectionDrawable(getResources().getDrawable(R.drawable.evening_dot, null));
                                }
                            }
                    );
                }


            }
        }

    }


    @Override
    public void onOpenPeriodSuccess(String message) {
        if (getActivity() == null || getActivity().isFinishing())
            return;

        // A popup with no title and a transparent window background, so only the message_popup
        // layout shows; tapping outside or back closes it.
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.message_popup);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        dialog.show();
        // The views are looked up after show, and the message fills the text view.
        final TextView txt = (TextView) dialog.findViewById(R.id.text);

        Button ok = (Button) dialog.findViewById(R.id.ok);
        txt.setText(message);

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


        // Reloads the pools so the calendar shows the reopened period. The saved position is
        // applied again, so the same pool stays selected.
        poolsPresenter.getPools();

    }

    @Override
    public void onOpenPeriodFailed(String message) {
        if (getActivity() == null || getActivity().isFinishing())
            return;

        // On failure the screen only shows an error toast and does not reload.
        Toasty.error(getActivity(), message, Toast.LENGTH_SHORT).show();

    }
}
