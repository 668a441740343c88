/*
 * Shows a paged list in one of two modes, chosen by the "type" argument. With a type, it loads a
 * section's entities through ItemsPresenter into ItemsAdapter. Without one, it shows the filter
 * bar and loads a category's properties into Properties_Adapter, starting again from page 1
 * whenever the sort order or region changes. The presenter replies through the ItemsView
 * callbacks, which either append a page to the current adapter or swap in a new list or grid
 * adapter for date-search and arranged results. Fields carry the active query between the popups
 * that set it and the pagination and confirm handlers that read it.
 */
package com.velleren.alhafeez.ui.fragments.section_items;

import android.app.AlertDialog;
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
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velleren.alhafeez.R;
import com.velleren.alhafeez.databinding.FragmentOffersBinding;
import com.velleren.alhafeez.local.SharedPrefsHelper;
import com.velleren.alhafeez.network.models.CategoryModel;
import com.velleren.alhafeez.network.models.PropertiesResponse;
import com.velleren.alhafeez.network.models.RegionModel;
import com.velleren.alhafeez.network.responses.ArrangeResponse;
import com.velleren.alhafeez.network.responses.OffersResponse;
import com.velleren.alhafeez.network.responses.RegionsResponse;
import com.velleren.alhafeez.ui.adapters.ArrangeAdapter;
import com.velleren.alhafeez.ui.adapters.GridItemsAdapter;
import com.velleren.alhafeez.ui.adapters.ItemsAdapter;
import com.velleren.alhafeez.ui.adapters.OffersAdapter;
import com.velleren.alhafeez.ui.adapters.OffersGridAdapter;
import com.velleren.alhafeez.ui.adapters.Properties_Adapter;
import com.velleren.alhafeez.ui.adapters.RegionAdapter;
import com.velleren.alhafeez.ui.adapters.listeners.ArrangeListener;
import com.velleren.alhafeez.ui.adapters.listeners.ItemListener;
import com.velleren.alhafeez.ui.fragments.base.BaseFragment;
import com.velleren.alhafeez.ui.fragments.details.DetailsFragment;
import com.velleren.alhafeez.ui.fragments.filter.FilterFragment;
import com.velleren.alhafeez.ui.fragments.home.FragmentCallBack;
import com.velleren.alhafeez.ui.fragments.propertyDetils.PropertyDetails;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.prolificinteractive.materialcalendarview.format.TitleFormatter;
import com.softrunapps.paginatedrecyclerview.PaginatedAdapter;

import es.dmoral.toasty.Toasty;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Serves as the presenter's view and as the click listener passed to every adapter it builds, so
 * both presenter results and adapter taps arrive on this one instance.
 */
public class ItemsFragment extends BaseFragment implements ItemsContract.ItemsView, ItemListener, ArrangeListener,FragmentCallBack {

    /**
     * Set in onCreateView and cleared only in onDestroy, so the presenter callbacks that touch
     * recyclers rely on it still being set.
     */
    private FragmentOffersBinding binding;
    ItemsPresenter presenter;
    /**
     * Copied from the arguments. type picks the mode, section_id keys entity paging, date search
     * and arranging, and name with section_name form the toolbar title.
     */
    String section_id, city_id, date, name, type, section_name;
    /**
     * Picks between the single-column recycler (false, the default) and the two-column second
     * recycler when a whole result list replaces the adapter.
     */
    boolean grid;
    /**
     * Current property query. title names the sort key and sort its direction, both null until the
     * sort popup is used, and region_id stays null until a region is tapped.
     */
    String sort,region_id, title ;
    ItemsAdapter itemsAdapter;
    GridItemsAdapter gridItemsAdapter;
    /**
     * Zero-padded parts of the last day tapped in the calendar, from which selected_date is built.
     */
    String dayString, monthString, yearString, todayString;
    int flag;
    /**
     * Kept as a field so onRegionClicked, which the region adapter calls, can close the region
     * popup; it stays null until that popup first opens.
     */
    Dialog dialog2;
    /**
     * In property mode its pivot supplies the category id for every properties request, so it must
     * be passed whenever type is absent.
     */
    CategoryModel section;
    /**
     * Paged adapter for property mode, replaced by a new instance on each sort or region change so
     * pages from the old query are not mixed in.
     */
    Properties_Adapter adapter;
    /**
     * Starts empty and is swapped for the server list when regions arrive; the region popup binds
     * whatever list this field holds at the moment it opens.
     */
    ArrayList<RegionModel> regions;
    /**
     * period is null while no period is chosen, which blocks the date search; filter_id is the
     * last arrange type tapped and stays between arrange dialogs.
     */
    String selected_date, period, filter_id;
    String selected_range;

    /**
     * Heart icon of the item last tapped for favourite, stored before addFav so the result
     * callback knows which icon to change.
     */
    ImageView imageView ;

    public ItemsFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentOffersBinding.inflate(inflater, container, false);
        // Without arguments every field stays null, so type is null and property mode runs, which
        // then reads section and getArguments() and needs both.
        if (getArguments() != null) {

            section_id = getArguments().getString("section_id");
            section = getArguments().getParcelable("section");
            section_name = getArguments().getString("section_name");
            city_id = getArguments().getString("city_id");
            date = getArguments().getString("date");
            name = getArguments().getString("name");
            flag = getArguments().getInt("flag");
            type = getArguments().getString("type");
            Log.d("fffff", date + "   " + city_id);
        }
        // Regions are requested in both modes so the list can be loaded before the region popup is
        // opened.
        presenter = new ItemsPresenter(this,getContext());
        regions = new ArrayList<>();
        presenter.getRegions();
        // Both adapters are built, but only the one for the chosen mode is attached to
        // offersRecycler below.
        itemsAdapter = new ItemsAdapter(getActivity(), this, 0);
        adapter = new Properties_Adapter(getActivity(), this, 0);
        if (type != null) {
            // The first entity page is 1; later pages are requested from onNextPage with the page
            // number the paginated adapter passes in.
            presenter.getEntities(section_id, 1);
            itemsAdapter.setDefaultRecyclerView(binding.offersRecycler, getActivity());
            itemsAdapter.setOnPaginationListener(new PaginatedAdapter.OnPaginationListener() {
                @Override
                public void onCurrentPage(int page) {

                }

                @Override
                public void onNextPage(int page) {
                    presenter.getEntities(section_id, page);
                }

                @Override
                public void onFinish() {

                }
            });

        } else {
            binding.filterLayout.setVisibility(View.VISIBLE);

            // The category id comes from the section's pivot and the second id from the
            // "category_id" argument; title, sort and region_id are still null on this first load.
            presenter.getProperties(section.getmPivot().getmCategory_id(), getArguments().getString("category_id"),title,sort,region_id, 1);
            adapter.setDefaultRecyclerView(binding.offersRecycler, getActivity());
            adapter.setOnPaginationListener(new PaginatedAdapter.OnPaginationListener() {
                @Override
                public void onCurrentPage(int page) {

                }

                @Override
                public void onNextPage(int page) {
                    // The fields are read when each page is requested, so pages fetched after a
                    // sort or region change use the new values.
                    presenter.getProperties(section.getmPivot().getmCategory_id(), getArguments().getString("category_id"),title,sort,region_id, page);
                }

                @Override
                public void onFinish() {

                }
            });
        }

        // Opens the sort popup, whose two rows reload the properties ordered by title ascending or
        // descending.
        binding.rel1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Dialog dialog = new Dialog(getActivity());
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCancelable(false);
                dialog.setContentView(R.layout.sort_popup);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // This later call overrides setCancelable(false) above, so the popup can be
                // cancelled.
                dialog.setCancelable(true);
                dialog.show();
                LinearLayout low, high;
                low = dialog.findViewById(R.id.rel1);
                high = dialog.findViewById(R.id.rel2);

                low.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        title = "title";
                        sort  = "asc";
                        // Page 1 is requested before the new adapter is built;
                        // onGetPropertiesSuccess submits into whichever adapter the field holds
                        // when the response arrives.
                        presenter.getProperties(section.getmPivot().getmCategory_id(), getArguments().getString("category_id"),title,sort,region_id, 1);

                        // A new adapter, reattached to offersRecycler with its own listener, lets
                        // paging for the new order start over without the old pages.
                        adapter = new Properties_Adapter(getActivity(), ItemsFragment.this, 0);
                        adapter.setDefaultRecyclerView(binding.offersRecycler, getActivity());
                        adapter.setOnPaginationListener(new PaginatedAdapter.OnPaginationListener() {
                            @Override
                            public void onCurrentPage(int page) {

                            }

                            @Override
                            public void onNextPage(int page) {
                                presenter.getProperties(section.getmPivot().getmCategory_id(), getArguments().getString("category_id"),title,sort,region_id, page);
                            }

                            @Override
                            public void onFinish() {

                            }
                        });
                        dialog.dismiss();
                    }
                });

                // Same steps as the ascending row; only the sort value differs.
                high.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        title = "title";
                        sort  = "desc";
                        presenter.getProperties(section.getmPivot().getmCategory_id(), getArguments().getString("category_id"),title,sort,region_id, 1);

                        adapter = new Properties_Adapter(getActivity(), ItemsFragment.this, 0);
                        adapter.setDefaultRecyclerView(binding.offersRecycler, getActivity());
                        adapter.setOnPaginationListener(new PaginatedAdapter.OnPaginationListener() {
                            @Override
                            public void onCurrentPage(int page) {

                            }

                            @Override
                            public void onNextPage(int page) {
                                presenter.getProperties(section.getmPivot().getmCategory_id(), getArguments().getString("category_id"),title,sort,region_id, page);
                            }

                            @Override
                            public void onFinish() {

                            }
                        });
                        dialog.dismiss();
                    }
                });

            }
        });

        // Opens the region popup listing the regions loaded so far.
        binding.rel2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog2 = new Dialog(getActivity());
                dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog2.setCancelable(false);
                dialog2.setContentView(R.layout.region_popup);
                dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog2.setCancelable(true);
                dialog2.show();

                RecyclerView recyclerView = dialog2.findViewById(R.id.recycler_home);
                // This local adapter shadows the field; passing this fragment as listener routes a
                // tapped region to onRegionClicked.
                RegionAdapter adapter = new RegionAdapter(regions, getActivity(), ItemsFragment.this);
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                recyclerView.setItemAnimator(new DefaultItemAnimator());
                recyclerView.setAdapter(adapter);
            }
        });

        // Opens the date and period picker, whose approve button runs the date search.
        binding.btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                showDateDialog();

            }
        });

        binding.filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opening the filter screen goes through the host; with no listener attached the
                // tap does nothing.
                FilterFragment fragment = FilterFragment.newInstance();
                if (mListener!= null)
                    mListener.replaceFragment(fragment,getString(R.string.filter));
            }
        });

        binding.sort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only fetches the arrange types; the choice dialog is built when
                // onGetArrangeTypesSuccess runs.
                presenter.getArrangeTypes();
            }
        });

        return binding.getRoot();
    }

    /**
     * Each opening resets period to null and selected_date to today, so nothing carries over from
     * an earlier dialog; approve searches by section_id, selected_date and period.
     */
    private void showDateDialog() {
        period = null;
        Date c = Calendar.getInstance().getTime();
        // An English locale keeps the digits of the yyyy-MM-dd string Latin, matching the format
        // onDateSelected builds.
        Locale en = new Locale("en");
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", en);
        todayString = df.format(c);
        selected_date = todayString;


        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.fragment_date);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Overrides the setCancelable(false) above, leaving the dialog cancellable.
        dialog.setCancelable(true);
        dialog.show();


        MaterialCalendarView calendarView = dialog.findViewById(R.id.calendarView);
        Button btn_approve = dialog.findViewById(R.id.btn_approve);
        RadioButton morning = dialog.findViewById(R.id.morning);
        RadioButton evening = dialog.findViewById(R.id.evening);
        RadioButton full_day = dialog.findViewById(R.id.full_day);

        // Only section "1" offers a period choice. Other sections get an empty period so the null
        // check on approve lets them through, as does the properties list, which has no section.
        if (!"1".equals(section_id)) {
            period="";
            morning.setVisibility(View.GONE);
            evening.setVisibility(View.GONE);
            full_day.setVisibility(View.GONE);
        }

        // Today is preselected and is the minimum, so past days cannot be picked; since
        // selected_date already holds today, approving without a tap searches today.
        calendarView.setSelectedDate(CalendarDay.today());
        calendarView.state().edit()
                .setMinimumDate(CalendarDay.today())
                .commit();

        // Month titles use the app's saved language for month names, while the query date stays in
        // the English format.
        calendarView.setTitleFormatter(new TitleFormatter() {
            @Override
            public CharSequence format(CalendarDay day) {
                Locale en = new Locale(SharedPrefsHelper.getInstance().getLanguage(getContext()));
                SimpleDateFormat df = new SimpleDateFormat("MMMM yyyy", en);
                Calendar.getInstance();
                // The day's date string is parsed by java.sql.Date.valueOf, which expects
                // yyyy-[m]m-[d]d, giving a Date that SimpleDateFormat can format.
                java.sql.Date oldDate = java.sql.Date.valueOf(day.getDate().toString());

                return df.format(oldDate);
            }

        });

        calendarView.setOnDateChangedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {
                // Day and month are padded to two digits: day 7 of month 3 gives dayString "07",
                // monthString "03" and selected_date ending "-03-07".
                int month = (date.getMonth());
                int year = date.getYear();
                int day = date.getDay();

                if (day < 10)
                    dayString = "0" + day;
                else
                    dayString = "" + day;
                if (month < 10) {
                    monthString = "0" + month;
                } else
                    monthString = "" + month;

                // Stored but not used to build selected_date, which takes year directly.
                yearString = "" + year;

                selected_date = year + "-" + monthString + "-" + dayString;

            }
        });

        // Each radio listener sets period and unchecks the other two so only one stays checked; an
        // uncheck event does nothing, so period keeps its last chosen value.
        morning.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    period = "morning";
                    evening.setChecked(false);
                    full_day.setChecked(false);
                }
            }
        });


        evening.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    period = "evening";
                    morning.setChecked(false);
                    full_day.setChecked(false);

                }
            }
        });

        full_day.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    period = "full_day";
                    evening.setChecked(false);
                    morning.setChecked(false);

                }
            }
        });


        btn_approve.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog closes before the check, so a missing period shows the error and the
                // user must reopen it, which resets period to null again.
                dialog.dismiss();
                if (period != null) {
                    // Results arrive in onGetDateSearchSuccess, which replaces the whole list
                    // rather than adding a page.
                    presenter.searchDate(section_id, selected_date, period);

                } else {
                    Toasty.error(getActivity(), getString(R.string.choose_period), Toast.LENGTH_SHORT).show();
                }

            }
        });

    }

    /**
     * Returns a fragment with no arguments; property mode reads them, so the caller must set them
     * before the view is created.
     */
    public static ItemsFragment newInstance() {
        return new ItemsFragment();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title is set on every resume, only when section_name was passed; name is joined in
        // even when it is null.
        if (mListener != null)
            if (section_name != null)
                mListener.setToolbarTitle(name + "\n" + section_name);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is disposed with the view; onCreateView builds a new one when the view is
        // recreated.
        presenter.dispose();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }

    /**
     * Appends one page of entities in pages of 10; a null or empty page submits nothing.
     */
    @Override
    public void onGetItemsSuccess(OffersResponse response) {

        if (this.getActivity() != null && !this.getActivity().isFinishing()) {

            if (response != null && response.getPayloads() != null && response.getPayloads().size() > 0) {
                itemsAdapter.setPageSize(10);
                itemsAdapter.submitItems(response.getPayloads());
            }
        }
    }

    /**
     * Replaces the recycler's adapter with the whole result instead of appending. In the grid
     * branch the second recycler is shown even when the response is empty.
     */
    @Override
    public void onGetITemsSuccess(OffersResponse response) {

        if (this.getActivity() != null && !this.getActivity().isFinishing()) {

            if (!grid) {
                if (response != null && response.getPayloads() != null && response.getPayloads().size() > 0) {
                    binding.offersRecycler.setVisibility(View.VISIBLE);
                    binding.offersRecycler2.setVisibility(View.GONE);
                    Log.d("ggggg", response.getPayloads().size() + "  ");
                    OffersAdapter offersAdapter = new OffersAdapter(response.getPayloads(), getActivity(), this, 0);
                    binding.offersRecycler.setAdapter(offersAdapter);
                    binding.offersRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));

                }
            } else {
                binding.offersRecycler2.setVisibility(View.VISIBLE);
                binding.offersRecycler.setVisibility(View.GONE);

                if (response != null && response.getPayloads() != null && response.getPayloads().size() > 0) {
                    OffersGridAdapter offersAdapter = new OffersGridAdapter(response.getPayloads(), getActivity(), this, 0);
                    binding.offersRecycler2.setAdapter(offersAdapter);
                    binding.offersRecycler2.setLayoutManager(new GridLayoutManager(getActivity(), 2));
                }
            }
        }
    }

    @Override
    public void onGetItemsFailed() {

    }

    /**
     * Appends one page of properties to the current adapter; a null or empty page submits nothing.
     * Unlike the other callbacks, it does not check the activity first.
     */
    @Override
    public void onGetPropertiesSuccess(PropertiesResponse response) {

        if (response != null && response.getPayload()!= null && response.getPayload().getData()!= null&& response.getPayload().getData().size()>0){
            adapter.setPageSize(10);
            adapter.submitItems(response.getPayload().getData());
        }

    }

    /**
     * Needs imageView set by onFavClicked. Code 201 shows the red heart and 202 the empty one;
     * other codes leave the icon as it is. The message is shown either way.
     */
    @Override
    public void onAddToFavSuccess(String message, int code) {

        if (getActivity() != null && !getActivity().isFinishing()) {

            if (code == 201) {

                imageView.setImageResource(R.drawable.red_heart);
            }

            else if (code==202){
                imageView.setImageResource(R.drawable.empty_heart);

            }
            Toast.makeText(getActivity(),message,Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onAddToFavFailed(String message, int code) {

        if (getActivity() != null && !getActivity().isFinishing()) {
            Toast.makeText(getActivity(),message,Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds the arrange dialog. A tap in ArrangeAdapter calls onItemClicked(String), which only
     * stores filter_id; confirm then requests arranged items with filter_id (null if none was
     * tapped), section_id and the saved latitude and longitude.
     */
    @Override
    public void onGetArrangeTypesSuccess(ArrangeResponse response) {

        if (response != null && response.getPayload()!= null) {

            if (getActivity()!= null && !getActivity().isFinishing()){
                AlertDialog.Builder myAlertDialog = new AlertDialog.Builder(getActivity());
                View view = getActivity().getLayoutInflater().inflate(R.layout.sort_layout, null);
                myAlertDialog.setView(view);
                RecyclerView recyclerView = view.findViewById(R.id.recycler_types);
                Button btn_confirm = view.findViewById(R.id.btn_confirm);

                // The payload is cast to ArrayList, so the response must carry one.
                ArrangeAdapter adapter = new ArrangeAdapter((ArrayList) response.getPayload(), getActivity(),ItemsFragment.this);
                recyclerView.setAdapter(adapter);
                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

                AlertDialog alertDialog = myAlertDialog.create();
                alertDialog.show();
                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                btn_confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (getActivity() != null && !getActivity().isFinishing()) {

                            presenter.getItemsArranged(filter_id, section_id, SharedPrefsHelper.getInstance().getLatti(getActivity()), SharedPrefsHelper.getInstance().getLongi(getActivity()));
                        }
                        alertDialog.dismiss();
                    }
                });
            }


        }
    }

    /**
     * Same display as onGetITemsSuccess, except that both branches switch recyclers only when
     * results exist, so an empty search leaves the previous list on screen.
     */
    @Override
    public void onGetDateSearchSuccess(OffersResponse response) {
        if (getActivity() != null && !getActivity().isFinishing()) {

            Log.d("searchrespooooonse",response+"   ");

            if (!grid) {
                if (response != null && response.getPayloads() != null && response.getPayloads().size() > 0) {
                    binding.offersRecycler.setVisibility(View.VISIBLE);
                    binding.offersRecycler2.setVisibility(View.GONE);
                    Log.d("ggggg", response.getPayloads().size() + "  ");
                    OffersAdapter offersAdapter = new OffersAdapter(response.getPayloads(), getActivity(), this, 0);
                    binding.offersRecycler.setAdapter(offersAdapter);
                    binding.offersRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));

                }
            } else {

                    if (response != null && response.getPayloads() != null && response.getPayloads().size() > 0) {
                        binding.offersRecycler2.setVisibility(View.VISIBLE);
                        binding.offersRecycler.setVisibility(View.GONE);
                        Log.d("ggggg", response.getPayloads().size() + "  ");
                        OffersGridAdapter offersAdapter = new OffersGridAdapter(response.getPayloads(), getActivity(), this, 0);
                        binding.offersRecycler2.setAdapter(offersAdapter);
                        binding.offersRecycler2.setLayoutManager(new GridLayoutManager(getActivity(), 2));
                    }

            }
        }
    }

    @Override
    public void onGetRegionsSuccess(RegionsResponse response) {

        if (response!= null){
            // Replaces the field's reference, so an open region popup keeps its old list;
            // getmPayload() must be non-null whenever the response is.
            regions = response.getmPayload().getData();

        }
    }

    /**
     * Opens DetailsFragment with the item id as its only argument, titled with the item's title.
     */
    @Override
    public void onItemClicked(String item_id, String title) {
        if (getActivity() != null && !getActivity().isFinishing()) {

            DetailsFragment newFragment = DetailsFragment.newInstance();
            Bundle bundle = new Bundle();
            bundle.putString("item_id", item_id);
            newFragment.setArguments(bundle);
            if (mListener!= null)
                mListener.replaceFragment(newFragment, title);
        }

    }

    /**
     * Logged-in users have the tapped icon remembered and the favourite toggled through the
     * presenter; others get the host's login dialog.
     */
    @Override
    public void onFavClicked(String item_id,ImageView favBtn) {
        if (getActivity() != null && !getActivity().isFinishing()) {

            if (SharedPrefsHelper.getInstance().getLoggedIn(getContext())){
                imageView = favBtn;
                presenter.addFav(item_id);
            }
            else
                if (mListener!= null)
                    mListener.showLoginDialog();
        }
    }

    /**
     * Builds a long dynamic link carrying the item id, then shortens it asynchronously. A share
     * sheet opens only when shortening succeeds; a failure does nothing.
     */
    @Override
    public void onShareClicked(String item_id) {
        if (getActivity() != null && !getActivity().isFinishing()) {

            DynamicLink dynamicLink = FirebaseDynamicLinks.getInstance().createDynamicLink()
                    .setLink(Uri.parse("https://app.example/entity?entityID=" + item_id))
                    .setDomainUriPrefix("https://links.app.example")
                    // Open links with this app on Android
                    .setAndroidParameters(
                            new DynamicLink.AndroidParameters.Builder()
                                    .build())
                    // Open links with the iOS app
                    .setIosParameters(
                            new DynamicLink.IosParameters.Builder("YOUR_IOS_BUNDLE_ID")
                                    .setAppStoreId("YOUR_APP_STORE_ID")
                                    .build())
                    .buildDynamicLink();


            // Passing the activity to addOnCompleteListener scopes the listener to it, so the
            // result is dropped once that activity stops.
            FirebaseDynamicLinks.getInstance().createDynamicLink()
                    .setLongLink(dynamicLink.getUri())
                    .buildShortDynamicLink()
                    .addOnCompleteListener(getActivity(), new OnCompleteListener<ShortDynamicLink>() {
                        @Override
                        public void onComplete(@NonNull Task<ShortDynamicLink> task) {
                            if (task.isSuccessful()) {
                                // Short link created

                                Intent intent = new Intent();
                                // Concatenating with "" turns the short link Uri into the text to
                                // share.
                                String msg = "" + task.getResult().getShortLink();

                                intent.setAction(Intent.ACTION_SEND);
                                intent.putExtra(Intent.EXTRA_TEXT, msg);
                                // The item id is also sent as an extra alongside the link text.
                                intent.putExtra("entityID", item_id);
                                intent.setType("text/plain");
                                startActivity(intent);

                                Log.d("showrtlink",task.getResult().getShortLink().toString() );
                                Log.d("flowchartlink",task.getResult().getPreviewLink().toString() );

                            }
                        }
                    });
        }


    }

    /**
     * Opens the property details screen for the tapped id, with an empty toolbar title.
     */
    @Override
    public void onPropertyClicked(String property_id, String title) {
        if (getActivity() != null && !getActivity().isFinishing()) {

            PropertyDetails newFragment = PropertyDetails.newInstance(property_id);
            if (mListener!=null)
                mListener.replaceFragment(newFragment, "");
        }

    }

    /**
     * Called by ArrangeAdapter; it only records the choice, and the arranged request is sent when
     * the dialog's confirm button is pressed.
     */
    @Override
    public void onItemClicked(String filter_id) {
        if (getActivity() != null && !getActivity().isFinishing()){
            Log.d("filter_id",filter_id+" ");
            this.filter_id = filter_id;
        }
    }

    @Override
    public void onRegionClicked(String region_id) {

        // Keeps the current title and sort and reloads from page 1 with the new region, using the
        // same reset-and-reattach steps as the sort popup.
        this.region_id = region_id;
        presenter.getProperties(section.getmPivot().getmCategory_id(), getArguments().getString("category_id"),title,sort,this.region_id, 1);

        adapter = new Properties_Adapter(getActivity(), this, 0);
        adapter.setDefaultRecyclerView(binding.offersRecycler, getActivity());
        adapter.setOnPaginationListener(new PaginatedAdapter.OnPaginationListener() {
            @Override
            public void onCurrentPage(int page) {

            }

            @Override
            public void onNextPage(int page) {
                // Reads the field at request time, so every later page uses the region now
                // selected.
                presenter.getProperties(section.getmPivot().getmCategory_id(), getArguments().getString("category_id"),title,sort,ItemsFragment.this.region_id, page);
            }

            @Override
            public void onFinish() {

            }
        });

        // Closes the region popup if it was opened.
        if (dialog2!= null)
            dialog2.dismiss();
    }

    @Override
    public void onDataSent(String city_id, String city_name, String date, String txt_date) {

    }
}
