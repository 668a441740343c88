/*
 * Pairs the category screen with its presenter: the presenter loads subcategories or sections by
 * id, and reports results through the view's success and failure callbacks.
 */
package com.velleren.alhafeez.ui.fragments.home;

import com.velleren.alhafeez.network.models.SubCategoriesResponse;
import com.velleren.alhafeez.network.responses.SectionsResponse;

public interface HomeContract {
    interface HomeView {
        void onGetSectionsSuccess(SubCategoriesResponse sectionsResponse);
        void onGetSectionsFailed();
        void onGetCategoriesSuccess(SectionsResponse sectionsResponse);
    }

    interface HomePresenter {
        void getSections(String id);
        void getCategories(String id);
    }

}
