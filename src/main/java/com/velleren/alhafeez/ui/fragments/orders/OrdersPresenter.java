/*
 * Both public calls read the logged-in user id and the stored entity id at call time and build the
 * matching request. They hand it to show, which subscribes once and maps every outcome to one of
 * the view's two callbacks. The language is fixed when the presenter is built.
 */
package com.velleren.alhafeez.ui.fragments.orders;

import android.content.Context;

import com.velleren.alhafeez.R;
import com.velleren.alhafeez.local.SharedPrefsHelper;
import com.velleren.alhafeez.network.responses.ReservationResponse;
import com.velleren.alhafeez.network.service.APIService;
import com.velleren.alhafeez.network.service.APIServiceHelper;
import com.velleren.alhafeez.utils.Util;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Fetches the owner's reservations of the pool stored by My pools (SharedPrefsHelper entity id).
 * Results go back to the view on the main thread.
 */
public class OrdersPresenter implements OrdersContract.OrdersPresenter {
    private Context context;
    private OrdersContract.OrdersView view;
    private SharedPrefsHelper prefsHelper;
    private APIService apiHelper;
    private String language;

    public OrdersPresenter(Context context, OrdersContract.OrdersView view) {
        this.context = context;
        this.view = view;
        this.prefsHelper = SharedPrefsHelper.getInstance();
        // Read once: a language change after construction is not sent until a new presenter is
        // made.
        this.language = Util.getLocale(context);
        this.apiHelper = APIServiceHelper.getInstance();
    }

    @Override
    public void getNextReservations() {
        // Reading the entity id on each call means a pool stored later, as SettingsFragment does,
        // applies to the next request.
        show(apiHelper.getNextReservations(language, prefsHelper.getLoginUserId(context), prefsHelper.getEntityId(context)));
    }

    @Override
    public void getPreviousReservations() {
        show(apiHelper.getPreviousReservations(language, prefsHelper.getLoginUserId(context), prefsHelper.getEntityId(context)));
    }

    private void show(Observable<ReservationResponse> request) {
        // The request runs on the io scheduler wherever subscribeOn sits in the chain; observeOn
        // moves only the callbacks to the main thread.
        request.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Observer<ReservationResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ReservationResponse response) {
                        // A reply flagged successful but with a null payload is reported as failed
                        // with its own message, and a null reply gets the generic text.
                        if (response != null && response.getSuccess() && response.getPayload() != null)
                            view.onReservationsSuccess(response.getPayload());
                        else
                            view.onReservationsFailed(response != null ? response.getMsg() : context.getString(R.string.something_wrong));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport or parse errors lose their cause; the view always gets the
                        // generic text.
                        view.onReservationsFailed(context.getString(R.string.something_wrong));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
