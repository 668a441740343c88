/*
 * Loads the current user's favourite offers and sends favourite changes for single items on behalf
 * of a FavouriteContract view. Each request runs through the shared API service on an IO thread
 * and delivers its result on the Android main thread, where it becomes exactly one success or
 * failure callback on the view. The user id and language come from stored preferences at the
 * moment each request is made.
 */
package com.velleren.alhafeez.ui.fragments.favourites;

import android.content.Context;

import com.velleren.alhafeez.R;
import com.velleren.alhafeez.local.SharedPrefsHelper;
import com.velleren.alhafeez.network.responses.OffersResponse;
import com.velleren.alhafeez.network.responses.ReviewsResponse;
import com.velleren.alhafeez.network.service.APIService;
import com.velleren.alhafeez.network.service.APIServiceHelper;
import com.velleren.alhafeez.utils.Util;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class FavouritePresenter implements FavouriteContract.ItemsPresenter {
    FavouriteContract.ItemsView view;
    Context context;
    APIService apiHelper;
    private String language;

    /**
     * Keeps the view and context for the presenter's lifetime; the API service comes from a shared
     * instance.
     */
    FavouritePresenter(FavouriteContract.ItemsView view, Context context) {
        this.view = view;
        this.context = context;
        apiHelper = APIServiceHelper.getInstance();
        language = Util.getLocale(context);
    }
    @Override
    public void getItems(String loginUserId) {
        // Favourites are requested for the stored login user id and language, read fresh on each
        // call. subscribeOn moves the network call to an IO thread wherever it sits in the chain,
        // and observeOn delivers the callbacks on the main thread so the view can touch its
        // widgets.
        apiHelper.getFav(SharedPrefsHelper.getInstance().getLoginUserId(context), SharedPrefsHelper.getInstance().getLanguage(context))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<OffersResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(OffersResponse itemsResponse) {


                        if (itemsResponse != null) {
                            // A response counts as success only when its success flag is set;
                            // otherwise the view gets the same failure as a network error.
                            if (itemsResponse.getmSuccess()) {
                                view.onGetITemsSuccess(itemsResponse);
                            } else {
                                view.onGetItemsFailed();
                            }
                        } else {
                            view.onGetItemsFailed();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error, such as no connection or a parse failure, shows as a failed
                        // load with no detail passed on.
                        view.onGetItemsFailed();

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    @Override
    public void addFav(String itemId) {
        // Sends the favourite change for one item on behalf of the stored login user, with the
        // same threading as getItems.
        apiHelper.addFav(itemId, SharedPrefsHelper.getInstance().getLoginUserId(context)
        ).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ReviewsResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ReviewsResponse addOffersResponse) {
                        if (addOffersResponse != null) {
                            // The server's message and status code reach the view both on success
                            // and on a reported failure.
                            if (addOffersResponse.isSuccess()) {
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
                        // Errors also map to the generic text with code 0, so the view cannot tell
                        // them from a null response by code alone.
                        view.onAddToFavFailed(context.getResources().getString(R.string.something_wrong), 0);

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
