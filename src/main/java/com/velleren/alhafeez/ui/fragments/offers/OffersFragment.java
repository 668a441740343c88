/*
 * Shows a section's offers as a list or a two-column grid, with a date filter, favorites and
 * sharing. onCreateView reads the fragment arguments, builds an OffersPresenter and loads the
 * section. The presenter answers through the ItemsView callbacks, which install a fresh adapter
 * chosen by the grid flag. Adapter rows call back through ItemListener to open details, toggle a
 * favorite or share. A favorite toggle stores the tapped heart ImageView in a field so the later
 * success callback can repaint it.
 */
package com.velleren.alhafeez.ui.fragments.offers;

import android.app.Dialog;
import android.content.Intent;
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
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velleren.alhafeez.R;
import com.velleren.alhafeez.databinding.FragmentOffersBinding;
import com.velleren.alhafeez.local.SharedPrefsHelper;
import com.velleren.alhafeez.network.responses.OffersResponse;
import com.velleren.alhafeez.ui.adapters.OffersAdapter;
import com.velleren.alhafeez.ui.adapters.OffersGridAdapter;
import com.velleren.alhafeez.ui.adapters.listeners.ItemListener;
import com.velleren.alhafeez.ui.fragments.base.BaseFragment;
import com.velleren.alhafeez.ui.fragments.details.DetailsFragment;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.prolificinteractive.materialcalendarview.format.TitleFormatter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class OffersFragment extends BaseFragment implements OffersContract.ItemsView, ItemListener {
    private FragmentOffersBinding binding;
    String section_id, section_name;
    String city_id;
    String date;
    /**
     * grid starts false, so the first load uses the vertical list layout.
     */
    boolean grid;
    OffersPresenter presenter;
    /**
     * This is set by onFavClicked just before addFav and read in onAddToFavSuccess. It always
     * refers to the most recently tapped heart.
     */
    ImageView imageView;
    int flag;
    /**
     * This holds the filter date as yyyy-MM-dd. showDateDialog resets it to today, and the
     * calendar listener overwrites it.
     */
    String selected_date;
    String selected_range;
    String dayString;
    String monthString;
    String yearString;
    String todayString;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentOffersBinding.inflate(inflater, container, false);
        binding.layoutFilter.setVisibility(View.GONE);
        if (getArguments() != null) {
            // Without arguments, section_id stays null, and that null is what getItems receives
            // below.
            section_id = getArguments().getString("section_id");
            section_name = getArguments().getString("section_name");
            city_id = getArguments().getString("city_id");
            date = getArguments().getString("date");
            flag = getArguments().getInt("flag");
            Log.d("fffff", date + "   " + city_id);

        }
        // The first load runs right away, so grid is still false and the result is shown as a
        // list.
        presenter = new OffersPresenter(this, getContext());
        presenter.getItems(section_id);
        binding.imgGrid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon shows the layout the user can switch to next. Each toggle fetches the
                // items again, and onGetITemsSuccess picks the adapter from the new grid value.
                if (grid == false) {
                    binding.imgGrid.setImageResource(R.drawable.list);
                    grid = true;
                    presenter.getItems(section_id);
                } else {

                    binding.imgGrid.setImageResource(R.drawable.grid);
                    grid = false;
                    presenter.getItems(section_id);

                }
            }
        });
        binding.filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDateDialog();
            }
        });
        binding.sort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSortDialog();
            }
        });
        return binding.getRoot();
    }

    private void showDateDialog() {
        // Today is formatted with an English locale so the digits and separators are plain ASCII,
        // whatever the device language.
        Date dt = Calendar.getInstance().getTime();
        Locale Loc=new Locale("en");
        SimpleDateFormat format= new SimpleDateFormat("yyyy-MM-dd",Loc);
        todayString =format.format(dt);
        // selected_date starts as today. Approving without tapping a day filters by today.
        selected_date = todayString;
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.fragment_date);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // This later call overrides the setCancelable(false) above, so the dialog can be dismissed
        // with back or an outside tap without filtering.
        dialog.setCancelable(true);
        dialog.show();
        MaterialCalendarView calendarView = dialog.findViewById(R.id.calendarView);
        Button btn_approve = dialog.findViewById(R.id.btn_approve);
        btn_approve.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The filter uses selected_date as it is at the moment of the tap, that is, today
                // or the last day picked in the calendar.
                presenter.getItemsFilter(section_id, selected_date);
                dialog.dismiss();
            }
        });
        calendarView.setSelectedDate(CalendarDay.today());
        // Days before today cannot be selected, which keeps selected_date at today or later.
        calendarView.state().edit().setMinimumDate(CalendarDay.today()).commit();

        calendarView.setTitleFormatter(new TitleFormatter() {
            @Override
            public CharSequence format(CalendarDay day) {
                // The month title uses the language stored in SharedPrefsHelper, while the filter
                // date itself stays in the English form.
                Locale locale = new Locale(SharedPrefsHelper.getInstance().getLanguage(getContext()));
                SimpleDateFormat DateFor = new SimpleDateFormat("MMMM yyyy", locale);
                Calendar cal = Calendar.getInstance();
                // The day's date string is turned into a java.sql.Date via valueOf, which expects
                // yyyy-MM-dd, and then formatted as month name and year.
                return DateFor.format(java.sql.Date.valueOf(day.getDate().toString()));
            }
        });
        calendarView.setOnDateChangedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {
                int monthNumber = date.getMonth();
                int yearNumber = date.getYear();
                int dayNumber = date.getDay();

                // Day and month are zero-padded to two digits. For example, day 7 becomes "07" and
                // month 9 becomes "09", so selected_date matches the yyyy-MM-dd form used for
                // today.
                if (dayNumber < 10) {
                    dayString = "0" + dayNumber;

                } else {
                    dayString = "" + dayNumber;

                }
                if (monthNumber < 10) {
                    monthString = "0" + monthNumber;

                } else {
                    monthString = "" + monthNumber;

                }
                yearString = "" + yearNumber;
                // Only the last selected day counts. Deselecting a day does not reset
                // selected_date, because the selected flag is not checked.
                selected_date = yearString + "-" + monthString + "-" + dayString;
            }
        });
    }

    private void showSortDialog() {
    }

    public static OffersFragment newInstance() {
        return new OffersFragment();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mListener != null) {
            mListener.setUIMoreSelected();
            mListener.setToolbarTitle(getString(R.string.offers));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The binding is released when the fragment is destroyed, and the inflated views are
        // dropped with it.
        binding = null;
    }

    @Override
    public void onGetITemsSuccess(OffersResponse response) {
        // Results that arrive after the activity is gone or finishing are ignored.
        if (getActivity()!=null &&!getActivity().isFinishing())
        {
        // A null payload list leaves the previous adapter and layout on screen; an empty one
        // clears the list.
        if (grid == false) {
            if (response != null && response.getPayloads() != null) {
                Log.d("ggggg", response.getPayloads().size() + "  ");
                // A new adapter and a new layout manager are installed on each result. This is how
                // a grid toggle, which refetches, switches the layout.
                OffersAdapter adapter = new OffersAdapter(response.getPayloads(), getActivity(), this, 0);
                binding.offersRecycler.setAdapter(adapter);
                binding.offersRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
            }
        } else {
            if (response != null && response.getPayloads() != null) {
                Log.d("ggggg", response.getPayloads().size() + "  ");
                OffersGridAdapter adapter = new OffersGridAdapter(response.getPayloads(), getActivity(), this, 0);
                binding.offersRecycler.setAdapter(adapter);
                // The grid layout uses two columns.
                binding.offersRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 2));
            }

        }
    }
    }

    @Override
    public void onGetItemsFailed() {

    }

    @Override
    public void onAddToFavSuccess(String message, int status) {
        if (getActivity()!=null &&!getActivity().isFinishing())
        {
        // Status 201 paints a filled heart and 202 an empty one. Any other status leaves the icon
        // alone but still shows the message.
        if (status == 201) {
            // This relies on onFavClicked having set imageView before addFav. A success that is
            // not preceded by a tap would find no image view.
            imageView.setImageResource(R.drawable.red_heart);

        } else if (status == 202) {
            imageView.setImageResource(R.drawable.empty_heart);

        }
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onAddToFavFailed(String message, int status) {
        if (getActivity()!=null &&!getActivity().isFinishing())
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onItemClicked(String itemId, String name) {

        if (getActivity()!=null &&!getActivity().isFinishing())
        {
        DetailsFragment fragment = DetailsFragment.newInstance();
        Bundle bundle = new Bundle();
        // The item id goes under "item_id", the key DetailsFragment receives here and from the
        // notification screen. The item name becomes the title passed to replaceFragment.
        bundle.putString("item_id", itemId);
        fragment.setArguments(bundle);
        if (mListener != null)
            mListener.replaceFragment(fragment, name);
        }
    }

    @Override
    public void onFavClicked(String itemId, ImageView imageView) {
        if (getActivity()!=null &&!getActivity().isFinishing())
        {
        // Favorites need a logged-in user. Otherwise the host is asked to show its login dialog,
        // and no request is sent.
        if (SharedPrefsHelper.getInstance().getLoggedIn(getContext())) {
            this.imageView = imageView;
            presenter.addFav(itemId);
        } else
            if (mListener != null) {
                mListener.showLoginDialog();

            }
        }

    }

    @Override
    public void onShareClicked(String item_id) {
        if (getActivity()!=null &&!getActivity().isFinishing())
        {
        // A long dynamic link is built first, carrying the item id as entityID, with Android and
        // iOS app parameters. It is then sent to Firebase to be shortened.
        DynamicLink dynamicLink = FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLink(Uri.parse("https://shop.example/entity?entityID=" + item_id))
                .setDomainUriPrefix("https://links.example")
                .setAndroidParameters(
                        new DynamicLink.AndroidParameters.Builder()
                                .build())
                .setIosParameters(
                        new DynamicLink.IosParameters.Builder("com.example.app")
                                .setAppStoreId("APP_STORE_ID")
                                .build())
                .buildDynamicLink();
        FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLongLink(dynamicLink.getUri())
                .buildShortDynamicLink().addOnCompleteListener(getActivity(), new OnCompleteListener<ShortDynamicLink>() {
            @Override
            public void onComplete(@NonNull Task<ShortDynamicLink> task) {
                // If shortening fails, nothing happens and no share sheet is shown.
                if (task.isSuccessful()) {
                    Intent intent = new Intent();
                    String subString = "" + task.getResult().getShortLink();


                    // The share intent carries the short link as plain text and also puts the raw
                    // item id under "entityID".
                    intent.setAction(Intent.ACTION_SEND);
                    intent.putExtra(Intent.EXTRA_TEXT, subString);
                    intent.putExtra("entityID", item_id);
                    intent.setType("text/plain");
                    startActivity(intent);
                    Log.d("showrtlink", task.getResult().getShortLink().toString());
                    Log.d("flowchartlink", task.getResult().getPreviewLink().toString());
                }
            }
        });
    }
    }

    @Override
    public void onPropertyClicked(String propertyId, String name) {

    }
}
