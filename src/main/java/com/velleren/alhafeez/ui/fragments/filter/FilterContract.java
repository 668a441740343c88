/*
 * Splits filtering into two calls. getFilterTypes fills the form, then filter sends every chosen
 * value as a string and the view receives an OffersResponse. Each step has its own failure
 * callback, and neither failure carries a message.
 */
package com.velleren.alhafeez.ui.fragments.filter;

import com.velleren.alhafeez.network.responses.FilterTypeResponse;
import com.velleren.alhafeez.network.responses.OffersResponse;

/**
 * Loads the filter groups, then sends the chosen values and gets the matching entities back.
 */
public interface FilterContract {

    interface FilterView {
        void onGetFilterSuccess(FilterTypeResponse response);

        void onGetFilterFailed();

        void onGetFilterResult(OffersResponse response);

        void onGetFilterResultFailed();
    }

    interface FilterPresenter {
        void getFilterTypes();

        void filter(String language, String region_id, String type, String priceFrom, String priceTo,
                    String capacity, String pool, String marafek, String kitchen, String bed,
                    String bedRooms, String name);
    }
}
