/*
 * Same view and presenter roles as the offers favourites contract, but a successful load delivers
 * a PropertiesFavouriesResponse; favourite changes report a message and status code either way.
 */
package com.velleren.alhafeez.ui.fragments.favourites;

import com.velleren.alhafeez.network.responses.PropertiesFavouriesResponse;

public interface FavouriteContract2 {
    interface ItemsView{
        void onGetITemsSuccess(PropertiesFavouriesResponse propertiesFavouriesResponse);
        void onGetItemsFailed();
        void onAddToFavSuccess(String msg, int code);
        void onAddToFavFailed(String msg, int code);
    }
    interface ItemsPresenter{
        void getItems(String loginUserId);
        void addFav(String itemId);
    }
}
