/*
 * Loads the current user's favourite properties and sends favourite changes for single items on
 * behalf of a FavouriteContract2 view. Requests run on an IO thread and report on the main thread,
 * each ending in one success or failure callback. Every subscription is registered in a
 * CompositeDisposable, so dispose() can cancel requests still in flight. The owning view calls it
 * when its layout is torn down, which keeps late results from reaching views that no longer exist.
 */
package com.velleren.alhafeez.ui.fragments.favourites;

import android.content.Context;

import com.velleren.alhafeez.R;
import com.velleren.alhafeez.local.SharedPrefsHelper;
import com.velleren.alhafeez.network.responses.PropertiesFavouriesResponse;
import com.velleren.alhafeez.network.responses.ReviewsResponse;
import com.velleren.alhafeez.network.service.APIService;
import com.velleren.alhafeez.network.service.APIServiceHelper;
import com.velleren.alhafeez.utils.Util;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class FavouritePresenter2 implements FavouriteContract2.ItemsPresenter {
    FavouriteContract2.ItemsView view;
    Context context;
    APIService apiHelper;
    private String language;
    /**
     * Holds every live subscription this presenter starts; it is created once and stays usable
     * after being cleared.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    FavouritePresenter2(FavouriteContract2.ItemsView view, Context context) {
        this.view = view;
        this.context = context;
        apiHelper = APIServiceHelper.getInstance();
        language = Util.getLocale(context);
    }
    @Override
    public void getItems(String loginUserId) {
        // Favourite properties are requested for the stored login user id and language, read on
        // each call; the IO thread does the work and results come back on the main thread.
        apiHelper.getFavProperties(SharedPrefsHelper.getInstance().getLoginUserId(context), SharedPrefsHelper.getInstance().getLanguage(context))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<PropertiesFavouriesResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registered as soon as the subscription starts, so dispose() can cancel
                        // it even before any response arrives.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(PropertiesFavouriesResponse propertiesResponse) {


                        if (propertiesResponse != null) {
                            // Only a set success flag counts; a false flag or a null response
                            // gives the same failure as an error.
                            if (propertiesResponse.getmSuccess()) {
                                view.onGetITemsSuccess(propertiesResponse);
                            } else {
                                view.onGetItemsFailed();
                            }
                        } else {
                            view.onGetItemsFailed();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors reach the view only as a failed load, without their cause.
                        view.onGetItemsFailed();

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    @Override
    public void addFav(String itemId) {
        // Uses the same add-favourite endpoint as the offers presenter, for the stored login user.
        apiHelper.addFav(itemId, SharedPrefsHelper.getInstance().getLoginUserId(context)
        ).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ReviewsResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Also registered, so dispose() cancels a pending favourite change as
                        // well.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ReviewsResponse addOffersResponse) {
                        if (addOffersResponse != null) {
                            if (addOffersResponse.isSuccess()) {
                                // Both outcomes pass on the server's message and status code.
                                view.onAddToFavSuccess(addOffersResponse.getMsg(), addOffersResponse.getStatusCode());
                            } else {
                                view.onAddToFavFailed(addOffersResponse.getMsg(), addOffersResponse.getStatusCode());
                            }

                        } else {
                            // Without a response, the view gets the generic something_wrong text
                            // and code 0.
                            view.onAddToFavFailed(context.getResources().getString(R.string.something_wrong), 0);

                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error gives the same generic text and code 0 as a missing response.
                        view.onAddToFavFailed(context.getResources().getString(R.string.something_wrong), 0);

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * clear() disposes every registered subscription but keeps the container open, so a later
     * getItems or addFav on this presenter still runs and is tracked.
     */
    public void dispose() {
        disposables.clear();
    }
}
