/*
 * Checks over the network, with RxJava, whether a phone number is known to the service. Empty
 * input is rejected locally. Otherwise the request runs on the io scheduler and its result reaches
 * the view on the main thread. Each subscription is kept in a composite, so the activity can
 * cancel all of them through dispose in onDestroy.
 */
package com.velleren.alhafeez.ui.activity.check_phone;

import android.content.Context;
import android.text.TextUtils;

import com.velleren.alhafeez.R;
import com.velleren.alhafeez.local.SharedPrefsHelper;
import com.velleren.alhafeez.network.responses.CheckResponse;
import com.velleren.alhafeez.network.service.APIService;
import com.velleren.alhafeez.network.service.APIServiceHelper;
import com.velleren.alhafeez.utils.Util;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class CheckPhonePresenter implements CheckPhoneContract.EnterPhonePresenter {

    private Context context;
    private CheckPhoneContract.EnterPhoneView view;
    private APIService apiHelper;
    private SharedPrefsHelper sharedPrefsHelper;
    private String language;
    private String clientId;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public CheckPhonePresenter(CheckPhoneContract.EnterPhoneView view, Context context) {
        this.view = view;
        this.context = context;
        apiHelper = APIServiceHelper.getInstance();
        sharedPrefsHelper = SharedPrefsHelper.getInstance();
        language = Util.getLocale(context);
    }

    @Override
    public void registerMobile(String phone) {

        // TextUtils.isEmpty is true for both null and "", so neither reaches the server. A blank
        // entry has already been trimmed to "" by the activity.
        if (TextUtils.isEmpty(phone)) {
            view.displayError(context.getString(R.string.validation_error_empty_phone));
        } else {
            if (view != null) view.displayProgress();
            // subscribeOn applies to the upstream request wherever it sits in the chain, so the
            // call runs on io while callbacks come back on the main thread.
            apiHelper.checkPhone(phone).
                    observeOn(AndroidSchedulers.mainThread()).
                    subscribeOn(Schedulers.io()).
                    subscribe(new Observer<CheckResponse>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onNext(CheckResponse response) {
                            if (response != null) {

                                // A payload of true moves the user on to code entry. False carries
                                // the server's message to the failure toast.
                                if (response.isPayload()) {
                                    view.onMobileRegisteredSuccess();

                                } else {
                                    view.onMobileRegisteredFailed(response.getmMsg());
                                }
                            } else {
                                // A null response still ends the progress dialog through the
                                // failure path, with a generic message.
                                view.onMobileRegisteredFailed(context.getResources().getString(R.string.something_wrong));
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Network and parsing errors also end in failure, showing the
                            // throwable's message.
                            view.onMobileRegisteredFailed(e.getMessage());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    public void dispose() {
        // clear disposes every held subscription but leaves the composite usable for later
        // requests.
        disposables.clear();
    }

}
