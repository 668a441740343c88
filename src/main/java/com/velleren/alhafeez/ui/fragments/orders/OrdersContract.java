/*
 * Both presenter calls fetch a list for the same pool and answer through the same two view
 * callbacks: the reservations on success, or a message to show on failure.
 */
package com.velleren.alhafeez.ui.fragments.orders;

import com.velleren.alhafeez.network.models.ReservationPayload;

import java.util.List;

/**
 * Pairs the two reservation lists with their presenter: the next and the previous reservations of
 * the pool chosen on My pools.
 */
public interface OrdersContract {

    interface OrdersPresenter {
        void getNextReservations();

        void getPreviousReservations();
    }

    interface OrdersView {
        void onReservationsSuccess(List<ReservationPayload> reservations);

        void onReservationsFailed(String message);
    }
}
