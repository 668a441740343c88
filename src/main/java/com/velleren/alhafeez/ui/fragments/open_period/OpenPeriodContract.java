/*
 * Pairs the call that opens a period for an entity with the view callbacks that report its outcome
 * message.
 */
package com.velleren.alhafeez.ui.fragments.open_period;

public interface OpenPeriodContract {

    interface OpenPeriodPresenter {

         void openPeriod(String entity_id,String period ,String date , String book_type , String res_id) ;


    }
    interface OpenPeriodView {

        void onOpenPeriodSuccess(String msg) ;
        void onOpenPeriodFailed(String msg) ;

    }

}
