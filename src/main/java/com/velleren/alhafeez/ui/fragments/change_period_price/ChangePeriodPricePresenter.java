/*
 * Sends the period price change through the APIService from APIServiceHelper, adding the logged-in
 * user id. The request runs on the io scheduler and its result is delivered on the main thread.
 * The response's success flag decides whether the view gets the success or failure callback, each
 * with the server's message.
 */
package com.velleren.alhafeez.ui.fragments.change_period_price;

import android.content.Context;

import com.velleren.alhafeez.local.SharedPrefsHelper;
import com.velleren.alhafeez.network.responses.ReviewsResponse;
import com.velleren.alhafeez.network.service.APIService;
import com.velleren.alhafeez.network.service.APIServiceHelper;
import com.velleren.alhafeez.utils.Util;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ChangePeriodPricePresenter implements ChangePeriodPriceContract.ChangePeriodPricePresenter{

    private ChangePeriodPriceContract.ChangePeriodPriceView view;
    private Context context;
    private String language;
    private APIService apiHelper;
    private SharedPrefsHelper prefsHelper;

    public ChangePeriodPricePresenter(Context context, ChangePeriodPriceContract.ChangePeriodPriceView view) {
        this.context=context;
        this.view=view;
        this.prefsHelper= SharedPrefsHelper.getInstance();
        this.language= Util.getLocale(context);
        this.apiHelper= APIServiceHelper.getInstance();
    }

    @Override
    public void changePeriodPrice(String id,String period,String date,String type,String price) {
        // The last argument is the logged-in user id, read when the request is made.
        Observable<ReviewsResponse> observable= apiHelper.changePeriodPrice(id,period,date,type,price, SharedPrefsHelper.getInstance().getLoginUserId(context));
        // subscribeOn affects the upstream wherever it sits in the chain, so the call runs on io
        // while observeOn puts the callbacks on the main thread, where the view may touch widgets.
        observable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<ReviewsResponse>() {
            // The Disposable is not kept, so the callbacks run whenever the response arrives, even
            // after the fragment has left.
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ReviewsResponse value) {
                // A null response gives the view no callback. Otherwise isSuccess picks the route:
                // false sends getMsg() to onChangePeriodFailed.
                if (value!=null){
                    if (value.isSuccess())
                        view.onChangePeriodSuccess(value.getMsg());
                    else
                        view.onChangePeriodFailed(value.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Throwable.getMessage() can be null, and that value is passed to the view as it
                // is.
                view.onChangePeriodFailed(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

}
