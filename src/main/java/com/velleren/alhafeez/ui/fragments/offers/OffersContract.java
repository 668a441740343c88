/*
 * Pairs the offers screen's view callbacks with presenter requests: loading a section's items,
 * filtering them by date, searching by city and date, and toggling favorites with a status code.
 */
package com.velleren.alhafeez.ui.fragments.offers;

import com.velleren.alhafeez.network.responses.OffersResponse;

public interface OffersContract {
    interface ItemsView{
        void onGetITemsSuccess(OffersResponse offersResponse);
        void onGetItemsFailed();
        void onAddToFavSuccess(String message,int status);
        void onAddToFavFailed(String message,int status);
    }
    interface ItemsPresenter{
        void getItems(String sectionID);
        void addFav(String item_id);
        void getItemsFilter(String sectionID,String date);
        void searchHome(String city_id ,String date );
    }
}
