/*
 * Loads data for HomeFragment from the API service and forwards the outcome to the view. The
 * language is read from the locale once, when the presenter is built, and is sent with every
 * request. Each request runs on the IO scheduler and delivers on the main thread, so the view's
 * callbacks can touch the UI directly. A null response, a false success flag and any stream error
 * all end in onGetSectionsFailed, the view's only failure callback.
 */
package com.velleren.alhafeez.ui.fragments.home;

import android.content.Context;
import android.util.Log;

import com.velleren.alhafeez.network.models.SubCategoriesResponse;
import com.velleren.alhafeez.network.responses.SectionsResponse;
import com.velleren.alhafeez.network.service.APIService;
import com.velleren.alhafeez.network.service.APIServiceHelper;
import com.velleren.alhafeez.utils.Util;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class HomePresenter implements HomeContract.HomePresenter {
    HomeContract.HomeView view;
    Context context;
    APIService apiHelper;
    private String language;

    /**
     * Package-private, so it is built by HomeFragment in the same package; the locale read here
     * stays fixed for this presenter's life.
     */
    HomePresenter(HomeContract.HomeView view, Context context) {
        this.view = view;
        this.context = context;
        apiHelper = APIServiceHelper.getInstance();
        language=Util.getLocale(context);
    }


    @Override
    public void getSections(String id) {
        // Requests the subcategories of the given category id; a successful response goes to
        // onGetSectionsSuccess.
        apiHelper.getSubcategories(id,language).observeOn(AndroidSchedulers.mainThread())

                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<SubCategoriesResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SubCategoriesResponse sectionsResponse) {
                        if (sectionsResponse != null){
                            if(sectionsResponse.getmSuccess()) {
                                view.onGetSectionsSuccess(sectionsResponse);
                            }else {
                                view.onGetSectionsFailed();
                            }
                        }else {
                            view.onGetSectionsFailed();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("ooooooo",e.getMessage() + "");
                        view.onGetSectionsFailed();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getCategories(String id) {
        // Requests the section list for the current language; a successful response goes to
        // onGetCategoriesSuccess, while failures share onGetSectionsFailed with getSections.
        apiHelper.getSections(language).observeOn(AndroidSchedulers.mainThread())

                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<SectionsResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SectionsResponse sectionsResponse) {
                        if (sectionsResponse != null){
                            if(sectionsResponse.getSuccess()) {
                                view.onGetCategoriesSuccess(sectionsResponse);
                            }else {
                                view.onGetSectionsFailed();
                            }
                        }else {
                            view.onGetSectionsFailed();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onGetSectionsFailed();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
