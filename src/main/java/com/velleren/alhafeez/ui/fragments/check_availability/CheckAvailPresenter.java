/*
 * Runs the availability screen's three requests through the shared APIService from
 * APIServiceHelper. Each request is subscribed on the io scheduler and observed on the main
 * thread. Successful payloads go to the matching view callback. Any transport error is replaced by
 * the fixed something_wrong string rather than the throwable's own message. The language is
 * captured once at construction and used only by getTimes.
 */
package com.velleren.alhafeez.ui.fragments.check_availability;

import android.content.Context;
import android.util.Log;

import com.velleren.alhafeez.R;
import com.velleren.alhafeez.network.responses.AvailabilityResponse;
import com.velleren.alhafeez.network.responses.PoolDatesResponse;
import com.velleren.alhafeez.network.responses.PriceResponse;
import com.velleren.alhafeez.network.service.APIService;
import com.velleren.alhafeez.network.service.APIServiceHelper;
import com.velleren.alhafeez.utils.Util;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads availability data; each result reaches the view only when the response is non-null and
 * successful, and a failed request is reported to the view.
 */
public class CheckAvailPresenter implements CheckAvailContract.CheckAvailPresenter{
    CheckAvailContract.CheckAvailView view;
    Context context;
    APIService apiHelper;
    private String language;

    /**
     * Package-private, so only this package can create it. The locale is read here once, so a
     * language change reaches getTimes only through a new presenter.
     */
    CheckAvailPresenter(CheckAvailContract.CheckAvailView view,Context context){
        this.view=view;
        this.context=context;
        this.apiHelper= APIServiceHelper.getInstance();
        this.language= Util.getLocale(context);
    }

    @Override
    public void getTimes(String type, String id) {
        // Times are requested by language and id; type is not part of the request.
        Observable<AvailabilityResponse> observable=apiHelper.getTimes(language,id);
        observable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<AvailabilityResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(AvailabilityResponse value) {
                // A null or unsuccessful response calls nothing on the view, neither
                // onGetTimesResponse nor onRequestFailed.
                if(value!=null) {
                    if(value.getSuccess())
                    view.onGetTimesResponse(value);
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failure is logged and reported to the view.
                Log.d("errroooooorrr","halffff");
                view.onRequestFailed(context.getString(R.string.something_wrong));
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void getPrice(String id,String date,String period) {
        // Arguments go to the service in the order id, date, period; a successful payload string
        // is passed to the view unchanged as the price.
        Observable<PriceResponse> observable = apiHelper.getPrice(id,date,period);
        observable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<PriceResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(PriceResponse value) {
                // Both checks must hold; a null value or a false success flag leaves the view
                // without any callback.
                if (value!=null)
                    if (value.getmSuccess())
                        view.onGetPriceSuccess(value.getmPayload());
            }

            @Override
            public void onError(Throwable e) {
                // The throwable is dropped, and the view always gets the same localized message.
                view.onRequestFailed(context.getString(R.string.something_wrong));
            }

            @Override
            public void onComplete() {

            }
        });

    }

    @Override
    public void getDates(String type, String id) {
        // Unlike getTimes, type is part of this request and no language is sent.
        Observable<PoolDatesResponse> observable = apiHelper.getDates(type,id);
        observable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<PoolDatesResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(PoolDatesResponse value) {
                // The payload is checked for null before getColors() is called; the list it
                // returns is passed on without a check.
                if (value!=null&&value.getSuccess()&&value.getPayload()!=null)
                    view.onPoolsListReturnedSuccessfully(value.getPayload().getColors());
            }

            @Override
            public void onError(Throwable e) {
                // As in the other requests, only the fixed something_wrong message reaches the
                // view.
                view.onRequestFailed(context.getString(R.string.something_wrong));
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
