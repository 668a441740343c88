/*
 * Builds the main home screen from one home response: a horizontal strip of categories, up to
 * three rows of properties for the first three categories, and a row of entities. onCreateView
 * calls init, which creates the presenter and wires the search shortcut. Every onResume then sets
 * the toolbar and requests the home data again, and onDestroyView clears the presenter's pending
 * subscriptions. The presenter calls back onGetCategoriesSuccess, which binds adapters and reveals
 * rows, and the adapters report taps through Home2Listener. Each tap handler checks that the
 * activity is still alive, then asks mListener to swap in a category, property, entity or search
 * screen.
 */
package com.velleren.alhafeez.ui.fragments.home2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velleren.alhafeez.R;
import com.velleren.alhafeez.databinding.FragmentHome2Binding;
import com.velleren.alhafeez.local.SharedPrefsHelper;
import com.velleren.alhafeez.network.models.CategoryModel;
import com.velleren.alhafeez.network.responses.CategoriesResponse;
import com.velleren.alhafeez.ui.adapters.CategoriesAdapter;
import com.velleren.alhafeez.ui.adapters.EntityHomeAdapter;
import com.velleren.alhafeez.ui.adapters.PropertiesAdapter;
import com.velleren.alhafeez.ui.fragments.base.BaseFragment;
import com.velleren.alhafeez.ui.fragments.details.DetailsFragment;
import com.velleren.alhafeez.ui.fragments.home.HomeFragment;
import com.velleren.alhafeez.ui.fragments.propertyDetils.PropertyDetails;
import com.velleren.alhafeez.ui.fragments.search2.Search;

import java.util.ArrayList;

public class Home extends BaseFragment implements Home2Contract.HomeView,Home2Listener  {

    FragmentHome2Binding binding;
    Home2Presenter presenter;
    /**
     * Set in init from getContext; used later for layout managers and for string lookups inside
     * click handlers.
     */
    Context context;
    public static Home newInstance(String id,String cityId) {

        Home myFragment = new Home();

        Bundle args = new Bundle();
        myFragment.setArguments(args);

        return myFragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments() != null) {
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentHome2Binding.inflate(inflater, container, false);

        // init must run here, before onResume, because onResume calls the presenter that init
        // creates.
        init();

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mListener!=null){
            mListener.setToolbarTitle(getString(R.string.home));
            mListener.hideBackIcon();

        }
        // Requesting on every resume reloads the rows each time the user returns to this screen,
        // replacing the adapters with new ones.
        presenter.getCategories();


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the presenter's subscriptions so that a late response is not delivered to this
        // fragment after its views are torn down.
        presenter.dispose();
    }

    public void init(){
        context = getContext();
        presenter = new Home2Presenter(this,context);
        // The search bar opens the Search screen in place of this one, with the search string as
        // its title.
        binding.searchRel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Search search = new Search();
                if (mListener != null) {
                    mListener.replaceFragment(search, context.getResources().getString(R.string.search));
                }
            }
        });

        // When the saved language is "en", a 180-degree Y rotation flips the four view-all arrows
        // around the vertical axis; for other languages they keep their drawn direction.
        if (SharedPrefsHelper.getInstance().getLanguage(context).equals("en")){
            binding.back1.setRotationY(180);
            binding.back2.setRotationY(180);
            binding.back4.setRotationY(180);
            binding.back3.setRotationY(180);
        }

    }

    /**
     * Binds the response in two independent parts. The category data list under payload.payload
     * drives the strip and rows 1 to 3. The entities list directly under payload drives row 4, so
     * entities still show when the category list is missing or empty.
     */
    @Override
    public void onGetCategoriesSuccess(CategoriesResponse sectionsResponse) {
        if (sectionsResponse != null){
            // The whole chain is null-checked and the list must be non-empty before any index is
            // read; this is why row 1 below needs no size check while rows 2 and 3 check size>1
            // and size>2.
            if (sectionsResponse.getmPayload()!=null && sectionsResponse.getmPayload().getmPayload()!=null && sectionsResponse.getmPayload().getmPayload().getmData() != null && sectionsResponse.getmPayload().getmPayload().getmData().size()>0){
                // The cast requires the data list to be an ArrayList at runtime.
                CategoriesAdapter adapter = new CategoriesAdapter((ArrayList<CategoryModel>) sectionsResponse.getmPayload().getmPayload().getmData(),getActivity(),this);
                LinearLayoutManager manager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL,false);
                binding.recyclerHome.setLayoutManager(manager);
                binding.recyclerHome.setItemAnimator(new DefaultItemAnimator());
                binding.recyclerHome.setAdapter(adapter);
                // Rows 1 to 3 map to data indexes 0, 1 and 2, and each row is shown only when that
                // category exists and has properties.
                if (sectionsResponse.getmPayload().getmPayload().getmData().get(0).getmProperties() != null && sectionsResponse.getmPayload().getmPayload().getmData().get(0).getmProperties().size()>0){
                    // The listener captures this response; each successful reload sets a new
                    // listener holding the newer response.
                    binding.viewall1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (getActivity() == null || getActivity().isFinishing() ) {
                                return;
                            }
                            // Opens the category screen with the first category's id and title;
                            // any id other than "6" makes HomeFragment load that category's
                            // subcategories.
                            HomeFragment fragment = HomeFragment.newInstance(sectionsResponse.getmPayload().getmPayload().getmData().get(0).getmId(), sectionsResponse.getmPayload().getmPayload().getmData().get(0).getmTitle());
                            if (mListener != null){
                                mListener.replaceFragment(fragment,sectionsResponse.getmPayload().getmPayload().getmData().get(0).getmTitle());
                            }
                        }
                    });
                    binding.rel1.setVisibility(View.VISIBLE);
                    binding.txt1.setText(sectionsResponse.getmPayload().getmPayload().getmData().get(0).getmTitle());
                    // The raw ArrayList cast passes the property list to the adapter unchecked,
                    // and the list must still be an ArrayList at runtime.
                    PropertiesAdapter adapter1 = new PropertiesAdapter((ArrayList) sectionsResponse.getmPayload().getmPayload().getmData().get(0).getmProperties(),getActivity(),this);
                    LinearLayoutManager manager1 = new LinearLayoutManager(context, RecyclerView.HORIZONTAL,false);
                    binding.recycler1.setLayoutManager(manager1);
                    binding.recycler1.setItemAnimator(new DefaultItemAnimator());
                    binding.recycler1.setAdapter(adapter1);
                }
                // Same pattern as row 1 for index 1, guarded by size>1 so that a single-category
                // response never reads index 1.
                if (sectionsResponse.getmPayload().getmPayload().getmData().size()>1 && sectionsResponse.getmPayload().getmPayload().getmData().get(1).getmProperties() != null && sectionsResponse.getmPayload().getmPayload().getmData().get(1).getmProperties().size()>0){
                    binding.viewall2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (getActivity() == null || getActivity().isFinishing() ) {
                                return;
                            }
                            HomeFragment fragment = HomeFragment.newInstance(sectionsResponse.getmPayload().getmPayload().getmData().get(1).getmId(), sectionsResponse.getmPayload().getmPayload().getmData().get(1).getmTitle());
                            if (mListener != null){
                                mListener.replaceFragment(fragment,sectionsResponse.getmPayload().getmPayload().getmData().get(1).getmTitle());
                            }
                        }
                    });
                    binding.rel2.setVisibility(View.VISIBLE);
                    binding.txt2.setText(sectionsResponse.getmPayload().getmPayload().getmData().get(1).getmTitle());

                    PropertiesAdapter adapter1 = new PropertiesAdapter((ArrayList) sectionsResponse.getmPayload().getmPayload().getmData().get(1).getmProperties(),getActivity(),this);
                    LinearLayoutManager manager1 = new LinearLayoutManager(context, RecyclerView.HORIZONTAL,false);
                    binding.recycler2.setLayoutManager(manager1);
                    binding.recycler2.setItemAnimator(new DefaultItemAnimator());
                    binding.recycler2.setAdapter(adapter1);
                }
                // Worked case: with two categories that both have properties, rows 1 and 2 are
                // bound, and this check fails because size>2 is false, so row 3 keeps the
                // visibility it already had.
                if (sectionsResponse.getmPayload().getmPayload().getmData().size()>2 && sectionsResponse.getmPayload().getmPayload().getmData().get(2).getmProperties() != null && sectionsResponse.getmPayload().getmPayload().getmData().get(2).getmProperties().size()>0){
                    binding.viewall3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (getActivity() == null || getActivity().isFinishing() ) {
                                return;
                            }
                            HomeFragment fragment = HomeFragment.newInstance(sectionsResponse.getmPayload().getmPayload().getmData().get(2).getmId(), sectionsResponse.getmPayload().getmPayload().getmData().get(2).getmTitle());
                            if (mListener != null){
                                mListener.replaceFragment(fragment,sectionsResponse.getmPayload().getmPayload().getmData().get(2).getmTitle());
                            }
                        }
                    });
                    binding.rel3.setVisibility(View.VISIBLE);
                    binding.txt3.setText(sectionsResponse.getmPayload().getmPayload().getmData().get(2).getmTitle());
                    PropertiesAdapter adapter1 = new PropertiesAdapter((ArrayList) sectionsResponse.getmPayload().getmPayload().getmData().get(2).getmProperties(),getActivity(),this);
                    LinearLayoutManager manager1 = new LinearLayoutManager(context, RecyclerView.HORIZONTAL,false);
                    binding.recycler3.setLayoutManager(manager1);
                    binding.recycler3.setItemAnimator(new DefaultItemAnimator());
                    binding.recycler3.setAdapter(adapter1);
                }
            }
            // Row 4 needs only the outer payload and a non-empty entities list; it does not depend
            // on the category checks above.
            if (sectionsResponse.getmPayload()!=null && sectionsResponse.getmPayload().getEntities() != null && sectionsResponse.getmPayload().getEntities().size()>0){
                binding.viewall4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (getActivity() == null || getActivity().isFinishing() ) {
                            return;
                        }
                        // Passes the id "6", which HomeFragment treats as a request for the full
                        // section list rather than for a category's subcategories; the same string
                        // serves as the toolbar title.
                        HomeFragment fragment = HomeFragment.newInstance("6", context.getResources().getString(R.string.title_));
                        if (mListener != null){
                            mListener.replaceFragment(fragment,context.getResources().getString(R.string.title_));
                        }
                    }
                });
                binding.rel4.setVisibility(View.VISIBLE);
                EntityHomeAdapter adapter= new EntityHomeAdapter(sectionsResponse.getmPayload().getEntities(),getActivity(),this);
                LinearLayoutManager manager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL,false);
                binding.recycler4.setLayoutManager(manager);
                binding.recycler4.setItemAnimator(new DefaultItemAnimator());
                binding.recycler4.setAdapter(adapter);
            }

        }

    }

    @Override
    public void onItemClicked(CategoryModel category) {
        if (getActivity() == null || getActivity().isFinishing() ) {
            return;
        }
        // A tapped category in the strip opens its own category screen, the same target as that
        // category's view-all link.
        HomeFragment fragment = HomeFragment.newInstance(category.getmId(),category.getmTitle());
        if (mListener != null){
            mListener.replaceFragment(fragment,category.getmTitle());
        }
    }

    @Override
    public void onPropertyClicked(String propertyId) {
        if (getActivity() == null || getActivity().isFinishing() ) {
            return;
        }
        // Opens property details with an empty toolbar title.
        PropertyDetails details = PropertyDetails.newInstance(propertyId);
        if (mListener!=null){
            mListener.replaceFragment(details,"");
        }
    }

    @Override
    public void onEntityClicked(String item_id) {
        if (getActivity() == null || getActivity().isFinishing() ) {
            return;
        }
        if (getActivity() == null || getActivity().isFinishing() ) {
            return;
        }
        // Passes the tapped entity's id to the details screen under item_id, titled with the same
        // string as row 4's view-all screen.
        DetailsFragment fragment = DetailsFragment.newInstance();
        Bundle args = new Bundle();
        args.putString("item_id",item_id);
        fragment.setArguments(args);
        if (mListener != null){
            mListener.replaceFragment(fragment, context.getResources().getString(R.string.title_));
        }
    }

    /**
     * Failures leave the screen as it is; rows bound by an earlier success stay visible.
     */
    @Override
    public void onGetCategoriesFailed() {

    }
}
