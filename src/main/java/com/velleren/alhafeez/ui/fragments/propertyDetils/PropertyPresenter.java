/*
 * Loads one property's details and adds or removes it as a favourite for the logged-in user,
 * passing results back to the PropertyView. Each call subscribes to an APIService observable that
 * does its work on the IO scheduler and calls back on the Android main thread, so the view can
 * update its layout directly. The user id is read from shared prefs on every call, while the
 * language is fixed when the presenter is built. The Disposable from onSubscribe is not stored, so
 * callbacks arrive even after the screen closes, and the fragment's callbacks check for a
 * finishing activity.
 */
package com.velleren.alhafeez.ui.fragments.propertyDetils;

import android.content.Context;
import android.util.Log;

import com.velleren.alhafeez.R;
import com.velleren.alhafeez.local.SharedPrefsHelper;
import com.velleren.alhafeez.network.models.PeopertyDetailsResponse;
import com.velleren.alhafeez.network.responses.ReviewsResponse;
import com.velleren.alhafeez.network.service.APIService;
import com.velleren.alhafeez.network.service.APIServiceHelper;
import com.velleren.alhafeez.utils.Util;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class PropertyPresenter implements PropertyDetailsContract.PropertyPresenter {
    PropertyDetailsContract.PropertyView view;
    APIService apiHelper;
    Context context;
    private String language;

    /**
     * Package-private, built by the fragment with itself as the view; the language is taken once
     * here from Util.getLocale and sent with every details request.
     */
    PropertyPresenter(PropertyDetailsContract.PropertyView view, Context context) {
        this.view = view;
        this.context = context;
        apiHelper = APIServiceHelper.getInstance();
        language = Util.getLocale(context);
    }

    @Override
    public void addFav(String id) {
        // subscribeOn affects the source wherever it is placed, so the request runs on IO even
        // though observeOn comes first, and the callbacks below run on the main thread.
        apiHelper.addFavProperty(id, SharedPrefsHelper.getInstance().getLoginUserId(context))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ReviewsResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ReviewsResponse response) {
                        // A successful response goes to onAddToFavSuccess with the server message
                        // and status; a failed one goes to onAddToFavFailed with the same fields,
                        // and a null response goes there with the generic string and code 0.
                        if (response != null)
                            if (response.isSuccess())
                                view.onAddToFavSuccess(response.getMsg(), response.getStatusCode());
                            else
                                view.onAddToFavFailed(response.getMsg(), response.getStatusCode());
                          else
                            view.onAddToFavFailed(context.getResources().getString(R.string.something_wrong), 0);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parse errors are also reported as a failure with code 0, so
                        // the user still sees a toast.
                        view.onAddToFavFailed(context.getResources().getString(R.string.something_wrong), 0);
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    @Override
    public void removeFav(String id) {
        apiHelper.removeFavProperty(id, SharedPrefsHelper.getInstance().getLoginUserId(context))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ReviewsResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                        public void onNext(ReviewsResponse response) {
                            // Only a successful response reaches the view; failures and errors
                            // produce no callback, so the heart icon keeps its current state.
                            if (response != null && response.isSuccess())
                                view.onRemoveToFavSuccess(response.getMsg(), response.getStatusCode());
                          }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getPropertyDetails(String id) {
        // Sends the id, the language fixed at construction and the current user id.
        apiHelper.getPropertyDetails(id, language, SharedPrefsHelper.getInstance().getLoginUserId(context))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<PeopertyDetailsResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(PeopertyDetailsResponse response) {
                        // The view hears only about success; a false flag is dropped and errors
                        // are only logged, so the screen keeps its layout defaults.
                        if (response != null && response.getSuccess()) {
                            view.onGetItemSuccess(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("ppppppppppppp", e.getMessage() + "");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
