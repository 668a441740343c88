/*
 * Pairs the owner's booking screen with its presenter. The presenter takes every form field as a
 * string, and the view gets a message for each add outcome and the fetched price as text. Amounts
 * and dates also cross as strings, so any parsing is left to the two sides.
 */
package com.velleren.alhafeez.ui.fragments.add_reservation;

/**
 * The owner's booking form: send a reservation, and fetch the price of a date and period.
 */
public interface AddReservationContract {

    interface AddResView {
        void onAddResSuccess(String message);

        void onAddResFailed(String message);

        void onGetPriceSuccess(String price);
    }

    interface AddResPresenter {
        void addReservation(String entity_id, String period, String date, String price, String paid,
                            String remaining, String clientName, String clientPhone, String email,
                            String responsible, String notes, String type, String enterprise,
                            String insurance);

        void getPrice(String id, String date, String period);
    }
}
