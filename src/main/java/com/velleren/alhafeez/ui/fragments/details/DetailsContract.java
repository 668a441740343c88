/*
 * Contract between the item details screen and its presenter: the presenter takes an item id plus
 * user input to load details, favourite, report or book, and the view receives results through
 * success and failure callbacks.
 */
package com.velleren.alhafeez.ui.fragments.details;

import com.velleren.alhafeez.network.responses.ItemDetailsResponse;

public interface DetailsContract {
    interface DetailsPresenter {
        void getItemDetails(String id);

        void addFav(String id);

        void addReport(String id, String comment);

        void book(String id, String date, String perioid);

    }

    interface DetailsView {
        void onGetDetailsSuccess(ItemDetailsResponse response);

        void onGetDetailsFailed();

        /**
         * status lets the view choose the heart icon after a favourite toggle.
         */
        void onAddToFavSuccess(String data, int status);

        void onAddToFavFailed(String message, int status);

        void onAddReportSuccess(String message);

        void onAddReportFailed(String message);

    }
}
