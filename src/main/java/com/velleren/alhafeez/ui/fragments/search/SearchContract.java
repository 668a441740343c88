/*
 * Pairs the search screen's view callbacks with its presenter's requests: the presenter runs item
 * searches and favourite requests, and reports each outcome back through the view methods.
 */
package com.velleren.alhafeez.ui.fragments.search;

import com.velleren.alhafeez.network.responses.OffersResponse;

public interface SearchContract {

    interface ItemsView{
        void onGetITemsSuccess(OffersResponse offersResponse);
        void onGetItemsFailed();
        void onAddToFavSuccess(String message, int code);
        void onAddToFavFailed(String message, int errorCode);
    }

    interface ItemsPresenter{
        void getItems( String search);
        void searchHome(String cityid , String date);
        void addFav(String itemID);
    }
}
