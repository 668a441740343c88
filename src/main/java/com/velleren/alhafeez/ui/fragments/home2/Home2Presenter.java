/*
 * Loads the main home response for Home and reports it through the view's success or failure
 * callback. Each request subscribes on the IO scheduler and observes on the main thread. Its
 * Disposable is collected in a shared CompositeDisposable, so dispose can cancel every pending
 * request at once. The language is read from the locale when the presenter is built and is sent
 * with every request.
 */
package com.velleren.alhafeez.ui.fragments.home2;

import android.content.Context;
import android.util.Log;

import com.velleren.alhafeez.network.responses.CategoriesResponse;
import com.velleren.alhafeez.network.service.APIService;
import com.velleren.alhafeez.network.service.APIServiceHelper;
import com.velleren.alhafeez.utils.Util;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class Home2Presenter implements Home2Contract.Home2Presenter {

    /**
     * clear disposes the held subscriptions but leaves the container usable, so getCategories can
     * still add new ones after dispose.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    Home2Contract.HomeView view;
    Context context;
    APIService apiHelper;
    private String language;

    Home2Presenter(Home2Contract.HomeView view, Context context) {
        this.view = view;
        this.context = context;
        apiHelper = APIServiceHelper.getInstance();
        language=Util.getLocale(context);
    }


    @Override
    public void getCategories() {
        apiHelper.getHome(language).observeOn(AndroidSchedulers.mainThread())

                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<CategoriesResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(CategoriesResponse sectionsResponse) {
                        if (sectionsResponse != null){
                            // A null response or a false success flag is handled like a stream
                            // error and reported as onGetCategoriesFailed.
                            if(sectionsResponse.getmSuccess()) {
                                view.onGetCategoriesSuccess(sectionsResponse);
                            }else {
                                view.onGetCategoriesFailed();
                            }
                        }else {
                            view.onGetCategoriesFailed();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onGetCategoriesFailed();
                        Log.d("pppppppppppppppp",e.getMessage() + "");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Called from Home.onDestroyView; cancels requests started by getCategories that have not yet
     * delivered.
     */
    public void dispose() {
        disposables.clear();
    }
}
