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
         * Called in case the phone format if invalid.
         */
        void displayError(String msg);

        /**
         * Called when phone format is valid and start of sending data to server for registeration.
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
