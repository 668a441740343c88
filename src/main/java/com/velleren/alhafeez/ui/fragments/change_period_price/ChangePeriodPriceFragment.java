/*
 * Shows a form that sends a new price for one entity on one date, limited for type "1" to a
 * morning, evening or full-day period. The entity id, date and type come from the fragment
 * arguments, and today's date is used when no date is given. Confirm checks the form and hands it
 * to ChangePeriodPricePresenter. Its callbacks toast the server message and, on success, return to
 * the previous screen.
 */
package com.velleren.alhafeez.ui.fragments.change_period_price;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.velleren.alhafeez.R;
import com.velleren.alhafeez.databinding.FragmentChangePeriodPriceBinding;
import com.velleren.alhafeez.ui.fragments.base.BaseFragment;

import es.dmoral.toasty.Toasty;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class ChangePeriodPriceFragment extends BaseFragment implements ChangePeriodPriceContract.ChangePeriodPriceView{
    FragmentChangePeriodPriceBinding binding;
    /**
     * Null until a checkbox is checked, and null again when the checked one is unchecked. It is
     * set to "" for any non-null type other than "1", which lets confirm pass without a choice.
     */
    String period;
    ChangePeriodPricePresenter presenter;
    /**
     * selected_date is the date sent in the request and shown in dateTxt; entity_id, date and type
     * stay null without arguments.
     */
    String entity_id,date,todayString,selected_date,type;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding= FragmentChangePeriodPriceBinding.inflate(inflater, container, false);

        Date c = Calendar.getInstance().getTime();
        // A fixed English locale keeps the "yyyy-MM-dd" digits the same whatever locale the app is
        // running in.
        Locale loc = new Locale("en");
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd",loc);
        todayString = df.format(c);
        selected_date = todayString;
        binding.dateTxt.setText(selected_date);

        // newInstance sets no arguments, so these values exist only if the caller adds arguments
        // before the view is created.
        if (getArguments() != null) {
            entity_id=getArguments().getString("entity_id");
            date=getArguments().getString("date");
            type=getArguments().getString("type");
        }
        // A date passed in the arguments replaces today's date in the label and the request.
        if(date!=null){
            selected_date=date;
            binding.dateTxt.setText(date);
        }

        // Period choices only apply to type "1"; other types send an empty period.
        if(type!=null&&!type.equals("1")){
            period="";
            // Hidden boxes can't be checked, so period stays "" and confirm needs only a price. A
            // null type skips this block, keeps the boxes and requires a choice.
            binding.morning.setVisibility(View.GONE);
            binding.evening.setVisibility(View.GONE);
            binding.fullDay.setVisibility(View.GONE);
        }

        // The three checkboxes act as one choice: checking one unchecks the others. Unchecking
        // the chosen box clears period, so confirm asks for one again.
        binding.morning.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(b){
                    period="morning";
                    // Unchecking the other boxes fires their listeners with b false. Period
                    // already holds "morning", so their equals checks fail and the new choice is
                    // not cleared.
                    binding.evening.setChecked(false);
                    binding.fullDay.setChecked(false);
                } else if ("morning".equals(period))
                    period=null;
            }
        });
        binding.evening.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(b){
                    period="evening";
                    binding.morning.setChecked(false);
                    binding.fullDay.setChecked(false);
                } else if ("evening".equals(period))
                    period=null;
            }
        });

        binding.fullDay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(b){
                    period="full_day";
                    binding.evening.setChecked(false);
                    binding.morning.setChecked(false);
                } else if ("full_day".equals(period))
                    period=null;
            }
        });
         // A new presenter is built each time the view is created, with the host activity as its
         // Context.
         presenter=new ChangePeriodPricePresenter(getActivity(),this);

        binding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A period (type "1" only) and a price are required; the trimmed text is sent.
                if(period!=null && binding.priceTxt.getText().toString().trim().length()>0)
                presenter.changePeriodPrice(entity_id,period,selected_date,type,binding.priceTxt.getText().toString().trim());
                else {
                    // Shown when no period is chosen or the price is blank or only spaces.
                    Toasty.error(getActivity(), getString(R.string.complete_data), Toast.LENGTH_SHORT).show();

                }

            }
        });


        return binding.getRoot();
    }

    /**
     * Returns a fragment with no arguments; entity_id, date and type stay null unless arguments
     * are set on it.
     */
    public static ChangePeriodPriceFragment newInstance() {
        return new ChangePeriodPriceFragment();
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
            // The title is set again on every resume, and only when the host implements the
            // listener.
            mListener.setToolbarTitle(getString(R.string.change_price));
        }
    }

    @Override
    public void onChangePeriodSuccess(String response) {
        // The result arrives asynchronously, so the host may be gone or finishing by then; in that
        // case nothing is shown or popped.
        if (getActivity()!=null&&!getActivity().isFinishing()){
            Toasty.success(getActivity(),response,Toast.LENGTH_SHORT).show();
            // On success the form is closed by popping it off the back stack.
            if (mListener!=null)
                mListener.popBackStack();
        }
    }

    @Override
    public void onChangePeriodFailed(String error) {
        if (getActivity()!=null&&!getActivity().isFinishing()){
            Toasty.error(getActivity(),error,Toast.LENGTH_SHORT).show();

        }
    }
}
