/*
 * Defines both sides of the details screen: the view callbacks the presenter fires with results,
 * and the requests the view makes to load a property and toggle its favourite state.
 */
package com.velleren.alhafeez.ui.fragments.propertyDetils;

import com.velleren.alhafeez.network.models.PeopertyDetailsResponse;

public interface PropertyDetailsContract {
    interface PropertyView {
        void onGetItemSuccess(PeopertyDetailsResponse response);
        void onAddToFavSuccess(String msg, int value);
        void onRemoveToFavSuccess(String msg, int value);
        void onAddToFavFailed(String msg, int code);
    }

    interface PropertyPresenter {
        void getPropertyDetails(String id);
        void addFav(String id);
        void removeFav(String id);
    }
}
