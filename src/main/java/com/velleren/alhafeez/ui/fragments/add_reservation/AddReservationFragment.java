package com.velleren.alhafeez.ui.fragments.add_reservation;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.velleren.alhafeez.R;
import com.velleren.alhafeez.databinding.FragmentAddReservationBinding;
import com.velleren.alhafeez.local.SharedPrefsHelper;
import com.velleren.alhafeez.network.models.ReservationPayload;
import com.velleren.alhafeez.ui.fragments.base.BaseFragment;

import es.dmoral.toasty.Toasty;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Booking form for one entity on a date and period. The price comes from the server for each
 * period, and remaining is derived as price minus paid. Given a "reservation" argument, it edits
 * that reservation instead.
 */
public class AddReservationFragment extends BaseFragment implements AddReservationContract.AddResView {

    FragmentAddReservationBinding binding;
    AddReservationPresenter presenter;
    String entity_id, period = "", date, entity_name, price, type;
    String selected_date, todayString;
    ReservationPayload reservation;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentAddReservationBinding.inflate(inflater, container, false);
        final Date todayDate = Calendar.getInstance().getTime();
        Locale l = new Locale("en");
        // An English locale keeps the formatted digits ASCII whatever the device language is.
        final SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", l);
        todayString = formatter.format(todayDate);
        // Today is the default, and a "date" argument replaces it below.
        selected_date = todayString;
        binding.dateTxt.setText(selected_date);

        binding.resResponsibleTxt.setClickable(false);
        binding.resResponsibleTxt.setFocusable(false);
        // The name alone is shown when no role is stored. When both exist, the next block
        // overwrites it as "name (role)".
        if(SharedPrefsHelper.getInstance().getLoginUserName(getActivity())!=null)
            binding.resResponsibleTxt.setText(SharedPrefsHelper.getInstance().getLoginUserName(getActivity()));

        if(SharedPrefsHelper.getInstance().getLoginUserName(getActivity())!=null
                && SharedPrefsHelper.getInstance().getRole(getActivity())!=null)
            binding.resResponsibleTxt.setText(SharedPrefsHelper.getInstance().getLoginUserName(getActivity()) + " (" + SharedPrefsHelper.getInstance().getRole(getActivity()) + ")" );

                if (getArguments() != null) {
            entity_id = getArguments().getString("entity_id");
            entity_name = getArguments().getString("entity_name");
            date = getArguments().getString("date");
            type = getArguments().getString("type");
            reservation = (ReservationPayload) getArguments().getSerializable("reservation");
        }
        if (date != null) {
            selected_date = date;
            binding.dateTxt.setText(selected_date);
        }
        if(entity_name!=null)
            binding.resEterprise.setText(entity_name);
        // For any type other than "1" the period boxes are hidden. Period then stays "" and the
        // price is requested once the presenter exists, below.
        if(type!=null && !type.equals("1"))
        {
            binding.morning.setVisibility(View.GONE);
            binding.evening.setVisibility(View.GONE);
            binding.fullDay.setVisibility(View.GONE);
        }
        // The three period boxes act as one choice: checking one unchecks the other two. The
        // resulting unchecked events leave period alone; unchecking the chosen box clears it.
        binding.morning.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {

                    period = "morning";
                    binding.evening.setChecked(false);
                    binding.fullDay.setChecked(false);

                    // This sends the date shown: the date argument, or today when none was given.
                    presenter.getPrice(entity_id,selected_date,period);
                } else if ("morning".equals(period))
                    period = null;

            }
        });
        binding.evening.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {

                    period =  "evening";
                    binding.morning.setChecked(false);
                    binding.fullDay.setChecked(false);
                    presenter.getPrice(entity_id,selected_date,period);
                } else if ("evening".equals(period))
                    period = null;

            }
        });
        binding.paidTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                // Every edit schedules its own recalculation one second later, and none are
                // cancelled, so the last one reflects the final text. For example, price 100 and
                // paid 30 give 70. Both values must parse as int; any other text clears remaining,
                // and nothing is done once the screen is gone.
                Handler handler = new Handler() ;
                handler.postDelayed(new Runnable() {
                    public void run() {
                        if(binding!=null && price!=null && binding.paidTxt.getText().toString().trim().length()>0){
                            try {
                                int remaining = Integer.parseInt(price) - Integer.parseInt(binding.paidTxt.getText().toString().trim());
                                binding.remainingTxt.setText("" + remaining);
                            } catch (NumberFormatException e) {
                                binding.remainingTxt.setText("");
                            }
                        }
                    }
                }, 1000);
            }
        });
        binding.fullDay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {

                    period = "full_day";
                    binding.evening.setChecked(false);
                    binding.morning.setChecked(false);
                    presenter.getPrice(entity_id,selected_date,period);
                } else if ("full_day".equals(period))
                    period = null;

            }
        });
        binding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every listed field must be non-empty after trimming, while email and notes are
                // optional. The price sent is the text of priceTxt.
                if(period!=null && price!=null && binding.paidTxt.getText().toString().trim().length()>0 && binding.remainingTxt.getText().toString().trim().length()>0
                && binding.resOwnerNameTxt.getText().toString().trim().length()>0 && binding.phoneTxt.getText().toString().trim().length()>0
                && binding.resResponsibleTxt.getText().toString().trim().length()>0 && binding.resEterprise.getText().toString().trim().length()>0  && binding.resInsurance.getText().toString().trim().length()>0 ){
                    presenter.addReservation(entity_id,period,selected_date,binding.priceTxt.getText().toString().trim()
                            ,binding.paidTxt.getText().toString().trim(),binding.remainingTxt.getText().toString().trim()
                            ,binding.resOwnerNameTxt.getText().toString().trim(),binding.phoneTxt.getText().toString().trim()
                            ,binding.emailTxt.getText().toString().trim(),binding.resResponsibleTxt.getText().toString().trim()
                            ,binding.notesTxt.getText().toString().trim(), type, binding.resEterprise.getText().toString().trim()
                            , binding.resInsurance.getText().toString().trim());
                }
                else{
                    Toasty.error(getActivity(), getString(R.string.complete_data), Toast.LENGTH_SHORT).show();
                }
            }
        });



        // The presenter is created after the listeners are set. They only use it on later user
        // events.
        presenter = new AddReservationPresenter(getActivity(), this);
        // Edit mode fills the form from the reservation; ticking its period fetches the price.
        if (reservation != null) {
            presenter.reservation_id = reservation.getId();
            binding.resOwnerNameTxt.setText(reservation.getClientName());
            binding.phoneTxt.setText(reservation.getClientMobile());
            binding.emailTxt.setText(reservation.getEmail());
            binding.paidTxt.setText(reservation.getPaid());
            binding.resInsurance.setText(reservation.getInsurance());
            binding.notesTxt.setText(reservation.getNotes());
            ("morning".equals(reservation.getPeriod()) ? binding.morning
                    : "evening".equals(reservation.getPeriod()) ? binding.evening : binding.fullDay).setChecked(true);
        } else if (type != null && !type.equals("1")) {
            // A new reservation of another type has no boxes to tick, so its price is fetched now.
            presenter.getPrice(entity_id,selected_date,period);
        }
        return binding.getRoot();
    }


    public AddReservationFragment(){
        //required empty constructor

    }

    public static AddReservationFragment newInstance(){
        return new AddReservationFragment();
    }

    @Override
    public void onDestroy() {
        // The binding is cleared before super.onDestroy runs.
        binding=null;
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        if(mListener != null){
            mListener.setToolbarTitle( getString(R.string.add_reservation));
        }
    }

    @Override
    public void onAddResSuccess(String response) {
        // Results are dropped once the activity is detached or finishing.
        if (getActivity() == null || getActivity().isFinishing())
            return;
        Toasty.success(getActivity(), response, Toast.LENGTH_SHORT).show();
        // A successful add closes this screen through the host's back stack.
        if(mListener!=null)
            mListener.popBackStack();
    }

    @Override
    public void onAddResFailed(String response) {
        if (getActivity() == null || getActivity().isFinishing())
            return;
        Toasty.error(getActivity(), response, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onGetPriceSuccess(String response) {
        // A null or empty price is ignored, and the last price stays; so is one that arrives after
        // the screen is gone. Remaining is recomputed here so it follows the new price without
        // waiting for an edit. For example, price "250" with paid "100" gives "150".
        if(binding!=null && response!=null && response.length()>0){
            price = response;
            binding.priceTxt.setText(response);
            if(price!=null && binding.paidTxt.getText().toString().trim().length()>0){
                try {
                    int remaining = Integer.parseInt(response) - Integer.parseInt(binding.paidTxt.getText().toString().trim());
                    binding.remainingTxt.setText("" + remaining);
                } catch (NumberFormatException e) {
                    binding.remainingTxt.setText("");
                }
            }
        }
    }
}
