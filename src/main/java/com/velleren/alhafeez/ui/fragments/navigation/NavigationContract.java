/*
 * Declares the navigation drawer's view and a presenter that exposes the stored login user's name,
 * phone and image.
 */
package com.velleren.alhafeez.ui.fragments.navigation;

import com.velleren.alhafeez.ui.fragments.base.BaseContract;

public interface NavigationContract {

    interface NavigationView {

    }

    interface NavigationPresenter extends BaseContract.BasePresenter {
        String getLoginUserName();
        String getLoginUserPhone();
        String getLoginUserImage();
    }
}
