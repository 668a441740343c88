package com.velleren.alhafeez.ui.activity.login;

/**
 * Pairs the login screen with its presenter. The view reports validation, progress and results,
 * and the presenter takes the entered fields and the role.
 */
public interface LoginContract {

    interface LoginView {
        /**
         * Called once the user is stored as logged in; owner tells which host to open.
         */
        void onLoginSuccess(boolean owner);

        /**
         * msg may be null when a request error carries no message.
         */
        void onLoginFailed(String msg);

        /**
         * Called when a field is empty; nothing is sent.
         */
        void displayError(String msg);

        /**
         * This is called only after both fields pass validation, just before the request starts.
         */
        void displayProgress();
    }

    interface LoginPresenter {
        /**
         * Logs in as an owner when owner is true, else as a client.
         */
        void login(String mobile, String password, boolean owner);
    }
}
