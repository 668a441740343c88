/*
 * Pairs a presenter that issues property, section, sorting, region, date and favourite requests
 * with the view callbacks that receive their results.
 */
package com.velleren.alhafeez.ui.fragments.section_items;

import com.velleren.alhafeez.network.models.PropertiesResponse;
import com.velleren.alhafeez.network.responses.ArrangeResponse;
import com.velleren.alhafeez.network.responses.OffersResponse;
import com.velleren.alhafeez.network.responses.RegionsResponse;

public interface ItemsContract {
    interface ItemsPresenter {
        public void getProperties(String subCategoryId, String categoryId,
                                  String sort, String method, String regionId, int pageNum);

        public void getEntities(String sectionID, int pageNum);

        public void getItemsArranged(String arrangeBy, String sectionID, String lat, String lng);

        public void getItemsFilter(String sectionID, String date);

        public void getArrangeTypes();

        public void addFav(String entityID);

        public void searchDate(String sectionID, String date, String period);

        public void getRegions();
    }

    public interface ItemsView {
        /**
         * ItemsPresenter calls this for getEntities, but calls onGetITemsSuccess below for
         * getItemsArranged and getItemsFilter; both callbacks take an OffersResponse.
         */
        public void onGetItemsSuccess(OffersResponse response);

        public void onGetPropertiesSuccess(PropertiesResponse response);

        public void onGetITemsSuccess(OffersResponse response);

        public void onGetArrangeTypesSuccess(ArrangeResponse response);

        public void onGetDateSearchSuccess(OffersResponse response);

        public void onGetItemsFailed();

        public void onGetRegionsSuccess(RegionsResponse response);

        /**
         * Both favourite callbacks carry a message and a status code. ItemsPresenter passes status
         * 0 with a generic localized message when no server reply is available.
         */
        public void onAddToFavSuccess(String msg, int status);

        public void onAddToFavFailed(String msg, int status);
    }
}
