/*
 * Runs the two network calls behind the filter screen through APIService: getFilterTypes loads the
 * option groups, and filter submits the chosen criteria. Each call subscribes on the io scheduler,
 * delivers on the main thread and adds its Disposable to one shared CompositeDisposable, which
 * dispose clears. Results go back through the FilterView callbacks: success or failure for the
 * types, and a result or failure for the filter.
 */
package com.velleren.alhafeez.ui.fragments.filter;

import android.content.Context;
import android.util.Log;

import com.velleren.alhafeez.local.SharedPrefsHelper;
import com.velleren.alhafeez.network.responses.FilterTypeResponse;
import com.velleren.alhafeez.network.responses.OffersResponse;
import com.velleren.alhafeez.network.service.APIService;
import com.velleren.alhafeez.network.service.APIServiceHelper;
import com.velleren.alhafeez.utils.Util;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class FilterPresenter implements FilterContract.FilterPresenter{
    /**
     * Both calls register here. clear disposes every subscription but keeps the container usable,
     * so later calls can still add to it.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    FilterContract.FilterView view;
    APIService apiHelper;
    private String language;
    Context context;

    FilterPresenter(FilterContract.FilterView view, Context context){
        this.view=view;
        this.context=context;
        apiHelper= APIServiceHelper.getInstance();
        language= Util.getLocale(context);
    }

    @Override
    public void getFilterTypes() {
        // The language sent comes from the stored preference.
        apiHelper.getFilterTypes(SharedPrefsHelper.getInstance().getLanguage(context))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<FilterTypeResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(FilterTypeResponse value) {
                        // A null response and a response whose success flag is false are both
                        // reported as failure, the same way a stream error is.
                        if (value != null) {

                                if (value.getSuccess()) {
                                    view.onGetFilterSuccess(value);
                                } else
                                    view.onGetFilterFailed();

                        } else {
                            view.onGetFilterFailed();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and parsing errors go to the same failure callback.
                        view.onGetFilterFailed();
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    @Override
    public void filter(String language, String region_id, String type, String priceFrom, String priceTo, String capacity, String pool, String marafek, String kitchen, String bed, String bedRooms, String name) {
        // Logs every criterion exactly as it will be sent.
        Log.d("dataaaa",language+"  "+region_id+"   "+type+"  "+priceFrom+"   "+priceTo+"  "+capacity+"  "+pool+"   "+marafek+"  "+kitchen+"  "+bed+"  "+bedRooms+"  "+name);

        apiHelper.filter(language,region_id,type,priceFrom,priceTo,capacity,pool,marafek,kitchen,bed,bedRooms,name)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<OffersResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(OffersResponse value) {
                        // The response is forwarded to onGetFilterResult, which opens the results
                        // page. That page treats a missing or empty payload list as no results.
                        if (value!=null){
                            view.onGetFilterResult(value);
                        }
                        else {
                            view.onGetFilterResult(value);
                        } }

                    @Override
                    public void onError(Throwable e) {
                        // Errors lead to onGetFilterResultFailed, which opens the results page
                        // with null.
                        view.onGetFilterResultFailed();
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }

    /**
     * Called from FilterFragment.onDestroyView.
     */
    public void dispose() {
        disposables.clear();
    }
}
