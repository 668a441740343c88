/*
 * Pairs a view that receives contact details or a bare failure signal with a presenter that loads
 * them.
 */
package com.velleren.alhafeez.ui.fragments.contact_us;

import com.velleren.alhafeez.network.responses.ContactUsResponse;

public interface ContactUsContract {
    interface ContactUsView {

        void onGetDataSuccess(ContactUsResponse contactUsResponse);

        void onGetDataFailed();

    }

    interface ContactUsPresenter {
        void getData();

    }
}
