/*
 * Fetches one page of keyword search results from the API service and reports the outcome to the
 * view passed to the constructor. The language is read from the context once, at construction, and
 * sent with every request.
 */
package com.velleren.alhafeez.ui.fragments.search2;

import android.content.Context;

import com.velleren.alhafeez.network.models.PropertiesResponse;
import com.velleren.alhafeez.network.service.APIService;
import com.velleren.alhafeez.network.service.APIServiceHelper;
import com.velleren.alhafeez.utils.Util;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class SearchPresenter2 implements SearchContract2.ItemsPresenter {


    Context context;
    SearchContract2.ItemsView view;
    APIService apiHelper;
    private String language;

    public SearchPresenter2(SearchContract2.ItemsView view, Context context) {
        this.view = view;
        this.context = context;
        apiHelper = APIServiceHelper.getInstance();

        language = Util.getLocale(context);

    }

    @Override
    public void getItems(String keyword, int page) {

        // The request runs on the io scheduler and its result arrives on the Android main thread,
        // so the view callbacks can touch widgets. Success is reported only for a non-null
        // response whose success flag is set. A false flag, a null response or a stream error all
        // become onGetItemsFailed.
        apiHelper.search1(language, keyword
                , page)

                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<PropertiesResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PropertiesResponse response) {

                        if (response != null) {
                            if (response.getSuccess())
                                view.onGetITemsSuccess(response);
                            else
                                view.onGetItemsFailed();

                        } else {
                            view.onGetItemsFailed();

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onGetItemsFailed();

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
