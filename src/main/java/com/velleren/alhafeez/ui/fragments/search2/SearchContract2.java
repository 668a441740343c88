/*
 * Defines both sides of the search screen: the presenter fetches one page for a keyword, and the
 * view receives either a success or a failure callback.
 */
package com.velleren.alhafeez.ui.fragments.search2;

import com.velleren.alhafeez.network.models.PropertiesResponse;

public interface SearchContract2 {
    interface ItemsPresenter {
        public void getItems(String keyword, int pageNum);

    }

    public interface ItemsView {
        public void onGetITemsSuccess(PropertiesResponse response);

        public void onGetItemsFailed();

    }
}
