/*
 * Builds the property filter form. It asks FilterPresenter for the filter types, fills a region
 * spinner from the first payload group and an option list from the remaining groups, and collects
 * the user's checks into one list per group through onItemClicked. On submit, each list becomes a
 * comma-separated string, and these are sent to presenter.filter together with the region id, the
 * price range and the search text. The presenter answers through onGetFilterResult or
 * onGetFilterResultFailed, and both open FilterResultFragment with the response, or null, stored
 * under "result".
 */
package com.velleren.alhafeez.ui.fragments.filter;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velleren.alhafeez.R;
import com.velleren.alhafeez.databinding.FragmentFilterBinding;
import com.velleren.alhafeez.local.SharedPrefsHelper;
import com.velleren.alhafeez.network.models.Payload;
import com.velleren.alhafeez.network.models.Property;
import com.velleren.alhafeez.network.responses.FilterTypeResponse;
import com.velleren.alhafeez.network.responses.OffersResponse;
import com.velleren.alhafeez.ui.adapters.FilterAdapter;
import com.velleren.alhafeez.ui.adapters.SpinnerAdapter;
import com.velleren.alhafeez.ui.adapters.listeners.FilterListener;
import com.velleren.alhafeez.ui.fragments.base.BaseFragment;
import com.google.android.material.slider.RangeSlider;

import java.util.ArrayList;

public class FilterFragment extends BaseFragment implements FilterContract.FilterView, FilterListener {
    /**
     * Tracks whether the price panel is expanded; each linPrice click toggles it.
     */
    boolean flag = false;
    FragmentFilterBinding binding;
    /**
     * Id of the selected spinner row. It stays empty when nothing is selected or when the blank
     * leading row added in onGetFilterSuccess is chosen.
     */
    String region_id="";
    FilterPresenter presenter;
    String type;
    /**
     * The price bounds are sent only when clicked is true; otherwise both go out empty.
     */
    String priceFrom="";
    String priceTo="";
/**
 * Becomes true once the user drags the slider or opens the price panel, and nothing in this class
 * sets it back to false except the reset in onCreateView. Closing the panel does not clear it.
 */
boolean clicked=false;
    /**
     * Joined strings built from the selection lists at submit time, one per option group.
     */
    String cap;
    String pool;
    String mar;
    String kit ;
    String be ;
    String bedss;
    /**
     * Selected item values, one list per option group. onItemClicked maps position 0 to types, 1
     * to capacity, 2 to pools, 3 to marafek, 4 to kitchen, 5 to bed and 6 to bedRooms.
     */
    ArrayList<String> types =new ArrayList<>() ;
    ArrayList<String> capacity =new ArrayList<>() ;
    ArrayList<String> pools =new ArrayList<>() ;
    ArrayList<String> marafek =new ArrayList<>() ;
    ArrayList<String> kitchen =new ArrayList<>() ;
    ArrayList<String> bed =new ArrayList<>() ;
    ArrayList<String> bedRooms =new ArrayList<>() ;


    public FilterFragment() {
        // Required empty public constructor
    }
    public static FilterFragment newInstance() {
        return new FilterFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentFilterBinding.inflate(inflater, container, false);
        // The fragment's fields outlive its view, so the lists and the price flag are reset
        // whenever the view is rebuilt. This keeps selections from an earlier view out of the new
        // form.
        types.clear(); capacity.clear(); pools.clear(); marafek.clear(); kitchen.clear(); bed.clear(); bedRooms.clear(); clicked = false;
        // A new presenter is made for each view and disposed in onDestroyView.
        presenter= new FilterPresenter(this ,getActivity());
        presenter.getFilterTypes();
        // These labels are the starting values shown. For example, if the user opens the price
        // panel without moving the slider, "50" and "250" are sent as the bounds.
        binding.txtFrom.setText("50");
        binding.txtTo.setText("250");
        binding.sliderRange.addOnChangeListener(new RangeSlider.OnChangeListener() {
            @SuppressLint("RestrictedApi")
            @Override
            public void onValueChange(@NonNull RangeSlider slider, float value, boolean fromUser) {
             // fromUser is OR-ed in, so programmatic value changes never set clicked, but one drag
             // keeps it true. The labels are rounded, so a thumb at 123.6 shows "124".
             clicked|=fromUser;
                binding.txtFrom.setText(""+Math.round(slider.getValues().get(0)));
                binding.txtTo.setText(""+Math.round(slider.getValues().get( 1)));

            }
        });
        binding.spinnerRegion.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the blank Property inserted in onGetFilterSuccess, so choosing it
                // sets region_id back to "".
                Property region=(Property)binding.spinnerRegion.getAdapter().getItem(position);
                region_id=region.getId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        binding.linPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening the panel also sets clicked, so the displayed bounds are sent even if
                // the slider was never moved.
                if (flag) {
                    binding.arrow.setRotation(0);
                    binding.relPrice.setVisibility(View.GONE);
                    flag = false;
                } else {
                    clicked=true;
                    binding.arrow.setRotation(180);
                    binding.relPrice.setVisibility(View.VISIBLE);

                    flag = true;
                }

            }
        });
        binding.btnLogin.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("RestrictedApi")
            @Override
            public void onClick(View v) {
                // ArrayList.toString gives "[a, b]", and cutting the first and last characters
                // leaves "a, b". For example, ["3", "7"] becomes "3, 7", and an empty list becomes
                // "".
                if (types.size() > 0) {
                     type = types.toString().substring(1, types.toString().length() - 1);

                } else {
                     type = "";

                }
                if (capacity.size() > 0) {
                     cap = capacity.toString().substring(1, capacity.toString().length() - 1);

                } else {
                     cap = "";

                }
                if (pools.size() > 0) {
                     pool = pools.toString().substring(1, pools.toString().length() - 1);

                } else {
                     pool = "";

                }
                if (marafek.size() > 0) {
                     mar = marafek.toString().substring(1, marafek.toString().length() - 1);

                } else {
                     mar = "";
                }
                if (kitchen.size() > 0) {
                     kit = kitchen.toString().substring(1, kitchen.toString().length() - 1);

                } else {
                     kit = "";
                }
                if (bed.size() > 0) {
                     be = bed.toString().substring(1, bed.toString().length() - 1);

                } else {
                     be = "";
                }
                if (bedRooms.size() > 0) {
                     bedss = bedRooms.toString().substring(1, bedRooms.toString().length() - 1);

                } else {
                     bedss = "";
                }
                Log.d("dataaa",""+clicked);
                // When clicked is true, the bounds are read back from the label texts the slider
                // listener wrote, not from the slider itself.
                if (clicked) {
                    priceFrom = binding.txtFrom.getText().toString();
                    priceTo = binding.txtTo.getText().toString();

                }
                else {
                    priceTo = "";
                    priceFrom = "";}


                // The language comes from the stored preference and the name from the search box.
                // The arguments follow the order of the filter method's parameters.
                presenter.filter(SharedPrefsHelper.getInstance().getLanguage(getActivity()),
                        region_id,
                        type,
                        priceFrom,
                        priceTo,
                        cap,
                        pool,
                        mar,
                        kit,
                        be,
                        bedss,
                        binding.editSearch.getText().toString());
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the subscriptions stops network callbacks from reaching this fragment after its
        // view is gone.
        presenter.dispose();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding=null;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mListener!=null)
            mListener.setToolbarTitle(getString(R.string.filter));
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onGetFilterSuccess(FilterTypeResponse filterResponse) {
        // Responses arrive asynchronously, so the work is skipped once the activity is gone or
        // finishing.
        if (getActivity()!=null&&!getActivity().isFinishing()){
            if (filterResponse!=null&&filterResponse.getPayload()!=null){
                // The first payload group holds the regions. A blank Property is put at index 0 so
                // the spinner starts on an empty choice that maps to region_id "".
                if (filterResponse.getPayload().get(0).getProperties()!=null) {
                    Property property =new Property();
                    property.setId("");
                    property.setName("");
                    filterResponse.getPayload().get(0).getProperties().add(0,property);
                    SpinnerAdapter adapter = new SpinnerAdapter(getActivity(), filterResponse.getPayload().get(0).getProperties());
                    binding.spinnerRegion.setAdapter(adapter);
                }
                // The region group is removed whether or not it had properties, and the remaining
                // groups feed FilterAdapter. The cast requires getPayload to return an ArrayList.
                filterResponse.getPayload().remove(0);
                FilterAdapter adapter= new FilterAdapter((ArrayList<Payload>) filterResponse.getPayload(),getActivity(),this);
                binding.recyclerFilter.setLayoutManager(new LinearLayoutManager(getActivity()));
                binding.recyclerFilter.setAdapter(adapter);

            }
        }
    }


    /**
     * Nothing is done on failure, so the form keeps whatever it already shows.
     */
    @Override
    public void onGetFilterFailed() {

    }

    /**
     * The whole response is passed as a Serializable in the new fragment's arguments, and
     * FilterResultFragment reads it from there in onCreateView.
     */
    @Override
    public void onGetFilterResult(OffersResponse offersResponse) {
        if (getActivity()!=null&&!getActivity().isFinishing()){
            FilterResultFragment filterResultFragment=FilterResultFragment.newInstance();
            Bundle bundle=new Bundle();
            bundle.putSerializable("result",offersResponse);
            filterResultFragment.setArguments(bundle);
            if (mListener!=null)
                mListener.replaceFragment(filterResultFragment,getString(R.string.filter));

        }

    }

    /**
     * Null is stored under "result", which FilterResultFragment shows as its no-results message.
     */
    @Override
    public void onGetFilterResultFailed() {
        if (getActivity()!=null&&!getActivity().isFinishing()){
            FilterResultFragment filterResultFragment=FilterResultFragment.newInstance();
            Bundle bundle=new Bundle();
            bundle.putSerializable("result",null);
            filterResultFragment.setArguments(bundle);
            if (mListener!=null)
                mListener.replaceFragment(filterResultFragment,getString(R.string.filter));

        }

    }

    /**
     * A true flag appends the item; a false flag removes its first equal occurrence. Checking the
     * same item twice adds it twice, and positions outside 0 to 6 change nothing.
     */
    @Override
    public void onItemClicked(String item, boolean flag, int position) {
        Log.d("item",item+"  "+flag+"   "+position);
        if (position==0) {
            if (flag)
                types.add(item);
            else
                types.remove(item);
        }
        if (position==1) {
            if (flag)
                capacity.add(item);
            else
                capacity.remove(item);
        }
        if (position==2) {
            if (flag)
                pools.add(item);
            else
                pools.remove(item);
        }
        if (position==3) {
            if (flag)
                marafek.add(item);
            else
                marafek.remove(item);
        }
        if (position==4) {
            if (flag)
                kitchen.add(item);
            else
                kitchen.remove(item);
        }
        if (position==5) {
            if (flag)
                bed.add(item);
            else
                bed.remove(item);
        }
        if (position==6) {
            if (flag)
                bedRooms.add(item);
            else
                bedRooms.remove(item);
        }
    }
}
