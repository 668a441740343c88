/*
 * Declares the callbacks an about screen receives and the single request its presenter offers,
 * tying the fragment to its presenter.
 */
package com.velleren.alhafeez.ui.fragments.about_us;

import com.velleren.alhafeez.network.responses.AboutResponse;

public interface AboutUsContract {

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
