/*
 * Pairs a view that reports close-period outcomes as messages with a presenter that submits the
 * close request.
 */
package com.velleren.alhafeez.ui.fragments.close_period;

public interface ClosePeriodContract {
    interface ClosePeriodView {

        void onClosePeriodSuccess(String message);

        void onClosePeriodFailed(String message);

    }

    interface ClosePeriodPresenter {
        void closePeriod(String entity_id, String period, String date, String type);

    }
}
