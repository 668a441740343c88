/*
 * Fetches the real estate contact data in the device language and reports it to the add building
 * view. The constructor stores the view, reads the locale once and gets the shared API service.
 * getAbout runs the call on an IO thread and delivers each emission on the main thread as one
 * success or one failure callback.
 */
package com.velleren.alhafeez.ui.fragments.add_building;

import android.content.Context;

import com.velleren.alhafeez.network.responses.AboutResponse;
import com.velleren.alhafeez.network.service.APIService;
import com.velleren.alhafeez.network.service.APIServiceHelper;
import com.velleren.alhafeez.utils.Util;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class AddBuildingPresenter implements AddBuildingContract.AboutUsPresenter {
    APIService apiHelper;
    Context context;
    AddBuildingContract.AboutUsView view;
    private String language;

    AddBuildingPresenter(AddBuildingContract.AboutUsView view, Context context) {
        this.view = view;
        this.context = context;
        this.apiHelper = APIServiceHelper.getInstance();
        language = Util.getLocale(context);

    }

    @Override
    public void getAbout() {

        // The request goes to getRealEstate. Its response has the AboutResponse shape, and the
        // view reads the number from the about field.
        apiHelper.getRealEstate(language)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<AboutResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AboutResponse aboutResponse) {
                        if(aboutResponse!=null){
                            // Only a true success flag reaches onGetAboutSuccess; a false flag or
                            // a null response becomes a failure.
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
                        // Stream errors are reported as a failure, and the exception is not passed
                        // on.
                        view.onGetAboutFailed();

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

}
