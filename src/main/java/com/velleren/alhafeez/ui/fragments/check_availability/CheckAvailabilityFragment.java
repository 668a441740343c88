/*
 * Shows a calendar for one bookable item so the user can pick a day and a morning or evening slot,
 * and keeps the price label in step with that choice. Item data arrives in the fragment arguments
 * and fills the slot times and price. Then the presenter is asked for a starting price, the
 * half-day bookings and the per-day lock colours. Half-day entries stored by onGetTimesResponse
 * are checked on every date tap to grey out and disable a taken slot, and lock values from
 * onPoolsListReturnedSuccessfully become dot decorators on calendar days. Tapping a slot swaps the
 * highlight and the entry and exit times, and may ask for a slot-specific price.
 */
package com.velleren.alhafeez.ui.fragments.check_availability;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.velleren.alhafeez.R;
import com.velleren.alhafeez.databinding.FragmentCheckAvailabilityBinding;
import com.velleren.alhafeez.local.SharedPrefsHelper;
import com.velleren.alhafeez.network.models.AvalPayload;
import com.velleren.alhafeez.network.models.EntityPayload;
import com.velleren.alhafeez.network.responses.AvailabilityResponse;
import com.velleren.alhafeez.ui.fragments.base.BaseFragment;
import com.velleren.alhafeez.ui.fragments.home.FragmentCallBack;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.prolificinteractive.materialcalendarview.format.TitleFormatter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.threeten.bp.LocalDate;

public class CheckAvailabilityFragment extends BaseFragment implements CheckAvailContract.CheckAvailView {
    /**
     * selected_date is always built as year-month-day with zero-padded month and day, and it is
     * the key sent to the presenter and compared against the half-day entry dates.
     */
    String item_id, type, dayString, monthString, yearString, todayString, selected_date;
    FragmentCheckAvailabilityBinding binding;
    /**
     * weekDay stays null until the user taps a calendar day, so the slot click handlers use it to
     * check that a date has been chosen.
     */
    String selected_range, weekDay;

    private FragmentCallBack fragmentCallback;
    private List<String> mClosed = new ArrayList<>();
    /**
     * Half-day entries, each with a date and an "am" or "pm" period; replaced as a whole by
     * onGetTimesResponse and read only when a date is selected.
     */
    private List<AvalPayload> mHalf = new ArrayList<>();

    EntityPayload itemDetails;
    CheckAvailPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Builds the view, reads the item from the arguments, fills the labels, asks the presenter
        // for data, and wires the calendar, slot and contact listeners.
        binding = FragmentCheckAvailabilityBinding.inflate(inflater, container, false);
        Date currentTime1 = Calendar.getInstance().getTime();
        Locale locale = new Locale("en");
        // The English locale keeps the digits ASCII whatever the device language, so the first
        // price request uses the same date format as a tapped date.
        selected_date = todayString = new SimpleDateFormat("yyyy-MM-dd", locale).format(currentTime1);

        if (getArguments() != null) {
            item_id = getArguments().getString("item_id");
            type = getArguments().getString("type");
            // All three arguments are optional; without "item", every step guarded by itemDetails
            // is skipped.
            itemDetails = (EntityPayload) getArguments().getSerializable("item");

        }

        presenter = new CheckAvailPresenter(this, getActivity());


        if (itemDetails != null) {

            if (itemDetails.getCheckInAm() != null) {
                binding.txtMorning.setText(itemDetails.getCheckInAm());
                // The entry label starts with the morning check-in, matching the morning slot's
                // entry and exit times.
                binding.entryTxt.setText(itemDetails.getCheckInAm());
            }
            if (itemDetails.getCheckOutAm() != null)
                binding.exitTxt.setText(itemDetails.getCheckOutAm());
            if (itemDetails.getCheckInPm() != null)
                binding.txtEvening.setText(itemDetails.getCheckInPm());
            if (itemDetails.getPrice() != null)
                binding.priceTxt.setText(itemDetails.getPrice() + " " + getActivity().getResources().getString(R.string.bhd));
            // The price asked for here is for today with no slot; a non-empty reply replaces the
            // item's own price set just above.
            presenter.getPrice(itemDetails.getId(), selected_date, "");
        }
        // For any type other than "1" only one slot is offered: the evening row is hidden and the
        // morning row is relabelled as the entry time.
        if (itemDetails != null && !itemDetails.getType().equals("1")) {
            binding.eveningLayout.setVisibility(View.GONE);
            binding.txtMorningTitle.setText(getActivity().getResources().getString(R.string.entry_time));
        }
        // The two replies come back asynchronously through the view callbacks further down.
        presenter.getTimes(type, item_id);
        presenter.getDates(type, item_id);

        if (itemDetails != null && itemDetails.getMobile() != null) {

            binding.btnCall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The stored mobile number is prefixed with the fixed +973 code and opened in
                    // the dialer, not called directly.
                    Uri number = Uri.parse("tel:+973" + itemDetails.getMobile());
                    Intent callIntent = new Intent(Intent.ACTION_DIAL, number);
                    // Starting the intent only if some activity resolves it avoids
                    // ActivityNotFoundException on devices without a dialer.
                    if (callIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                        startActivity(callIntent);
                    }

                }
            });
        }

        if (itemDetails != null && itemDetails.getWhatsapp() != null) {
            binding.btnWhatsapp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        PackageManager pm = getActivity().getPackageManager();
                        Intent whatsappIntent = new Intent(Intent.ACTION_VIEW);
                        // The chat link carries the stored number after the fixed 973 prefix and
                        // is limited to the messaging app's package, so nothing opens if that app
                        // is missing.
                        String url = "https://api.whatsapp.com/send?phone=++973" + itemDetails.getWhatsapp();
                        whatsappIntent.setPackage("com.whatsapp");
                        whatsappIntent.setData(Uri.parse(url));
                        if (whatsappIntent.resolveActivity(pm) != null) {
                            startActivity(whatsappIntent);
                        }
                    } catch (Exception e) {
                        Log.e("ERROR WHATSAPP", e.toString());
                    }
                }
            });
        }

        // Days before today are disabled, so only today or later can be selected.
        binding.calendarView.state().edit()
                .setMinimumDate(CalendarDay.today())
                .commit();
        binding.calendarView.setTitleFormatter(new TitleFormatter() {
            @Override
            public CharSequence format(CalendarDay day) {
                // The month title uses the app's saved language, not the device locale, so month
                // names follow the in-app language setting.
                Locale locale = new Locale(SharedPrefsHelper.getInstance().getLanguage(CheckAvailabilityFragment.this.getContext()));
                SimpleDateFormat sdf = new SimpleDateFormat("MMMM yyyy", locale);
                Calendar calendar = Calendar.getInstance();
                // The day's LocalDate is passed through its ISO string into java.sql.Date because
                // SimpleDateFormat formats only java.util.Date.
                return sdf.format(java.sql.Date.valueOf(day.getDate().toString()));

            }
        });
        binding.calendarView.setOnDateChangedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {
                weekDay = date.getDate().getDayOfWeek().toString();
                int month = date.getMonth();
                int year = date.getYear();
                int day = date.getDay();
                if (day < 10)
                    dayString = "0" + day;
                else
                    dayString = "" + day;

                if (month < 10)
                    monthString = "0" + month;
                else
                    monthString = "" + month;
                yearString = "" + year;
                selected_date = year + "-" + monthString + "-" + dayString;
                Log.d("day", selected_date);
                // Both slots are reset to clickable with a grey outline and black text first, so
                // greying from the previous date does not carry over.
                binding.morningLayout.setClickable(true);
                binding.eveningLayout.setClickable(true);
                binding.eveningLayout.setBackgroundResource(R.drawable.grey_stroke);
                binding.morningLayout.setBackgroundResource(R.drawable.grey_stroke);
                binding.txtMorningTitle.setTextColor(Color.parseColor("#000000"));
                binding.txtMorning.setTextColor(Color.parseColor("#000000"));
                binding.txtEveningTitle.setTextColor(Color.parseColor("#000000"));
                binding.txtEvening.setTextColor(Color.parseColor("#000000"));
                // The price is refreshed for the new date with no slot, because any slot chosen
                // earlier is no longer highlighted.
                presenter.getPrice(itemDetails.getId(), selected_date, "");


                // Half-day entries that arrive after a date is tapped take effect only on the next
                // tap, because this loop runs only here.
                if (mHalf != null && mHalf.size() > 0)
                    for (int x = 0; x < mHalf.size(); x++) {

                        if (selected_date.equals(mHalf.get(x).getDate())) {
                            // An "am" match greys and disables the morning slot and a "pm" match
                            // the evening slot; a date with both entries disables both.
                            if (mHalf.get(x).getPeriod().equals("am")) {
                                binding.morningLayout.setBackgroundResource(R.color.lightgrey);
                                binding.txtMorningTitle.setTextColor(Color.parseColor("#000000"));
                                binding.txtMorning.setTextColor(Color.parseColor("#000000"));
                                binding.imgSun.setImageResource(R.drawable.sun);
                                binding.morningLayout.setClickable(false);
                            } else if (mHalf.get(x).getPeriod().equals("pm")) {
                                binding.eveningLayout.setBackgroundResource(R.color.lightgrey);
                                binding.eveningLayout.setClickable(false);
                                binding.txtEveningTitle.setTextColor(Color.parseColor("#000000"));
                                binding.txtEvening.setTextColor(Color.parseColor("#000000"));
                                binding.imgMoon.setImageResource(R.drawable.moon);
                            }

                        }
                    }
            }
        });


        binding.eveningLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // A slot-specific price is asked for only when a date has been tapped and the item
                // type is "1", the only type that shows both slots.
                if (weekDay != null && itemDetails != null && itemDetails.getType() != null && itemDetails.getType().equals("1")) {
                    presenter.getPrice(itemDetails.getId(), selected_date, "evening");

                }
                binding.eveningLayout.setBackgroundResource(R.color.colorAccent);
                binding.txtEveningTitle.setTextColor(Color.parseColor("#FFFFFF"));
                binding.txtEvening.setTextColor(Color.parseColor("#FFFFFF"));
                binding.imgMoon.setImageResource(R.drawable.moon);
                // The entry and exit labels switch to the evening check-in and check-out times.
                binding.entryTxt.setText(itemDetails.getCheckInPm());
                binding.exitTxt.setText(itemDetails.getCheckOutPm());

                // The other slot goes back to its outline only while it is still clickable, so a
                // slot greyed for the chosen date keeps its grey background.
                if (binding.morningLayout.isClickable()) {
                    binding.morningLayout.setBackgroundResource(R.drawable.grey_stroke);
                    binding.txtMorningTitle.setTextColor(Color.parseColor("#000000"));
                    binding.txtMorning.setTextColor(Color.parseColor("#000000"));
                    binding.imgSun.setImageResource(R.drawable.sun);

                }
            }
        });


        binding.morningLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Same rule as the evening handler, asking for the "morning" price.
                if (weekDay != null && itemDetails != null && itemDetails.getType() != null && itemDetails.getType().equals("1")) {
                    presenter.getPrice(itemDetails.getId(), selected_date, "morning");

                }
                binding.morningLayout.setBackgroundResource(R.color.colorAccent);
                binding.txtMorningTitle.setTextColor(Color.parseColor("#FFFFFF"));
                binding.txtMorning.setTextColor(Color.parseColor("#FFFFFF"));
                binding.imgSun.setImageResource(R.drawable.white_sun);
                binding.entryTxt.setText(itemDetails.getCheckInAm());
                binding.exitTxt.setText(itemDetails.getCheckOutAm());


                // Mirror of the evening handler: an evening slot disabled for the chosen date
                // keeps its grey look.
                if (binding.eveningLayout.isClickable()) {
                    binding.eveningLayout.setBackgroundResource(R.drawable.grey_stroke);
                    binding.txtEveningTitle.setTextColor(Color.parseColor("#000000"));
                    binding.txtEvening.setTextColor(Color.parseColor("#000000"));
                    binding.imgMoon.setImageResource(R.drawable.moon);
                }
            }
        });

        return binding.getRoot();
    }

    /**
     * The new fragment has no arguments, so a caller must add item_id, type and item before it is
     * shown, or the item-based setup is skipped.
     */
    public static CheckAvailabilityFragment newInstance() {
        return new CheckAvailabilityFragment();
    }

    @Override
    public void onDestroy() {
        // Releases the view binding so the destroyed fragment no longer holds its views.
        binding = null;
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The toolbar title is set only when the base class has a listener attached.
        if (mListener != null) {
            mListener.setToolbarTitle(getString(R.string.check_availability));
        }
    }


    /**
     * Keeps the previous entries when the reply or its payload is null, so a failed reply never
     * clears the greying data.
     */
    @Override
    public void onGetTimesResponse(AvailabilityResponse result) {
        if (result != null && result.getmPayload() != null) {
            mHalf = result.getmPayload();
        }

    }

    @Override
    public void onGetPriceSuccess(String price) {
        // Replies that arrive after the activity is gone or finishing are dropped before the
        // binding is touched.
        if (getActivity() == null || getActivity().isFinishing())
            return;
        // A null or empty price leaves the current label unchanged.
        if (price != null && price.length() > 0)
            binding.priceTxt.setText(price + " " + getActivity().getResources().getString(R.string.bhd));
    }

    /**
     * Turns each day's lock value into a selection dot on the calendar: 1 gets the full-day dot, 2
     * the morning dot, 3 the evening dot, and any other value gets none.
     */
    @Override
    public void onPoolsListReturnedSuccessfully(List<com.velleren.alhafeez.network.models.Color> result) {
        if (getActivity() == null || getActivity().isFinishing())
            return;
        if (result != null && result.size() > 0) {
            for (int i = 0; i < result.size(); i++) {
                if (result.get(i).getLock() == 1) {
                    Log.d("lockkkkk1", result.get(i).getDate() + "   ");
                    // A copy of the index is needed because the anonymous decorator can capture
                    // only effectively final locals.
                    int finalI1 = i;
                    binding.calendarView.addDecorators(new DayViewDecorator() {
                        @Override
                        public boolean shouldDecorate(CalendarDay day) {
                            // The date string is parsed again on every check and must be ISO
                            // year-month-day, as LocalDate.parse expects, to match a calendar day.
                            return day.equals(CalendarDay.from(LocalDate.parse(result.get(finalI1).getDate())));
                        }


                        @Override
                        public void decorate(DayViewFacade view) {
                            // The dot is set as the day's selection drawable, so it shows when
                            // that day is selected.
                            view.setSelectionDrawable(getResources().getDrawable(R.drawable.full_day_dot, null));
                        }
                    });
                } else if (result.get(i).getLock() == 2) {
                    int finalI1 = i;
                    binding.calendarView.addDecorators(new DayViewDecorator() {
                        @Override
                        public boolean shouldDecorate(CalendarDay day) {
                            return day.equals(CalendarDay.from(LocalDate.parse(result.get(finalI1).getDate())));
                        }


                        @Override
                        public void decorate(DayViewFacade view) {
                            view.setSelectionDrawable(getResources().getDrawable(R.drawable.morning_dot, null));
                        }
                    });
                } else if (result.get(i).getLock() == 3) {
                    Log.d("lockkkkk2", result.get(i).getDate() + "   ");
                    int finalI1 = i;
                    binding.calendarView.addDecorators(new DayViewDecorator() {
                        @Override
                        public boolean shouldDecorate(CalendarDay day) {
                            return day.equals(CalendarDay.from(LocalDate.parse(result.get(finalI1).getDate())));
                        }


                        @Override
                        public void decorate(DayViewFacade view) {
                            view.setSelectionDrawable(getResources().getDrawable(R.drawable.evening_dot, null));
                        }
                    });
                }
            }

        }
    }

    @Override
    public void onRequestFailed(String message) {
        // The error text is shown as a short toast only while the activity is alive; otherwise it
        // is ignored.
        if (getActivity() != null && !getActivity().isFinishing()) {
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        }
    }
}
