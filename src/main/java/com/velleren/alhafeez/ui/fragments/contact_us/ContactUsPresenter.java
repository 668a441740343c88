/*
 * Loads contact details for the device language from the API and forwards the outcome to the view.
 * The request runs on the io scheduler and results are delivered on the main thread. The
 * subscription is kept in a CompositeDisposable, so the fragment can cancel it through dispose
 * when its view goes away.
 */
package com.velleren.alhafeez.ui.fragments.contact_us;

import android.content.Context;

import com.velleren.alhafeez.network.responses.ContactUsResponse;
import com.velleren.alhafeez.network.service.APIService;
import com.velleren.alhafeez.network.service.APIServiceHelper;
import com.velleren.alhafeez.utils.Util;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ContactUsPresenter implements ContactUsContract.ContactUsPresenter {
    ContactUsContract.ContactUsView view;
    Context context;
    APIService apiHelper;

    private String language;
    /**
     * clear disposes the held subscriptions but leaves the container usable, so a later getData
     * after dispose still works.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    ContactUsPresenter(ContactUsContract.ContactUsView view, Context context) {
        this.view = view;
        this.context = context;
        apiHelper = APIServiceHelper.getInstance();
        // The locale is captured once at construction; a language change after that needs a new
        // presenter to take effect.
        language = Util.getLocale(context);
    }

    @Override
    public void getData() {
        apiHelper.getContactUs(language)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ContactUsResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ContactUsResponse response) {
                        if (response != null) {
                            // An unsuccessful response is reported without its message, since
                            // onGetDataFailed takes no arguments.
                            if (response.getSuccess()) {
                                view.onGetDataSuccess(response);
                            } else {
                                view.onGetDataFailed();
                            }
                        } else if (response == null) {
                            view.onGetDataFailed();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onGetDataFailed();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void dispose() {
        disposables.clear();
    }
}
