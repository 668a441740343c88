/*
 * Declares that a presenter can return the current client id.
 */
package com.velleren.alhafeez.ui.fragments.base;

public interface BaseContract {

    interface BasePresenter {
        String getClientId();
    }
}
