/*
 * Fetches the about content in the device language and reports the outcome to the view. The
 * constructor stores the view, reads the locale once and gets the shared API service. getAbout
 * runs the call on an IO thread and delivers results on the main thread. Each emission becomes one
 * success or one failure callback.
 */
package com.velleren.alhafeez.ui.fragments.about_us;

import android.content.Context;

import com.velleren.alhafeez.network.responses.AboutResponse;
import com.velleren.alhafeez.network.service.APIService;
import com.velleren.alhafeez.network.service.APIServiceHelper;
import com.velleren.alhafeez.utils.Util;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class AboutUsPresenter implements AboutUsContract.AboutUsPresenter {
    APIService apiHelper;
    Context context;
    AboutUsContract.AboutUsView view;
    private String language;

    AboutUsPresenter(AboutUsContract.AboutUsView view, Context context) {
        this.view = view;
        this.context = context;
        this.apiHelper = APIServiceHelper.getInstance();
        // The language is read once here, so a later locale change is not seen by this presenter
        // instance.
        language = Util.getLocale(context);

    }

    @Override
    public void getAbout() {
        apiHelper.getAbout(language)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<AboutResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AboutResponse aboutResponse) {
                        if(aboutResponse!=null){
                            // Success needs a true success flag. A false flag and a null response
                            // both become a failure with no detail.
                            if(aboutResponse.getSuccess()){
                                view.onGetAboutSuccess(aboutResponse);
                            }
                            else{
                                view.onGetAboutFailed();
                            }
                        }
                        else {
                            view.onGetAboutFailed();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error on the stream is reported as a plain failure, and the
                        // exception is not passed on.
                        view.onGetAboutFailed();

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

}
