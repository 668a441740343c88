/*
 * Sends the open-period request, placing the stored login user id between the entity id and the
 * period, and passes the reply's message to the view. RxJava runs the call on the io scheduler and
 * delivers the result on the main thread. A reply with the success flag set goes to
 * onOpenPeriodSuccess, one without it goes to onOpenPeriodFailed.
 */
package com.velleren.alhafeez.ui.fragments.open_period;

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

public class OpenPeriodPresenter implements OpenPeriodContract.OpenPeriodPresenter {

    private OpenPeriodContract.OpenPeriodView view;
    private SharedPrefsHelper prefsHelper;
    private Context context;
    private APIService apiHelper;
    private String language;

    public OpenPeriodPresenter(Context context, OpenPeriodContract.OpenPeriodView view) {
        this.context = context;
        this.view = view;
        this.prefsHelper = SharedPrefsHelper.getInstance();
        this.language = Util.getLocale(context);
        this.apiHelper = APIServiceHelper.getInstance();
    }

    @Override
    public void openPeriod(String entity_id, String period, String date, String type, String res_id) {
        apiHelper.openPeriod(entity_id,
                SharedPrefsHelper.getInstance().getLoginUserId(context),
                period,date,type,res_id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<MyPoolsResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MyPoolsResponse response) {
                        if (response != null) {
                            // The reply is read as a MyPoolsResponse, and both branches pass the
                            // server's own msg text to the view.
                            if (response.getSuccess() ) {

                                view.onOpenPeriodSuccess(response.getMsg());
                            } else {

                                view.onOpenPeriodFailed(response.getMsg());

                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a stream error the view gets the Throwable's own message, not a
                        // localized text as in OffersPresenter, and that message may be null.
                        view.onOpenPeriodFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }
}
