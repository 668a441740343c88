/*
 * Defines the availability screen's three requests: times, the price for a date and period, and
 * dates. It pairs them with the view callbacks that receive each successful result, or a failure
 * message.
 */
package com.velleren.alhafeez.ui.fragments.check_availability;

import com.velleren.alhafeez.network.models.Color;
import com.velleren.alhafeez.network.responses.AvailabilityResponse;

import java.util.List;

public interface CheckAvailContract {

    interface CheckAvailView{
        void onGetTimesResponse(AvailabilityResponse response);
        void onGetPriceSuccess(String price);
        /**
         * Receives the colour list taken from a successful getDates response payload.
         */
        void onPoolsListReturnedSuccessfully(List<Color> colorsList);
        /**
         * A times, price or dates request failed; the message is the text to show.
         */
        void onRequestFailed(String message);
    }

    interface CheckAvailPresenter{
        void getTimes(String type, String id);
        void getPrice(String id, String date, String period);
        void getDates(String type, String id);

    }
}
