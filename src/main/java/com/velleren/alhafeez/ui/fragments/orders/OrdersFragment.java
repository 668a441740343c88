/*
 * Hosts a two-page ViewPager whose tabs are built from the adapter's page titles. Page 0 is the
 * next-reservations list and page 1 the previous-reservations list, and each page fetches on its
 * own. The toolbar title is set on every resume through the activity listener.
 */
package com.velleren.alhafeez.ui.fragments.orders;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.velleren.alhafeez.R;
import com.velleren.alhafeez.databinding.FragmentOrdersBinding;
import com.velleren.alhafeez.ui.fragments.base.BaseFragment;

/**
 * The owner's orders: two tabs, the next and the previous reservations of the pool chosen on My
 * pools.
 */
public class OrdersFragment extends BaseFragment {

    FragmentOrdersBinding binding;

    public static OrdersFragment newInstance() {
        return new OrdersFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentOrdersBinding.inflate(inflater, container, false);
        // The child fragment manager ties the two pages to this fragment, so they are destroyed
        // with it rather than left in the activity.
        binding.viewpager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Any position other than 0 falls to the previous list, so this stays in step with
                // getCount's 2.
                return position == 0 ? new CurrentOrdersFragment() : new LastOrdersFragment();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(position == 0 ? R.string.next_reservations : R.string.previous_reservations);
            }

            @Override
            public int getCount() {
                return 2;
            }
        });
        // Tab labels are taken from getPageTitle.
        binding.tabLayout.setupWithViewPager(binding.viewpager);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mListener != null) {
            mListener.setToolbarTitle(getString(R.string.reservations));
        }
    }

    @Override
    public void onDestroy() {
        binding = null;
        super.onDestroy();
    }
}
