/*
 * Requests a verification code for a phone number over the network with RxJava, running on io and
 * delivering on the main thread. A reply whose success field is "true" passes its payload to the
 * view as the expected code. Other replies pass the server's message, and transport errors pass
 * the throwable's message. Subscriptions are collected so dispose can cancel them when the
 * activity is destroyed.
 */
package com.velleren.alhafeez.ui.activity.code;

import android.app.Activity;

import com.velleren.alhafeez.local.SharedPrefsHelper;
import com.velleren.alhafeez.network.responses.Check_Model;
import com.velleren.alhafeez.network.service.APIService;
import com.velleren.alhafeez.network.service.APIServiceHelper;
import com.velleren.alhafeez.utils.Util;
import com.google.firebase.auth.FirebaseAuth;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class CodePresenter implements CodeContract.CodePresenter {

    private SharedPrefsHelper sharedPrefsHelper;
    private APIService apiHelper;
    private FirebaseAuth mAuth;
    private Activity context;
    private String lang;
    private CodeContract.CodeView view;

    private String verificationId;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public CodePresenter(Activity context, CodeContract.CodeView view) {
        this.context = context;
        this.apiHelper = APIServiceHelper.getInstance();
        this.lang = Util.getLocale(context);
        this.mAuth = FirebaseAuth.getInstance();
        this.view = view;
        this.sharedPrefsHelper = SharedPrefsHelper.getInstance();
    }


    @Override
    public void verifyPhone(final String phoneNumber) {
        // subscribeOn affects the upstream call wherever it sits in the chain, so the request runs
        // on io.
        apiHelper.verifyPhone(phoneNumber).
                observeOn(AndroidSchedulers.mainThread()).
                subscribeOn(Schedulers.io()).
                subscribe(new Observer<Check_Model>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(Check_Model response) {
                        // A null response produces no view callback at all.
                        if (response != null) {

                            // success is compared as the exact string "true", so any other text,
                            // including a different letter case, takes the invalid-code path.
                            if (response.getSuccess().equals("true")) {
                                view.getCodeSuccess(response.getPayload());

                            } else {
                                view.invalidCode(response.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors go to onVerificationFailed, which dismisses the dialog and shows
                        // the message in a toast.
                        view.onVerificationFailed(e.getMessage());

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void dispose() {
        // clear disposes the held subscriptions and keeps the composite reusable.
        disposables.clear();
    }

}
