/*
 * Shows the next reservations in a list that the search box filters on the device, without another
 * request. onCreateView stores the views through init, which also creates the presenter, and then
 * asks for the next reservations. The presenter answers with onReservationsSuccess or
 * onReservationsFailed; both replace the stored list and redraw. Every redraw, whether from a load
 * or from typing, runs showReservations over the whole stored list, so clearing the search brings
 * back rows hidden earlier.
 */
package com.velleren.alhafeez.ui.fragments.orders;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.velleren.alhafeez.R;
import com.velleren.alhafeez.databinding.FragmentCurrentOrdersBinding;
import com.velleren.alhafeez.network.models.ReservationPayload;
import com.velleren.alhafeez.ui.adapters.ReservationAdapter;
import com.velleren.alhafeez.ui.adapters.listeners.OrderListener;
import com.velleren.alhafeez.ui.fragments.base.BaseFragment;
import com.velleren.alhafeez.ui.fragments.reservation_details.ReservationDetailsFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The next reservations tab. The search box narrows the shown rows to those whose client name,
 * mobile or date holds the typed text; a row opens the reservation's details.
 */
public class CurrentOrdersFragment extends BaseFragment implements OrdersContract.OrdersView, OrderListener {

    /**
     * Set in init, so they stay null until onCreateView has run, and showReservations cannot work
     * before then.
     */
    EditText edit;
    View emptyRedLayout, fullLayout;
    RecyclerView ordersRecycler;
    OrdersPresenter presenter;
    /**
     * The unfiltered list from the last load. It starts empty, so typing before the first answer
     * arrives shows the empty layout.
     */
    List<ReservationPayload> reservations = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentCurrentOrdersBinding binding = FragmentCurrentOrdersBinding.inflate(inflater, container, false);
        init(binding.edit, binding.emptyRedLayout, binding.fullLayout, binding.ordersRecycler);
        presenter.getNextReservations();
        return binding.getRoot();
    }

    /**
     * Keeps the list's views, whichever tab's binding holds them, and filters as the search box
     * changes.
     */
    void init(EditText edit, View emptyRedLayout, View fullLayout, RecyclerView ordersRecycler) {
        this.edit = edit;
        this.emptyRedLayout = emptyRedLayout;
        this.fullLayout = fullLayout;
        this.ordersRecycler = ordersRecycler;
        // The presenter is created here, so init has to run before getNextReservations is called
        // in onCreateView.
        presenter = new OrdersPresenter(getActivity(), this);
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showReservations();
            }
        });
    }

    private void showReservations() {
        // The typed text is trimmed and lowercased, so typing " Ali " searches for "ali" and
        // matches a client named "ALI Hassan". Locale.ROOT keeps this case folding the same
        // whatever language the app uses.
        String search = edit.getText().toString().trim().toLowerCase(Locale.ROOT);
        ArrayList<ReservationPayload> shown = new ArrayList<>();
        // Name, mobile and date are joined with spaces into one string before matching, so a
        // search can span fields. For example, a client Sara with mobile 555 matches "sara 555".
        for (ReservationPayload reservation : reservations)
            if ((reservation.getClientName() + " " + reservation.getClientMobile() + " " + reservation.getDate())
                    .toLowerCase(Locale.ROOT).contains(search))
                shown.add(reservation);
        // A new adapter is set on each change instead of updating the old one, so the list starts
        // from the top whenever the filter changes.
        ordersRecycler.setAdapter(new ReservationAdapter(shown, getActivity(), this));
        // The empty layout and the list are toggled as a pair, so exactly one of them is visible.
        emptyRedLayout.setVisibility(shown.isEmpty() ? View.VISIBLE : View.GONE);
        fullLayout.setVisibility(shown.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onReservationsSuccess(List<ReservationPayload> reservations) {
        // An answer that arrives after the fragment has lost its activity, or while that activity
        // is finishing, is ignored rather than drawn.
        if (getActivity() == null || getActivity().isFinishing())
            return;
        this.reservations = reservations;
        showReservations();
    }

    /**
     * A failed load shows the empty list.
     */
    @Override
    public void onReservationsFailed(String message) {
        if (getActivity() == null || getActivity().isFinishing())
            return;
        // Clearing the stored list makes the empty layout show, whatever is typed in the search
        // box.
        reservations = new ArrayList<>();
        showReservations();
    }

    @Override
    public void onOrderClicked(ReservationPayload reservation) {
        ReservationDetailsFragment fragment = ReservationDetailsFragment.newInstance();
        Bundle bundle = new Bundle();
        bundle.putString("id", reservation.getId());
        // The type comes from the pool info when there is one; otherwise it is put as null, so the
        // details screen has to cope with a missing type.
        bundle.putString("type", reservation.getPoolInfo() != null ? reservation.getPoolInfo().getType() : null);
        fragment.setArguments(bundle);
        // mListener comes from BaseFragment; when it is null, the tap opens nothing.
        if (mListener != null) {
            mListener.replaceFragment(fragment, getString(R.string.details));
        }
    }
}
