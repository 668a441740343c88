/*
 * Shows one home category as a vertical list. The id argument picks between loading that
 * category's subcategories and loading the section list; the presenter calls back with the
 * response, and the matching adapter is bound to the recycler. Taps on list rows open an items
 * screen whose arguments combine this fragment's id and title with the tapped row. mListener sets
 * the toolbar title, toggles the back icon around resume and pause, and performs the fragment
 * replacement. City and date values received through FragmentCallBack are kept in fields.
 */
package com.velleren.alhafeez.ui.fragments.home;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.velleren.alhafeez.databinding.FragmentHomeBinding;
import com.velleren.alhafeez.network.models.CategoryModel;
import com.velleren.alhafeez.network.models.Section;
import com.velleren.alhafeez.network.models.SubCategoriesResponse;
import com.velleren.alhafeez.network.responses.SectionsResponse;
import com.velleren.alhafeez.ui.adapters.HomeAdapter;
import com.velleren.alhafeez.ui.adapters.HomeAdapter2;
import com.velleren.alhafeez.ui.adapters.listeners.HomeListener;
import com.velleren.alhafeez.ui.fragments.base.BaseFragment;
import com.velleren.alhafeez.ui.fragments.section_items.ItemsFragment;

import java.util.ArrayList;

public class HomeFragment extends BaseFragment implements HomeContract.HomeView,HomeListener,FragmentCallBack {
    FragmentHomeBinding binding;
    HomePresenter presenter;
    String id,name;
    /**
     * City and date values kept by onDataSent; each holds its last non-empty value.
     */
    String city_name,date,txtDate,city_id;
    private Dialog dialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        presenter = new HomePresenter(this, getContext());
        if(getArguments() != null) {
            id = getArguments().getString("id");
            name=getArguments().getString("name");

        }
        // The id "6" is the one Home's entities row passes, and it loads the section list shown
        // through HomeAdapter2; any other id loads that category's subcategories for HomeAdapter.
        // The id must be present in the arguments, as newInstance puts it there.
        if (id.equals("6")){
            presenter.getCategories(id);

        }else {
            presenter.getSections(id);
        }
        return binding.getRoot();
    }

    /**
     * Builds the fragment with the category id, used for loading, and the title, used for the
     * toolbar.
     */
    public static HomeFragment newInstance(String id,String name) {
        HomeFragment  fragment = new HomeFragment();
        Bundle args = new Bundle();
        args.putString("id",id);
        args.putString("name",name);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPause: the back icon is hidden while this screen is resumed and shown
        // again once it pauses.
        if (mListener!=null){
            mListener.setToolbarTitle(name);
            mListener.hideBackIcon();
        }

    }


    @Override
    public void onGetSectionsSuccess(SubCategoriesResponse sectionsResponse) {
        // Skips binding when the activity is gone or finishing, or when the response has no
        // payload or an empty category list, so the recycler keeps whatever it showed before.
        if (getActivity() == null || getActivity().isFinishing() || sectionsResponse == null
                ||sectionsResponse.getmPayload() == null ||sectionsResponse.getmPayload().getmCategories() ==null || sectionsResponse.getmPayload().getmCategories().size()<=0 ) {
            return;
        }

        // The cast requires the payload's category list to be an ArrayList at runtime.
        HomeAdapter adapter = new HomeAdapter((ArrayList<CategoryModel>) sectionsResponse.getmPayload().getmCategories(), getActivity(), this);
        binding.recyclerHome.setAdapter(adapter);
        binding.recyclerHome.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Override
    public void onGetSectionsFailed() {

    }

    @Override
    public void onGetCategoriesSuccess(SectionsResponse sectionsResponse) {
        if (getActivity() == null || getActivity().isFinishing() || sectionsResponse == null
                ||sectionsResponse.getSections() == null || sectionsResponse.getSections().size()<=0 ) {
            return;
        }

        HomeAdapter2 adapter = new HomeAdapter2(sectionsResponse.getSections(), getActivity(), this);
        binding.recyclerHome.setAdapter(adapter);
        binding.recyclerHome.setLayoutManager(new LinearLayoutManager(getActivity()));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        binding=null;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mListener!=null){
            mListener.showBackIcon();
        }
    }

    /**
     * Opens the items screen for a subcategory row: category_id is this fragment's id, section
     * carries the tapped model itself, section_name is the tapped row's name, and name is this
     * fragment's own title.
     */
    @Override
    public void onSectionClicked(CategoryModel section,String name) {
        if (getActivity() == null || getActivity().isFinishing() ) {
            return;
        }
        ItemsFragment fragment = ItemsFragment.newInstance();
        Bundle args = new Bundle();
        args.putString("category_id",id);
        args.putParcelable("section",section);
        args.putString("section_name",name);
        args.putString("name",this.name);
        fragment.setArguments(args);
        if (mListener != null){
            mListener.replaceFragment(fragment,name);
        }
    }

    /**
     * Variant for section rows from HomeAdapter2: passes the section's id string instead of the
     * model and adds type "1", with the same category_id, section_name and name keys as
     * onSectionClicked.
     */
    @Override
    public void onSectionClicked2(Section section,String name) {
        if (getActivity() == null || getActivity().isFinishing() ) {
            return;
        }
        ItemsFragment fragment = ItemsFragment.newInstance();
        Bundle args = new Bundle();
        Log.d("oooooo",id);
        args.putString("category_id",id);
        args.putString("section_id",section.getSectionId());
        args.putString("section_name",name);
        args.putString("name",this.name);
        args.putString("type","1");
        fragment.setArguments(args);
        if (mListener != null){
            mListener.replaceFragment(fragment,name);
        }
    }

    /**
     * Stores each value only when it is non-null and non-empty, so a null or empty argument leaves
     * the previously stored value in place; for example, sending a new city with an empty date
     * updates the city but keeps the earlier date.
     */
    @Override
    public void onDataSent(String city_id,String city_name, String date, String txt_date) {
        if (getActivity() == null || getActivity().isFinishing() ) {
            return;
        }

        if (city_name != null){
            if (city_name.length()>0){
                this.city_name=city_name;
            }
        }
        if (city_id != null){
            if (city_id.length()>0){
                this.city_id=city_id;
            }
        }
        if (date != null){
            if (date.length()>0){
                this.date=date;
            }
        }
        if (txt_date != null){
            if (txt_date.length()>0){
                this.txtDate=txt_date;
            }
        }
    }
}
