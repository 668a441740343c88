/*
 * Shows the previous reservations by reusing the parent tab's presenter and its init. It hands
 * init this layout's views and asks for the other list.
 */
package com.velleren.alhafeez.ui.fragments.orders;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velleren.alhafeez.databinding.FragmentLastOrdersBinding;

/**
 * The previous reservations tab: the next reservations tab on its own layout and request.
 */
public class LastOrdersFragment extends CurrentOrdersFragment {

    /**
     * Replaces the parent's view creation: init receives this layout's views before the previous
     * reservations are requested.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentLastOrdersBinding binding = FragmentLastOrdersBinding.inflate(inflater, container, false);
        init(binding.edit, binding.emptyRedLayout, binding.fullLayout, binding.ordersRecycler);
        presenter.getPreviousReservations();
        return binding.getRoot();
    }
}
