/*
 * Shows one item's details and its actions. onCreateView reads item_id from the arguments, creates
 * a DetailsPresenter with this fragment as its view and asks it for the details. The presenter
 * answers through the DetailsView callbacks: onGetDetailsSuccess stores the payload in
 * entityPayload, fills the header, wires the call, messaging and reservation buttons, and puts a
 * first child fragment into R.id.layout. The spec, reviews and map buttons later swap that child
 * and hand it entityPayload. Report and favourite need a logged-in user, otherwise they ask
 * mListener to show a login dialog. onDestroyView disposes the presenter.
 */
package com.velleren.alhafeez.ui.fragments.details;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.velleren.alhafeez.R;
import com.velleren.alhafeez.databinding.FragmentDetailsBinding;
import com.velleren.alhafeez.local.SharedPrefsHelper;
import com.velleren.alhafeez.network.models.EntityPayload;
import com.velleren.alhafeez.network.responses.ItemDetailsResponse;
import com.velleren.alhafeez.ui.adapters.MainSliderAdapter;
import com.velleren.alhafeez.ui.fragments.base.BaseFragment;
import com.velleren.alhafeez.ui.fragments.map.MapFragment;
import com.velleren.alhafeez.ui.fragments.reviews.ReviewsFragment;
import com.velleren.alhafeez.ui.fragments.specification.SpecificationsFragment;
import com.velleren.alhafeez.ui.fragments.stadium_details.StadiumDetailsFragment;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;

public class DetailsFragment extends BaseFragment implements DetailsContract.DetailsView {

    /**
     * Created in onCreateView and cleared in onDestroy; presenter callbacks use it to update the
     * screen.
     */
    private FragmentDetailsBinding binding;
    /**
     * A new presenter is created on each onCreateView and disposed in onDestroyView, so each view
     * has its own.
     */
    DetailsPresenter presenter;
    /**
     * Scratch state for the reservation popup; selected_date is reset when the popup opens, set by
     * its calendar and read by its book button.
     */
    String item_id, todayString, yearString, monthString, dayString, selected_date, selected_range, weekDay;
    /**
     * Null until onGetDetailsSuccess runs; a tab tapped before then puts null under "item" in the
     * child's arguments.
     */
    EntityPayload entityPayload;



    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentDetailsBinding.inflate(inflater, container, false);
        if (getArguments() != null) {
            item_id = getArguments().getString("item_id");
        }
        // The presenter is created before the request so the reply has a view to call back into;
        // item_id is passed as is, even when no arguments were given.
        presenter = new DetailsPresenter(this, getContext());
        presenter.getItemDetails(item_id);

        binding.imgShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Builds a long dynamic link whose query carries item_id and a type value of 1;
                // the short link is then requested from it asynchronously.
                DynamicLink dynamicLink = FirebaseDynamicLinks.getInstance().createDynamicLink()
                        .setLink(Uri.parse("https://share.example/?propertyID="+item_id+"&type=1"))
                        .setDomainUriPrefix("https://share.example")
                        .setAndroidParameters(new DynamicLink.AndroidParameters.Builder().build())
                        .setIosParameters(
                                new DynamicLink.IosParameters.Builder("YOUR_IOS_BUNDLE_ID")
                                        .setAppStoreId("YOUR_APP_STORE_ID")
                                        .build())
                        .buildDynamicLink();

                Uri dynamicLinkUri = dynamicLink.getUri();
                FirebaseDynamicLinks.getInstance().createDynamicLink()
                        .setLongLink(dynamicLinkUri)
                        .buildShortDynamicLink()
                        .addOnCompleteListener(getActivity(), new OnCompleteListener<ShortDynamicLink>() {
                            @Override
                            public void onComplete(@NonNull Task<ShortDynamicLink> task) {
                                // Only a successful result shares anything; a failed shortening
                                // ends silently with no message.
                                if (task.isSuccessful()) {
                                    Intent share = new Intent();
                                    // Concatenating with "" turns the short link Uri into the text
                                    // sent with ACTION_SEND as text/plain; the item id also rides
                                    // along as an extra.
                                    String message = ""+ task.getResult().getShortLink();
                                    share.setAction(Intent.ACTION_SEND);
                                    share.putExtra(Intent.EXTRA_TEXT, message);
                                    share.putExtra("propertyID", item_id);
                                    share.setType("text/plain");
                                    startActivity(share);
                                    Log.d("showrtlink",task.getResult().getShortLink().toString());

                                    Log.d("flowchartlink",task.getResult().getPreviewLink().toString());

                                }
                            }
                        });



            }
        });
        binding.reportLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Guests cannot report; they get the login dialog through mListener instead, and
                // nothing happens when mListener is null.
                if (SharedPrefsHelper.getInstance().getLoggedIn(getContext())) {
                    Dialog dialog = new Dialog(getActivity());
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setCancelable(false);
                    dialog.setContentView(R.layout.report_layout);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    // The later call wins, so the dialog can still be closed with back or a touch
                    // outside even though it was first made non-cancelable.
                    dialog.setCancelable(true);
                    dialog.show();

                    Button rate = (Button) dialog.findViewById(R.id.rate);
                    EditText message = (EditText) dialog.findViewById(R.id.add_comment);
                    rate.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Whitespace-only input counts as empty: a toast asks for text and the
                            // dialog stays open.
                            String comment = message.getText().toString().trim();
                            if (comment != null && !comment.trim().isEmpty()) {
                                presenter.addReport(item_id, comment);
                                // The dialog closes right after the request is sent; the outcome
                                // is shown later by onAddReportSuccess or onAddReportFailed.
                                dialog.dismiss();

                            } else {
                                Toast.makeText(getActivity(), getString(R.string.enter_review), Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                } else {
                    if (mListener != null) {
                        mListener.showLoginDialog();
                    }
                }
            }
        });

        binding.imgFav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The request is sent only while the activity is alive; the heart icon changes in
                // onAddToFavSuccess, not here.
                if (getActivity() != null && !getActivity().isFinishing()) {
                    if (SharedPrefsHelper.getInstance().getLoggedIn(getContext())) {
                        presenter.addFav(item_id);
                    } else {
                        if (mListener != null) {
                            mListener.showLoginDialog();
                        }
                    }
                }

            }
        });


        // Tab pattern shared by the three buttons: the tapped tab goes transparent, the other two
        // go light purple, and the child in R.id.layout is replaced with a new fragment carrying
        // entityPayload.
        binding.btnSpec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.btnSpec.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                binding.btnMap.setBackgroundColor(getResources().getColor(R.color.lightpurple));
                binding.btnReviews.setBackgroundColor(getResources().getColor(R.color.lightpurple));
                // Same rule as the first load: payload type "4" shows the stadium view and any
                // other type, or no payload yet, shows the specifications view.
                if (entityPayload != null && entityPayload.getType() != null && entityPayload.getType().equals("4")) {
                    StadiumDetailsFragment fragment1 = StadiumDetailsFragment.newInstance();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("item", entityPayload);
                    fragment1.setArguments(bundle);
                    FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                    transaction.replace(R.id.layout, fragment1);
                    // commitAllowingStateLoss lets the swap run even after the activity saved its
                    // state, at the cost that the swap may be lost if that state is restored.
                    transaction.commitAllowingStateLoss();
                } else {
                    SpecificationsFragment fragment1 = SpecificationsFragment.newInstance();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("item", entityPayload);
                    fragment1.setArguments(bundle);
                    FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                    transaction.replace(R.id.layout, fragment1);
                    transaction.commitAllowingStateLoss();
                }

            }
        });

        binding.btnReviews.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reviews tab: same highlight pattern, always showing a new ReviewsFragment with
                // the current payload.
                binding.btnReviews.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                binding.btnMap.setBackgroundColor(getResources().getColor(R.color.lightpurple));
                binding.btnSpec.setBackgroundColor(getResources().getColor(R.color.lightpurple));

                ReviewsFragment fragment1 = ReviewsFragment.newInstance();
                Bundle bundle = new Bundle();
                bundle.putSerializable("item", entityPayload);
                fragment1.setArguments(bundle);
                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                transaction.replace(R.id.layout, fragment1);
                transaction.commitAllowingStateLoss();

            }
        });

        binding.btnMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Map tab: same highlight pattern, showing a new MapFragment with the current
                // payload.
                binding.btnMap.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                binding.btnSpec.setBackgroundColor(getResources().getColor(R.color.lightpurple));
                binding.btnReviews.setBackgroundColor(getResources().getColor(R.color.lightpurple));

                MapFragment fragment1 = MapFragment.newInstance();
                Bundle bundle = new Bundle();
                bundle.putSerializable("item", entityPayload);
                fragment1.setArguments(bundle);
                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                transaction.replace(R.id.layout, fragment1);
                transaction.commitAllowingStateLoss();

            }
        });


        return binding.getRoot();

    }

    /**
     * Status 201 sets the red heart and 202 the empty heart; any other status leaves the icon
     * unchanged, while the server text is toasted in every case.
     */
    @Override
    public void onAddToFavSuccess(String data, int status) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            if (status == 201) {
                binding.imgFav.setImageResource(R.drawable.red_heart);
            } else if (status == 202) {
                binding.imgFav.setImageResource(R.drawable.empty_heart);

            }
            Toast.makeText(getActivity(), data, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onAddToFavFailed(String message, int status) {
        // Failures only toast the message; the heart icon stays as it was.
        if (getActivity() != null && !getActivity().isFinishing()) {
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        }
    }


    public static DetailsFragment newInstance() {
        return new DetailsFragment();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the presenter together with the view that created it in onCreateView.
        presenter.dispose();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The binding is kept until onDestroy and is then released.
        binding = null;


    }

    @Override
    public void onGetDetailsSuccess(ItemDetailsResponse response) {
        // Callbacks that arrive after the activity has gone or while it finishes are ignored, so
        // late replies do not update views.
        if (getActivity() != null && !getActivity().isFinishing()) {
            if (response != null && response.getPayloads() != null) {
                entityPayload = response.getPayloads();
                // The view count is written only when the text is non-empty; otherwise the
                // layout's own text stays.
                if (entityPayload.getViews() != null && entityPayload.getViews().length() > 0) {
                    binding.txtViews.setText(entityPayload.getViews());
                }
                if (entityPayload != null && entityPayload.getName() != null && entityPayload.getName().length() > 0) {
                    mListener.setToolbarTitle(entityPayload.getName());
                }
                // The call button gets a listener only when a mobile number exists; without one,
                // tapping it does nothing.
                if (entityPayload != null && entityPayload.getMobile() != null) {
                    binding.btnCall.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // The dial URI is "tel:" followed by a fixed prefix and the stored
                            // number; ACTION_DIAL only opens the dialer with the number, so no
                            // call permission is needed.
                            Uri call = Uri.parse("tel:" + "+973"+entityPayload.getMobile());
                            Intent surf = new Intent(Intent.ACTION_DIAL, call);
                            // resolveActivity returns null when no app handles the intent, so the
                            // tap is ignored instead of throwing ActivityNotFoundException.
                            if (surf.resolveActivity(getActivity().getPackageManager()) != null) {
                                startActivity(surf);
                            }

                        }
                    });
                }

                if (entityPayload != null && entityPayload.getWhatsapp() != null) {
                    binding.btnWhatsapp.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            try {
                                PackageManager pm = getActivity().getPackageManager();
                                Intent sendIntent = new Intent(Intent.ACTION_VIEW);
                                String url = "https://api.whatsapp.com/send?phone=" + "++973" + entityPayload.getWhatsapp();
                                // Limiting the intent to one package makes resolveActivity return
                                // null when that app is missing, so nothing opens; exceptions
                                // along the way are only logged.
                                sendIntent.setPackage("com.whatsapp");
                                sendIntent.setData(Uri.parse(url));

                                if (sendIntent.resolveActivity(pm) != null) {
                                    startActivity(sendIntent);
                                }
                            } catch (Exception e) {
                                Log.e("ERROR WHATSAPP", e.getMessage());
                            }

                        }
                    });
                }


                // Picks the first child with the same type "4" rule the spec tab uses; the spec
                // tab is not re-highlighted here.
                if (entityPayload != null && entityPayload.getType() != null && entityPayload.getType().equals("4")) {

                    StadiumDetailsFragment fragment1 = StadiumDetailsFragment.newInstance();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("item", response.getPayloads());
                    fragment1.setArguments(bundle);
                    FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                    transaction.replace(R.id.layout, fragment1);
                    transaction.commitAllowingStateLoss();

                } else {
                    SpecificationsFragment fragment1 = SpecificationsFragment.newInstance();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("item", response.getPayloads());
                    fragment1.setArguments(bundle);
                    FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                    transaction.replace(R.id.layout, fragment1);
                    transaction.commitAllowingStateLoss();
                }
                // The image slider is given an adapter only when the payload has at least one
                // image.
                if (response.getPayloads().getImages() != null && response.getPayloads().getImages().size() > 0) {
                    MainSliderAdapter mainSliderAdapter = new MainSliderAdapter(getActivity(), response.getPayloads().getImages());
                    binding.slider.setSliderAdapter(mainSliderAdapter);
                }

                // Wired only after details arrive, so the reservation button does nothing before
                // then; each tap builds a fresh popup with its own period and date state.
                binding.btnReservation.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Dialog dialog = new Dialog(getActivity());
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setCancelable(false);
                        dialog.setContentView(R.layout.reservation_popup);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        dialog.setCancelable(true);
                        dialog.show();
                        // A new popup starts with no day chosen.
                        selected_date = null;
                        // A one-element array lets the anonymous listeners below write the chosen
                        // period while the captured local stays effectively final; it starts as
                        // null.
                        String[] period1 = new String[1];
                        RadioGroup period;
                        RadioButton am, pm, full;
                        Button book;

                        period = (RadioGroup) dialog.findViewById(R.id.group);
                        am = (RadioButton) dialog.findViewById(R.id.morning);
                        pm = (RadioButton) dialog.findViewById(R.id.evening);
                        full = (RadioButton) dialog.findViewById(R.id.full_day);
                        book = (Button) dialog.findViewById(R.id.book);
                        book.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Booking needs a picked day: without one a toast asks for a date
                                // and the popup stays open.
                                if (selected_date != null && selected_date.length() > 0) {
                                    dialog.dismiss();
                                    // Sends the period as last set: "am", "pm", "" for full day,
                                    // or null when no radio button was tapped.
                                    presenter.book(entityPayload.getId(), selected_date, period1[0]);

                                } else {
                                    Toast.makeText(getContext(), getContext().getResources().getString(R.string.selectdate), Toast.LENGTH_SHORT).show();

                                }
                            }
                        });
                        am.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                period1[0] = "am";
                            }
                        });
                        pm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                period1[0] = "pm";
                            }
                        });
                        full.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Full day is sent as an empty period string rather than a
                                // separate value.
                                period1[0] = "";

                            }
                        });
                        // Period choices are shown only for item types "1" and "2"; for other
                        // types period1[0] stays null when booking.
                        if (entityPayload.getType().equals("1") || entityPayload.getType().equals("2")) {
                            period.setVisibility(View.VISIBLE);
                        } else {
                            period.setVisibility(View.GONE);
                        }
                        MaterialCalendarView calendarView = dialog.findViewById(R.id.calendarView);
                        // Days before today cannot be chosen, and no day starts selected, matching
                        // the null selected_date set when the popup opened.
                        calendarView.state().edit()
                                .setMinimumDate(CalendarDay.today())
                                .commit();
                        calendarView.setOnDateChangedListener(new OnDateSelectedListener() {
                            @Override
                            public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {

                                weekDay = date.getDate().getDayOfWeek().toString();
                                int monthh = date.getMonth();
                                int yearr = date.getYear();
                                int dayy = date.getDay();
                                // Builds selected_date as yyyy-MM-dd with two-digit day and month:
                                // day 5 with month 11 gives "05" and "11".
                                if (dayy < 10) {
                                    dayString = "0" + String.valueOf(dayy);
                                } else {
                                    dayString = "" + String.valueOf(dayy);

                                }
                                if (monthh < 10) {
                                    monthString = "0" + String.valueOf(monthh);
                                } else {
                                    monthString = "" + String.valueOf(monthh);

                                }
                                yearString = "" + String.valueOf(yearr);
                                selected_date = yearString + "-" + monthString + "-" + dayString;
                            }
                        });

                    }
                });
            }
        }
    }

    @Override
    public void onGetDetailsFailed() {

    }


    @Override
    public void onAddReportSuccess(String message) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            // Confirms a report with a dialog showing the server message; the ok button and back
            // both close it.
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
            Button ok = (Button) dialog.findViewById(R.id.ok);
            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();

                }
            });
        }
    }

    @Override
    public void onAddReportFailed(String message) {
        // Report failures only toast the server message.
        if (getActivity() != null && !getActivity().isFinishing()) {
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        }
    }
}
