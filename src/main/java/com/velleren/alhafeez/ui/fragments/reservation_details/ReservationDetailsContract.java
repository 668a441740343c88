/*
 * Both calls name a reservation by type and id together. The view hears the load and the delete
 * through separate success and failure callbacks; failures carry a message to show, and a delete
 * success carries the server's message.
 */
package com.velleren.alhafeez.ui.fragments.reservation_details;

import com.velleren.alhafeez.network.models.ReservationPayload;

/**
 * Pairs the reservation details screen with its presenter: load one reservation, or delete it.
 */
public interface ReservationDetailsContract {

    interface ReservationDetailsPresenter {
        void getReservation(String type, String id);

        void deleteReservation(String type, String id);
    }

    interface ReservationDetailsView {
        void onGetReservationSuccess(ReservationPayload reservation);

        void onGetReservationFailed(String message);

        void onDeleteSuccess(String message);

        void onDeleteFailed(String message);
    }
}
