/*
 * Contract between the phone-check screen and its presenter. The presenter validates and sends the
 * number, then reports back through the view: an error for an empty number, or progress followed
 * by success or failure.
 */
package com.velleren.alhafeez.ui.activity.check_phone;

public interface CheckPhoneContract {

    interface EnterPhoneView {
        /**
         * Called after sending request to register to service successfully. meaning the
         * phone is found in the service.
         */
        void onMobileRegisteredSuccess();

        /**
         * Called after sending request to register failed.
         */
        void onMobileRegisteredFailed(String msg);

        /**
         * Called when the phone is empty; nothing is sent.
         */
        void displayError(String msg);

        /**
         * Called when the phone is not empty, as the request is sent to the server.
         */
        void displayProgress();
    }

    interface EnterPhonePresenter {
        /**
         * Called for registering a mobile number.
         */
        void registerMobile(String mobile);
    }

}
