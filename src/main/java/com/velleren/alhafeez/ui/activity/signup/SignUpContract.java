/*
 * Defines the callbacks between the sign-up screen and its presenter: the view shows validation
 * errors, progress and the outcome, and the presenter takes the four form values.
 */
package com.velleren.alhafeez.ui.activity.signup;

public interface SignUpContract {

    interface SignUpView {
        /**
         * Called once the new user is stored as logged in.
         */
        void onSignUpSuccess();

        void onSignUpFailed(String msg);

        /**
         * Called when a field is empty or the email is malformed; nothing is sent.
         */
        void displayError(String msg);

        void displayProgress();
    }

    interface SignUpPresenter {
        void signUp(String mobile, String password, String email, String name);
    }
}
