/*
 * Each call builds one request, runs it on the io scheduler and reports on the main thread. A
 * reply counts as success only when the server flags it so, and any error becomes the generic
 * something-wrong text. Loading sends no user id, while deleting sends the logged-in user's.
 */
package com.velleren.alhafeez.ui.fragments.reservation_details;

import android.content.Context;

import com.velleren.alhafeez.R;
import com.velleren.alhafeez.local.SharedPrefsHelper;
import com.velleren.alhafeez.network.responses.ReservationDetailsResponse;
import com.velleren.alhafeez.network.responses.ReviewsResponse;
import com.velleren.alhafeez.network.service.APIService;
import com.velleren.alhafeez.network.service.APIServiceHelper;
import com.velleren.alhafeez.utils.Util;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads and deletes one of the owner's reservations. Results go back to the view on the main
 * thread.
 */
public class ReservationDetailsPresenter implements ReservationDetailsContract.ReservationDetailsPresenter {
    private Context context;
    private ReservationDetailsContract.ReservationDetailsView view;
    private SharedPrefsHelper prefsHelper;
    private APIService apiHelper;
    private String language;

    public ReservationDetailsPresenter(Context context, ReservationDetailsContract.ReservationDetailsView view) {
        this.context = context;
        this.view = view;
        this.prefsHelper = SharedPrefsHelper.getInstance();
        // Language is read once here and reused by both requests.
        this.language = Util.getLocale(context);
        this.apiHelper = APIServiceHelper.getInstance();
    }

    @Override
    public void getReservation(String type, String id) {
        apiHelper.getReservation(language, type, id)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Observer<ReservationDetailsResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ReservationDetailsResponse response) {
                        // Success also needs a payload: a flagged-success reply without one is
                        // reported as failed with its own message, and a null reply gets the
                        // generic text.
                        if (response != null && response.getSuccess() && response.getPayload() != null)
                            view.onGetReservationSuccess(response.getPayload());
                        else
                            view.onGetReservationFailed(response != null ? response.getMsg() : context.getString(R.string.something_wrong));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing errors carry no server message, so the generic text
                        // is used.
                        view.onGetReservationFailed(context.getString(R.string.something_wrong));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void deleteReservation(String type, String id) {
        // Delete passes the user id first and the language last, unlike the load, which starts
        // with the language.
        apiHelper.deleteReservation(prefsHelper.getLoginUserId(context), type, id, language)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Observer<ReviewsResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ReviewsResponse response) {
                        // Unlike the load, no payload is required; the server's message is
                        // forwarded as the success text.
                        if (response != null && response.isSuccess())
                            view.onDeleteSuccess(response.getMsg());
                        else
                            view.onDeleteFailed(response != null ? response.getMsg() : context.getString(R.string.something_wrong));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any thrown error ends in the generic failure text.
                        view.onDeleteFailed(context.getString(R.string.something_wrong));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
