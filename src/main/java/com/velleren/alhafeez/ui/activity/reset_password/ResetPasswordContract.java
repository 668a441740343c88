/*
 * Pairs the reset-password screen with its presenter: the view reports validation, progress and
 * results, and the presenter takes the phone number and the new password.
 */
package com.velleren.alhafeez.ui.activity.reset_password;

public interface ResetPasswordContract {

    interface ResetPasswordView {
        /**
         * Called when the server has set the new password; msg is its message.
         */
        void onResetSuccess(String msg);

        /**
         * msg may be null, and the view falls back to a local text.
         */
        void onResetFailed(String msg);

        /**
         * Called when a field is empty; nothing is sent.
         */
        void displayError(String msg);

        /**
         * This is called just before the request is sent, after validation passes.
         */
        void displayProgress();
    }

    interface ResetPasswordPresenter {
        void resetPassword(String mobile, String password);
    }
}
