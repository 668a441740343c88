/*
 * Callbacks between the code screen and its presenter. The presenter requests a code for a phone
 * number and reports the code, a server message or an error through the view. dispose cancels
 * pending requests.
 */
package com.velleren.alhafeez.ui.activity.code;

public interface CodeContract {

    interface CodeView {
        /**
         * called when code format is valid and the request of confirmation
         * is already sent to the server successfully.
         */
        void onCodeConfirmedSuccessfully();

        /**
         * called when error occurred from server side.
         */
        void invalidCode(String message);

        void onCodeSent(String id, String token);

        void onVerificationFailed(String message);

        void onVerificationSuccess();

        void getCodeSuccess(String code);
    }

    interface CodePresenter {
        void verifyPhone(String phoneNumber);

        void dispose();
    }

}
