/*
 * Declares the view callbacks and the single request used by the add building screen. Their shapes
 * match the about screen contract.
 */
package com.velleren.alhafeez.ui.fragments.add_building;

import com.velleren.alhafeez.network.responses.AboutResponse;

public interface AddBuildingContract {

    //View
    interface AboutUsView {
        void onGetAboutSuccess(AboutResponse aboutResponse);
        void onGetAboutFailed();
    }

    //Presenter
    interface AboutUsPresenter {
        void getAbout();
    }
}
