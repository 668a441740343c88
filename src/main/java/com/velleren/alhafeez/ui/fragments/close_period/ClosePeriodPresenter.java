/*
 * Sends a close-period request for the logged-in user to the API and turns the single response
 * into a success or failure callback on the view. The network call runs on the io scheduler and
 * results are delivered on the Android main thread, so the view can touch its widgets directly.
 */
package com.velleren.alhafeez.ui.fragments.close_period;

import android.content.Context;

import com.velleren.alhafeez.local.SharedPrefsHelper;
import com.velleren.alhafeez.network.responses.MyPoolsResponse;
import com.velleren.alhafeez.network.service.APIService;
import com.velleren.alhafeez.network.service.APIServiceHelper;
import com.velleren.alhafeez.utils.Util;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ClosePeriodPresenter implements ClosePeriodContract.ClosePeriodPresenter {
    private ClosePeriodContract.ClosePeriodView view;
    private Context context;
    private SharedPrefsHelper prefsHelper;
    private APIService apiHelper;
    private String language;

    public ClosePeriodPresenter(Context context, ClosePeriodContract.ClosePeriodView view) {
        this.context = context;
        this.view = view;
        prefsHelper = SharedPrefsHelper.getInstance();
        language = Util.getLocale(context);
        apiHelper = APIServiceHelper.getInstance();
    }

    @Override
    public void closePeriod(String entity_id, String period, String date, String type) {
        // The user id is read from SharedPrefsHelper at call time, so it reflects whoever is
        // logged in when confirm is pressed.
        apiHelper.closePeriod(entity_id, SharedPrefsHelper.getInstance().getLoginUserId(context),
                        period, date, type)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<MyPoolsResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(MyPoolsResponse response) {
                        // A response whose success flag is false passes the server's msg to the
                        // failure callback; a null response reports nothing at all.
                        if (response != null) {
                            if (response.getSuccess()) {

                                view.onClosePeriodSuccess(response.getMsg());
                            } else {
                                view.onClosePeriodFailed(response.getMsg());
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport or parsing errors surface as the throwable's message, which
                        // can be null.
                        view.onClosePeriodFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
