/*
 * Shows a screen where the user picks morning, evening or full day for a date and confirms opening
 * that period for an entity. Fragment arguments supply the entity id, an optional date, the type
 * and the res id. The confirm button hands these to OpenPeriodPresenter together with the chosen
 * period. The presenter's callbacks show a toast and, on success, pop the back stack.
 */
package com.velleren.alhafeez.ui.fragments.open_period;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.velleren.alhafeez.R;
import com.velleren.alhafeez.databinding.FragmentClosePeriodBinding;
import com.velleren.alhafeez.ui.fragments.base.BaseFragment;

import es.dmoral.toasty.Toasty;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class OpenPeriodFragment extends BaseFragment implements OpenPeriodContract.OpenPeriodView {

    FragmentClosePeriodBinding binding ;
    OpenPeriodPresenter presenter ;
    /**
     * entity_id, date, type and res_id come from the arguments; selected_date and period are set
     * on this screen.
     */
    String entity_id , date , todayString , selected_date , period , type , res_id ;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentClosePeriodBinding.inflate(inflater , container , false);


        Date m = Calendar.getInstance().getTime();
        Locale current = new Locale("en");

          // An English locale keeps the digits Latin whatever the device language, so the label
          // and the sent date follow the yyyy-MM-dd pattern.
          SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", current);
         todayString = df.format(m);

        // Today's date is shown and sent unless a date argument replaces it below.
        selected_date = todayString ;
        binding.dateTxt.setText(selected_date);

        // Without arguments the ids and type stay null and are sent as null on confirm.
        if (getArguments() != null) {

            entity_id = getArguments().getString("entity_id");
            date = getArguments().getString("date");
            type = getArguments().getString("type");
            res_id = getArguments().getString("res_id");

        }

        // A date argument replaces today both in the label and in what confirm sends, and it is
        // used exactly as given.
        if (date != null){

            selected_date = date;
            binding.dateTxt.setText(date);
        }
        // Any type other than "1" hides the three choices and sets period to an empty string, so
        // confirm goes straight to the presenter with an empty period; a null type keeps the
        // choices, as "1" does.
        if(type != null && !type.equals("1")){
            period = "";
            binding.morning.setVisibility(View.GONE);
            binding.evening.setVisibility(View.GONE);
            binding.fullDay.setVisibility(View.GONE);
        }

        // The three boxes act as a single choice, because checking one unchecks the other two.
        // Unchecking the chosen box clears period, so confirm asks for one again.
        binding.morning.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // period is set before the other two are unchecked, so when their listeners fire
                // with isChecked false their names no longer match period and it stays "morning".
                if (isChecked) {
                    period = "morning";

                    binding.evening.setChecked(false);
                    binding.fullDay.setChecked(false);
                } else if ("morning".equals(period))
                    period = null;

            }
        });

        binding.evening.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){

                    // Same order as morning, so the clearing branches of the other two leave
                    // "evening" in place.
                    period = "evening";
                    binding.morning.setChecked(false);
                    binding.fullDay.setChecked(false);
                } else if ("evening".equals(period))
                    period = null;
            }
        });

        binding.fullDay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){

                    period = "full_day";
                    binding.evening.setChecked(false);
                    binding.morning.setChecked(false);

                } else if ("full_day".equals(period))
                    period = null;
            }
        });


        binding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null period means no choice is ticked, which only happens when the choices are
                // shown.
                if (period != null) {
                    presenter.openPeriod(entity_id , period , selected_date , type , res_id);
                }else {

                    Toasty.error(getActivity() , getString(R.string.choose_period)).show();
                }
            }
        });

        // The listeners above reach the presenter only on a later click, after this line has run.
        presenter = new OpenPeriodPresenter(getActivity() , this);

        return binding.getRoot();
    }

    public static OpenPeriodFragment newInstance() {

        return new OpenPeriodFragment();
    }

    @Override
    public void onDestroy() {
        binding = null;
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mListener != null) {
            // Set on every resume so the toolbar shows this title again when the user returns to
            // this screen.
            mListener.setToolbarTitle(getString(R.string.open_period));
        }
    }

    @Override
    public void onOpenPeriodSuccess(String msg) {

        // The reply can arrive after the fragment has left its activity; with no live activity the
        // result is dropped rather than toasted.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        Toasty.success(getActivity(), msg).show();
        if (mListener != null) {
            mListener.popBackStack();
        }
    }

    @Override
    public void onOpenPeriodFailed(String msg) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        Toasty.error(getActivity(), msg).show();

    }
}
