/*
 * Reads id and type from the arguments, starts the load and wires the buttons. The loaded payload
 * is kept in a field that contact and edit depend on, while delete uses only the argument values.
 * Every presenter callback is dropped once the activity is gone or finishing, and a successful
 * delete pops back to the previous screen.
 */
package com.velleren.alhafeez.ui.fragments.reservation_details;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.velleren.alhafeez.R;
import com.velleren.alhafeez.databinding.FragmentReservationDetailsBinding;
import com.velleren.alhafeez.network.models.ReservationPayload;
import com.velleren.alhafeez.ui.fragments.add_reservation.AddReservationFragment;
import com.velleren.alhafeez.ui.fragments.base.BaseFragment;
import com.velleren.alhafeez.utils.Util;

import es.dmoral.toasty.Toasty;

/**
 * One reservation, by its "id" and "type" arguments: contact dials the client, edit opens the
 * add-reservation form on it, delete asks first and returns to the list.
 */
public class ReservationDetailsFragment extends BaseFragment implements ReservationDetailsContract.ReservationDetailsView {

    FragmentReservationDetailsBinding binding;
    ReservationDetailsPresenter presenter;
    String id, type;
    /**
     * Stays null until a load succeeds; contact and edit do nothing while it is null.
     */
    ReservationPayload reservation;

    public static ReservationDetailsFragment newInstance() {
        return new ReservationDetailsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentReservationDetailsBinding.inflate(inflater, container, false);
        // Without arguments, id and type stay null and are still passed to the load and delete
        // requests.
        if (getArguments() != null) {
            id = getArguments().getString("id");
            type = getArguments().getString("type");
        }
        // A pool's reservation has a period; other entities are booked by the day.
        binding.linPeriod.setVisibility("1".equals(type) ? View.VISIBLE : View.GONE);
        presenter = new ReservationDetailsPresenter(getActivity(), this);
        // The result is delivered through the main thread's queue, so it arrives after the
        // listeners below are set.
        presenter.getReservation(type, id);

        binding.btnContact.setOnClickListener(v -> {
            // The client's mobile is appended to a fixed dialling prefix; the dial screen opens
            // without placing the call.
            if (reservation != null)
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:+973" + reservation.getClientMobile())));
        });
        // Delete relies only on the argument type and id, so it can run even when the load failed.
        binding.btnDelete.setOnClickListener(v -> new AlertDialog.Builder(getContext())
                .setTitle(getString(R.string.want_delete))
                .setPositiveButton(getString(R.string.yes), (dialogInterface, i) -> presenter.deleteReservation(type, id))
                .setNegativeButton(getString(R.string.no), (dialogInterface, i) -> {
                })
                .show());
        binding.btnEdit.setOnClickListener(v -> {
            if (reservation == null || mListener == null)
                return;
            AddReservationFragment fragment = AddReservationFragment.newInstance();
            Bundle bundle = new Bundle();
            // The entity id is the reservation's pool id, while type comes from the arguments, not
            // from the payload.
            bundle.putString("entity_id", reservation.getPoolId());
            bundle.putString("date", reservation.getDate());
            bundle.putString("type", type);
            bundle.putString("entity_name", reservation.getEnterprise_name());
            bundle.putSerializable("reservation", reservation);
            fragment.setArguments(bundle);
            mListener.replaceFragment(fragment, getString(R.string.edit));
        });
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mListener != null) {
            mListener.setToolbarTitle(getString(R.string.details));
        }
    }

    @Override
    public void onDestroy() {
        // Released only in onDestroy, so between onDestroyView and onDestroy the field still
        // points at the old views.
        binding = null;
        super.onDestroy();
    }

    /**
     * Each line reads label, colon, value, and a null value prints as empty: label X with value
     * null gives "X: " rather than "X: null".
     */
    private void show(TextView view, int label, String value) {
        view.setText(getString(label) + ": " + (value != null ? value : ""));
    }

    @Override
    public void onGetReservationSuccess(ReservationPayload reservation) {
        // Replies can land after the user has left the screen, so touching views then is skipped.
        if (getActivity() == null || getActivity().isFinishing())
            return;
        // Kept so the contact and edit buttons act on what is displayed.
        this.reservation = reservation;
        show(binding.txtResNum, R.string.reservation_number, reservation.getId());
        // Without pool info, the code and entity lines keep whatever the layout holds.
        if (reservation.getPoolInfo() != null) {
            show(binding.txtCode, R.string.unit_code, reservation.getPoolInfo().getCode());
            // Only the "ar" locale shows the Arabic name; any other, such as "en", shows the
            // English one.
            show(binding.txtEntity, R.string.enterprise, Util.getLocale(getContext()).equals("ar")
                    ? reservation.getPoolInfo().getNameAr() : reservation.getPoolInfo().getNameEn());
        }
        show(binding.txtDate, R.string.date, reservation.getDate());
        show(binding.txtPeriod, R.string.periods, reservation.getPeriod());
        // The application-date line shows the payload's close date.
        show(binding.txtDateApplication, R.string.application_date, reservation.getCloseDate());
        show(binding.txtName, R.string.client_name, reservation.getClientName());
        show(binding.txtPhone, R.string.phone, reservation.getClientMobile());
        show(binding.txtEmail, R.string.email, reservation.getEmail());
        show(binding.txtPrice, R.string.price, reservation.getPrice());
        show(binding.txtPaid, R.string.paid, reservation.getPaid());
        show(binding.txtRemain, R.string.remaining, reservation.getRemain());
        show(binding.txtInsurance, R.string.insurance, reservation.getInsurance());
        show(binding.txtNotes, R.string.notes, reservation.getNotes());
    }

    @Override
    public void onGetReservationFailed(String message) {
        if (getActivity() == null || getActivity().isFinishing())
            return;
        Toasty.error(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Back to the list, which loads again without the reservation.
     */
    @Override
    public void onDeleteSuccess(String message) {
        if (getActivity() == null || getActivity().isFinishing())
            return;
        Toasty.success(getActivity(), message, Toast.LENGTH_SHORT).show();
        // With no listener, the screen stays open after the success toast.
        if (mListener != null)
            mListener.popBackStack();
    }

    @Override
    public void onDeleteFailed(String message) {
        if (getActivity() == null || getActivity().isFinishing())
            return;
        Toasty.error(getActivity(), message, Toast.LENGTH_SHORT).show();
    }
}
