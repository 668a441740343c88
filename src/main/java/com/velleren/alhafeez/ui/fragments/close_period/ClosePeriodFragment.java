/*
 * Shows a form for closing a period: an optional morning, evening or full-day choice, then a
 * confirm button that hands the choice to ClosePeriodPresenter. Arguments supply the entity id,
 * date and type, and a type other than "1" skips the choice. The presenter replies through
 * onClosePeriodSuccess, which toasts and pops the back stack, or onClosePeriodFailed, which only
 * toasts.
 */
package com.velleren.alhafeez.ui.fragments.close_period;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.velleren.alhafeez.R;
import com.velleren.alhafeez.databinding.FragmentClosePeriodBinding;
import com.velleren.alhafeez.ui.fragments.base.BaseFragment;

import es.dmoral.toasty.Toasty;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class ClosePeriodFragment extends BaseFragment implements
        ClosePeriodContract.ClosePeriodView {
    FragmentClosePeriodBinding binding;
    ClosePeriodPresenter presenter;
    /**
     * period stays null until a choice is checked or the type hides the choices; the confirm
     * button uses that null to detect that nothing was chosen.
     */
    String period, entity_id, date, selected_date, todayString, type;

    public static ClosePeriodFragment newInstance() {
        return new ClosePeriodFragment();
    }

    @Override
    public void onDestroy() {
        // Releases the inflated view hierarchy so the fragment does not hold it after destruction.
        binding = null;
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mListener != null) {
            mListener.setToolbarTitle(getString(R.string.close_period));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentClosePeriodBinding.inflate(inflater, container, false);
        Date date1 = Calendar.getInstance().getTime();
        // The English locale keeps the yyyy-MM-dd digits Latin whatever the device language, so
        // the default label shows today in that form.
        @SuppressLint("SimpleDateFormat") DateFormat dateFormatYear = new SimpleDateFormat("yyyy-MM-dd", new Locale("en"));
        todayString = dateFormatYear.format(date1);
        selected_date = todayString;
        binding.dateTxt.setText(selected_date);

        if (getArguments() != null) {
            entity_id = getArguments().getString("entity_id");
            date = getArguments().getString("date");
            type = getArguments().getString("type");
        }
        // A date argument replaces today's date in the label; selected_date keeps today's value
        // either way.
        if (date != null) {
            binding.dateTxt.setText(date);
        }

        // For any type other than "1" the choices are hidden and period becomes "", which is
        // non-null, so confirm submits without a choice; a null type keeps the choices visible.
        if(type!=null && !type.equals("1")){
            period = "";
            binding.morning.setVisibility(View.GONE);
            binding.evening.setVisibility(View.GONE);
            binding.fullDay.setVisibility(View.GONE);
        }
        // The three listeners keep the boxes mutually exclusive: checking one records its period
        // and unchecks the others, whose listeners then see false and do nothing, so period keeps
        // the last checked value even after it is unchecked.
        binding.morning.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b){
                    period = "morning";
                    binding.evening.setChecked(false);
                    binding.fullDay.setChecked(false);
                }
            }
        });
        binding.evening.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b){
                    period = "evening";
                    binding.morning.setChecked(false);
                    binding.fullDay.setChecked(false);
                }
            }
        });
        binding.fullDay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b){
                    period = "full_day";
                    binding.evening.setChecked(false);
                    binding.morning.setChecked(false);
                }
            }
        });
        binding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the date argument as received, which is null when no date was passed,
                // rather than the label text.
                if (period != null) {
                    presenter.closePeriod(entity_id, period, date, type);

                } else {
                    Toasty.error(getActivity(), getString(R.string.choose_period), Toasty.LENGTH_SHORT).show();

                }
            }
        });

        presenter = new ClosePeriodPresenter(getActivity(), this);

        return binding.getRoot();
    }
    @Override
    public void onClosePeriodSuccess(String message) {
        // The guard skips the toast and navigation when the response arrives after the fragment is
        // detached or while the activity is closing.
        if (getActivity() != null && !getActivity().isFinishing()) {
            Toasty.success(getActivity(), message, Toasty.LENGTH_SHORT).show();
            if (mListener != null) {
                mListener.popBackStack();
            }
        }
    }

    @Override
    public void onClosePeriodFailed(String message) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            Toasty.error(getActivity(), message, Toasty.LENGTH_SHORT).show();
        }
    }

}
