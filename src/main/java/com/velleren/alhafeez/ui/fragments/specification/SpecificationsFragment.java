/*
 * Shows one listing's details (prices, features, check-in and check-out times, contact buttons,
 * rating and terms) from an EntityPayload passed in the arguments under "item", and wires the
 * screen's buttons. onCreateView does all the setup: it inflates the view binding, creates a
 * SpecificationPresenter tied to this view, fills the views from the payload, and attaches
 * listeners that read that payload and the show flag later. A report typed into a dialog goes to
 * the presenter, which answers through onAddReportSuccess or onAddReportFailed. The availability
 * button passes the payload on to CheckAvailabilityFragment through the inherited mListener.
 */
package com.velleren.alhafeez.ui.fragments.specification;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.velleren.alhafeez.R;
import com.velleren.alhafeez.databinding.FragmentSpecificationsBinding;
import com.velleren.alhafeez.local.SharedPrefsHelper;
import com.velleren.alhafeez.network.models.EntityPayload;
import com.velleren.alhafeez.ui.adapters.ServiceAdapter;
import com.velleren.alhafeez.ui.fragments.base.BaseFragment;
import com.velleren.alhafeez.ui.fragments.check_availability.CheckAvailabilityFragment;

import java.util.ArrayList;

public class SpecificationsFragment extends BaseFragment implements
        SpecificationContract.SpecificationView {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it may only be touched while the
     * fragment's view exists.
     */
    private FragmentSpecificationsBinding binding;
    /**
     * Created fresh on every onCreateView with this fragment as its view, so report results come
     * back to the callbacks below.
     */
    SpecificationPresenter presenter;
    /**
     * The listing shown on this screen, read once from the arguments; every listener registered in
     * onCreateView reads this same object when it fires.
     */
    EntityPayload itemDetails;
    /**
     * Whether the feature list is expanded; it starts false, so the first click on btnShowall
     * expands the list and the next click collapses it.
     */
    boolean show;

    /**
     * Takes no arguments, so the caller must call setArguments with a serializable "item" itself,
     * or the screen keeps its layout defaults and only the report button is wired.
     */
    public static SpecificationsFragment newInstance() {
        return new SpecificationsFragment();
    }

    /**
     * Returns the binding's root after filling it, so everything shown depends on the payload
     * present at inflation time.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSpecificationsBinding.inflate(inflater, container, false);
        // Built before the payload is read because the report listener set up near the end calls
        // it whether or not a payload exists.
        presenter = new SpecificationPresenter(this, getActivity());

        // With no arguments itemDetails stays null and the whole block below is skipped.
        if (getArguments() != null) {
            itemDetails = (EntityPayload) getArguments().getSerializable("item");
        }

        // Nearly all of the view setup, up to the closing brace just before the report listener,
        // depends on this check.
        if(itemDetails!=null) {

            // The normal-days line is built as label, price, currency: a price of "25" gives
            // "<normal_days> 25 <bhd>", and an empty or null price leaves the layout's text
            // unchanged.
            if(itemDetails.getPrice()!=null && itemDetails.getPrice().length()>0)
            {
                binding.txtviewNormal.setText(getResources().getString(R.string.normal_days)+" "+itemDetails.getPrice()+" "+getResources().getString(R.string.bhd));
            }

            if(itemDetails.getPriceWeekend()!=null && itemDetails.getPriceWeekend().length()>0)
            {
                binding.txtviewWeekend.setText(getResources().getString(R.string.weekend_days)+" "+itemDetails.getPriceWeekend()+" "+getResources().getString(R.string.bhd));
            }

            // Each click rebuilds the adapter and layout manager instead of changing the existing
            // ones; the last argument to ServiceAdapter is 2 while expanded and 3 after
            // collapsing.
            binding.btnShowall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The expanded state uses the grey background with black "hide all" text, and
                    // the collapsed state switches back to the normal button shape with white
                    // "show all" text.
                    if(!show) {
                        binding.btnShowall.setBackgroundResource(R.drawable.grey_shape2);
                        binding.btnShowall.setTextColor(getResources().getColor(R.color.black));
                        binding.btnShowall.setText(getResources().getString(R.string.hide_all));
                        ServiceAdapter serviceAdapter = new ServiceAdapter((ArrayList) itemDetails.getFeatures(), getContext(), 2);
                        binding.servicesRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
                        binding.servicesRecycler.setAdapter(serviceAdapter);
                        show = true;
                    }else{
                        show = false;
                        binding.btnShowall.setBackgroundResource(R.drawable.button_shape);
                        binding.btnShowall.setTextColor(getResources().getColor(R.color.white));
                        binding.btnShowall.setText(getResources().getString(R.string.show_all));
                        ServiceAdapter serviceAdapter = new ServiceAdapter((ArrayList) itemDetails.getFeatures(), getContext(), 3);
                        binding.servicesRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
                        binding.servicesRecycler.setAdapter(serviceAdapter);
                    }
                }
            });

        // Gives the initial list with adapter value 0, but only when there is at least one
        // feature; with none, the recycler keeps no adapter until the toggle is clicked.
        if(itemDetails.getFeatures()!=null && itemDetails.getFeatures().size()>0) {
            ServiceAdapter serviceAdapter = new ServiceAdapter((ArrayList) itemDetails.getFeatures(), getContext(), 0);
            binding.servicesRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.servicesRecycler.setAdapter(serviceAdapter);
        }

        // Listings whose type string is "2" or "3" hide the lin section; any other type, or a null
        // one, keeps it.
        if(itemDetails.getType()!=null &&( itemDetails.getType().equals("2") || itemDetails.getType().equals("3")))
        {
            binding.lin.setVisibility(View.GONE);
        }

                if(itemDetails.getName()!=null && itemDetails.getName().length()>0)
                {
                    binding.txtTitle.setText(itemDetails.getName());
                }

                if(itemDetails.getAddress()!=null && itemDetails.getAddress().length()>0)
                {
                    binding.txtAddress.setText(itemDetails.getAddress());
                }

            Log.d("kkkkk", itemDetails.getCode()+"  "+itemDetails.getPrice());

                // Shows the unit code in parentheses after its label, for example
                // "<unit_code>(A12)".
                if(itemDetails.getCode()!=null && itemDetails.getCode().length()>0)
                {
                    binding.txtPeopleNumber.setText(getActivity().getResources().getString(R.string.unit_code)+"("+itemDetails.getCode()+")");
                }

                if(itemDetails.getPrice()!=null && itemDetails.getPrice().length()>0)
                {
                    binding.txtPrice.setText(itemDetails.getPrice()+" "+getActivity().getResources().getString(R.string.bhd));
                }
                // With an offer, this branch overwrites the txtPrice text set just above: the old
                // price_before is struck through in red and the current price goes in
                // txtPriceDiscount. Without one, the price (when there is one) is shown in green and
                // the discount view is hidden.
                if(itemDetails.isCheck_offer())
                {
                    binding.txtPrice.setText(itemDetails.getPrice_before()+" "+getActivity().getResources().getString(R.string.bhd));
                    binding.txtPrice.setPaintFlags(binding.txtPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    binding.txtPrice.setTextColor(getActivity().getResources().getColor(R.color.red));

                    binding.txtPriceDiscount.setVisibility(View.VISIBLE);
                    binding.txtPriceDiscount.setText(itemDetails.getPrice()+" "+getActivity().getResources().getString(R.string.bhd));

                }else {
                    if(itemDetails.getPrice()!=null && itemDetails.getPrice().length()>0)
                        binding.txtPrice.setText(itemDetails.getPrice() + " " + getActivity().getResources().getString(R.string.bhd));
                    binding.txtPrice.setTextColor(Color.parseColor("#00B800"));
                    binding.txtPriceDiscount.setVisibility(View.GONE);
                }

                // Description and terms are trimmed before display; null or empty values leave the
                // layout text in place.
                if(itemDetails.getDescription()!=null && itemDetails.getDescription().length()>0)
                {
                    binding.txtSpecValue.setText(itemDetails.getDescription().trim());
                }

                if(itemDetails.getCondition_rules()!=null && itemDetails.getCondition_rules().length()>0)
                {
                    binding.txtTermsValue.setText(itemDetails.getCondition_rules().trim());
                }

                // Needs the rate object and both of its parts; for example a total of 4.5 and a
                // count of 12 read "4.5 <ratings> (12)", and if any part is missing the rating
                // view is hidden entirely.
                if(itemDetails.getRate()!=null && itemDetails.getRate().getTotalRate()!=null && itemDetails.getRate().getCountRate()!=null)
                {
                    binding.txtRating.setText(itemDetails.getRate().getTotalRate()+" "+getActivity().getResources().getString(R.string.ratings)+" ("+itemDetails.getRate().getCountRate()+")");
                }else{
                    binding.txtRating.setVisibility(View.GONE);
                }

                // The arrival and departure buttons start with the morning times; the evening
                // times appear only after the evening checkbox is ticked.
                if(itemDetails.getCheckInAm()!=null && itemDetails.getCheckInAm().length()>0)
                {
                    binding.btnTimein.setText(getContext().getResources().getString(R.string.arrival_time)+"\n"+itemDetails.getCheckInAm());
                }

                if(itemDetails.getCheckOutAm()!=null && itemDetails.getCheckOutAm().length()>0)
                {
                    binding.btnTimeout.setText(getContext().getResources().getString(R.string.departure_time)+"\n"+itemDetails.getCheckOutAm());
                }

                // Without a mobile number the call button gets no listener, so tapping it does
                // nothing.
                if(itemDetails!=null && itemDetails.getMobile()!=null)
        {
            binding.btnCall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // ACTION_DIAL opens the dialer with the number filled in but does not place
                    // the call; the number is the mobile value with "+973" in front of it.
                    Uri number = Uri.parse("tel:+973" + itemDetails.getMobile());
                    Intent callIntent = new Intent(Intent.ACTION_DIAL, number);
                    // Starting only when some activity resolves the intent avoids
                    // ActivityNotFoundException on devices without a dialer.
                    if (callIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                        startActivity(callIntent);
                    }
                }
            });
        }

                if(itemDetails!=null && itemDetails.getWhatsapp()!=null)
                {
                    binding.btnWhatsapp.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The intent is pinned to the com.whatsapp package, so if that app is
                            // missing it will not resolve and nothing starts; any exception thrown
                            // while building or launching it is logged and swallowed.
                            try {
                                PackageManager packageManager = getActivity().getPackageManager();
                                Intent i = new Intent(Intent.ACTION_VIEW);

                                String url = "https://api.whatsapp.com/send?phone=+" + "+973" + itemDetails.getWhatsapp();
                                i.setPackage("com.whatsapp");
                                i.setData(Uri.parse(url));
                                if (i.resolveActivity(packageManager) != null) {
                                    startActivity(i);
                                }
                            } catch (Exception e) {
                                Log.e("ERROR WHATSAPP", e.toString());

                            }
                        }
                    });
                }

            // The two checkboxes act like a radio pair: ticking one unticks the other. The
            // unticked box then fires its own listener with isChecked false, which does nothing,
            // so there is no loop. For example, ticking evening clears morning, morning's callback
            // ignores the false value, and the buttons show the PM times.
            binding.checkMorning.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        // Re-checking the box that just became checked is a no-op, because the
                        // state is already true.
                        binding.checkMorning.setChecked(true);
                        binding.checkEvening.setChecked(false);
                        if (itemDetails.getCheckInAm() != null && itemDetails.getCheckInAm().length() > 0) {
                            binding.btnTimein.setText(getContext().getResources().getString(R.string.arrival_time) + "\n" + itemDetails.getCheckInAm());
                        }

                        if (itemDetails.getCheckOutAm() != null && itemDetails.getCheckOutAm().length() > 0) {
                            binding.btnTimeout.setText(getContext().getResources().getString(R.string.departure_time) + "\n" + itemDetails.getCheckOutAm());
                        }
                    }

                }
            });

            binding.checkEvening.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        binding.checkMorning.setChecked(false);
                        binding.checkEvening.setChecked(true);
                        // A missing PM time leaves whatever the button last showed, which may be a
                        // morning time.
                        if (itemDetails.getCheckInPm() != null && itemDetails.getCheckInPm().length() > 0) {
                            binding.btnTimein.setText(getContext().getResources().getString(R.string.arrival_time) + "\n" + itemDetails.getCheckInPm());
                        }

                        if (itemDetails.getCheckOutPm() != null && itemDetails.getCheckOutPm().length() > 0) {
                            binding.btnTimeout.setText(getContext().getResources().getString(R.string.departure_time) + "\n" + itemDetails.getCheckOutPm());
                        }
                    }

                }
            });

        // Only the exact string "1" shows the availability button; null or any other value hides
        // it, although its click listener is still attached below.
        if(itemDetails!=null && itemDetails.getCheck_availability()!=null && itemDetails.getCheck_availability().equals("1"))
        {
            binding.btnAvaliable.setVisibility(View.VISIBLE);
        }else{
            binding.btnAvaliable.setVisibility(View.GONE);
        }

                // A family value of "0" selects the family-and-individuals label, and any other
                // non-null value selects the family label; null leaves the layout text.
                if(itemDetails.getFamily()!=null)
                {
                    if(itemDetails.getFamily().equals("0"))
                    {
                        binding.txtFamily.setText(getActivity().getResources().getString(R.string.family_individuals));
                    }else{
                        binding.txtFamily.setText(getActivity().getResources().getString(R.string.family));
                    }
                }

                binding.btnAvaliable.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The next screen receives the id and type as plain strings along with the
                        // whole payload under "item", the same key this fragment reads.
                        CheckAvailabilityFragment checkAvailabilityFragment = CheckAvailabilityFragment.newInstance();
                        Bundle bundle = new Bundle();
                        bundle.putString("item_id", itemDetails.getId());
                        bundle.putString("type", itemDetails.getType());
                        bundle.putSerializable("item", itemDetails);

                        checkAvailabilityFragment.setArguments(bundle);
                        // mListener is inherited from BaseFragment; when it is null the click does
                        // nothing.
                        if (mListener != null) {
                            mListener.replaceFragment(checkAvailabilityFragment, getActivity().getResources().getString(R.string.check_availability));
                        }
                    }
                });
        }

            // Registered outside the payload check, so the report button responds even when there
            // is no payload; logged-out users are sent to the login dialog instead.
            binding.reportLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (SharedPrefsHelper.getInstance().getLoggedIn(getContext())) {
                        Dialog dialog = new Dialog(getActivity());
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setCancelable(false);
                        dialog.setContentView(R.layout.report_layout);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        dialog.setCancelable(true);
                        dialog.show();

                        // The views are looked up after show(), in the dialog's content view; the
                        // send button is the one with id rate.
                        EditText editText = (EditText) dialog.findViewById(R.id.add_comment);
                        Button send = (Button) dialog.findViewById(R.id.rate);
                        send.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String comment = editText.getText().toString().trim();
                                // An empty or whitespace-only comment keeps the dialog open and
                                // shows a toast; otherwise the report is handed to the presenter
                                // and the dialog closes right away, without waiting for the
                                // result.
                                if (comment != null && !comment.trim().isEmpty()) {
                                    presenter.addReport(itemDetails.getId(), comment);
                                    Log.d("hhhhh", itemDetails.getId() + "  idd");
                                    dialog.dismiss();

                                } else {
                                    Toast.makeText(getActivity(), getString(R.string.enter_review), Toast.LENGTH_SHORT).show();
                                }
                            }
                        });

                    } else if (mListener != null) {
                        mListener.showLoginDialog();
                    }
                }
            });

                return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Called by the presenter when a report is accepted, with the message to display in the
     * congratulations dialog.
     */
    @Override
    public void onAddReportSuccess(String message) {
        // A Dialog needs a live activity, so nothing is shown when the fragment has no activity or
        // that activity is finishing.
        if(getActivity() != null  && !getActivity().isFinishing()) {
            Dialog dialog = new Dialog(getActivity());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.congratulations);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCancelable(true);
            dialog.show();
            TextView txt1 = (TextView) dialog.findViewById(R.id.txt1);
            txt1.setText(message);
            dialog.show();
            Button bt_ok = (Button) dialog.findViewById(R.id.ok);
            // The OK button only closes the dialog; no other state changes on success.
            bt_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }
    }

    /**
     * Failure is reported only as a short toast with the presenter's message, under the same
     * activity check as the success path.
     */
    @Override
    public void onAddReportFailed(String message) {
        if(getActivity() != null  && !getActivity().isFinishing()) {
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases its references to the inflated views when the view is
        // destroyed.
        binding = null;
    }
}
