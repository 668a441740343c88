/*
 * Defines the view and presenter roles for favourite offers: the presenter loads favourites or
 * changes one item's favourite state, and reports each outcome through the view callbacks.
 */
package com.velleren.alhafeez.ui.fragments.favourites;

import com.velleren.alhafeez.network.responses.OffersResponse;

public interface FavouriteContract {
    interface ItemsView{
        void onGetITemsSuccess(OffersResponse offersResponse);
        void onGetItemsFailed();
        void onAddToFavSuccess(String msg, int code);
        void onAddToFavFailed(String msg, int code);
    }
    interface ItemsPresenter{
        void getItems(String loginUserId);
        void addFav(String itemId);
    }
}
