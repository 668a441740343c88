/*
 * Contract for the main home screen: the presenter fetches home data, and the view receives either
 * success or failure.
 */
package com.velleren.alhafeez.ui.fragments.home2;

import com.velleren.alhafeez.network.responses.CategoriesResponse;

public interface Home2Contract {
    interface HomeView {
        void onGetCategoriesSuccess(CategoriesResponse sectionsResponse);
        void onGetCategoriesFailed();
    }

    interface Home2Presenter {
        void getCategories();
    }

}
