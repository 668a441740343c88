/*
 * Pairs the profile-edit screen's callbacks with the presenter action that submits the edited
 * email, password, name and phone.
 */
package com.velleren.alhafeez.ui.fragments.edit_profile;

public interface EditProfileContract {
    interface EditProfileView {
        void displayError(String error);

        void navigate(String message);
        void onRegisterFailed(String message);
    }

    interface EditProfilePresenter {

        void onRegisterClicked(String email, String password, String name, String phone, String locale);
    }
}
