/*
 * Pairs the request that changes an entity's price for a date and period with the view callbacks
 * that receive the result message.
 */
package com.velleren.alhafeez.ui.fragments.change_period_price;

public interface ChangePeriodPriceContract {

    interface ChangePeriodPricePresenter{
        void changePeriodPrice(String id,String period,String date,String type,String price);
    }

    interface ChangePeriodPriceView{
        void onChangePeriodSuccess(String response);
        void onChangePeriodFailed(String error);
    }

}
