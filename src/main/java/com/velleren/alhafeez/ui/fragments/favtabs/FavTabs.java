/*
 * Shows the favourites screen as two tabs. Each time the fragment resumes, it builds a fresh
 * FavTabsAdapter on the child fragment manager, attaches it to the view pager, links the tab
 * layout to that pager and adds horizontal margins to every tab view. The toolbar title and back
 * icon are set through the listener inherited from BaseFragment. The binding created in
 * onCreateView must already exist when onResume calls initViewPager.
 */
package com.velleren.alhafeez.ui.fragments.favtabs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velleren.alhafeez.R;
import com.velleren.alhafeez.databinding.FragmentFavTabsBinding;
import com.velleren.alhafeez.local.SharedPrefsHelper;
import com.velleren.alhafeez.ui.fragments.base.BaseFragment;

public class FavTabs extends BaseFragment {
    FragmentFavTabsBinding binding;
    FavTabsAdapter adapter;

    public FavTabs() {
        // Required empty public constructor
    }
    /**
     * Both parameters are ignored. An empty Bundle is attached so that getArguments returns a
     * bundle rather than null.
     */
    public static FavTabs newInstance(String param1, String param2) {
        FavTabs fragment = new FavTabs();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mListener != null) {
            mListener.setToolbarTitle(getString(R.string.orders));
            mListener.hideBackIcon();
        }
        // This runs on every resume, so coming back to this screen replaces the adapter and
        // rebuilds the tab views.
        initViewPager();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentFavTabsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    private void initViewPager(){
        adapter = new FavTabsAdapter(getChildFragmentManager(),getContext());
        binding.viewpager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.viewpager);
        // In Arabic the second tab is selected at start. Because FavTabsAdapter reverses the page
        // order for any language other than "en", that tab holds FavouriteFragment, which is the
        // page English users see first.
        if (SharedPrefsHelper.getInstance().getLanguage(getActivity()).equals("ar")){
            binding.tabLayout.getTabAt(1).select();
        }
        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
            // The tab layout's first child is the strip holding one view per tab, so child i
            // matches tab i. The margins are raw pixels, and the cast requires margin-type layout
            // params.
            View tab = ((ViewGroup) binding.tabLayout.getChildAt(0)).getChildAt(i);
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) tab.getLayoutParams();
            p.setMargins(25, 0, 25, 0);
            tab.requestLayout();
        }
    }
}
