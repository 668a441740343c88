/*
 * Fetches offer lists three ways (all offers, filtered by category and date, or searched by city
 * and date) and adds a service to favourites, reporting each outcome to the ItemsView. Each
 * request carries the language read once at construction, and all but the search also carry the
 * stored login user id. RxJava runs each request on the io scheduler and delivers the reply on the
 * Android main thread, so the view callbacks can touch the UI.
 */
package com.velleren.alhafeez.ui.fragments.offers;

import android.content.Context;
import android.util.Log;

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

public class OffersPresenter implements OffersContract.ItemsPresenter {

    /**
     * Receives every result; it is set once in the constructor and only called on the main thread.
     */
    OffersContract.ItemsView view;

    APIService apiHelper;

    /**
     * Used to read the stored login id and, in addFav, to load the fallback error text.
     */
    Context context ;

    /**
     * Captured once in the constructor, so a locale change after that does not reach requests made
     * by this presenter.
     */
    private String language;


    OffersPresenter(OffersContract.ItemsView view , Context context){
        this.view= view;
        this.context = context;
        apiHelper = APIServiceHelper.getInstance();
        language = Util.getLocale(this.context);
    }

    @Override
    public void getItems(String sectionID) {
        // subscribeOn takes effect wherever it sits in the chain, so the request runs on the io
        // scheduler even though observeOn is written first; observeOn then moves onNext and
        // onError to the main thread.
        apiHelper.getOffers(language, SharedPrefsHelper.getInstance().getLoginUserId(context)).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<OffersResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(final OffersResponse response) {

                        // Success needs both a non-null body and a true success flag; a null body,
                        // a false flag and a stream error all end in the same onGetItemsFailed,
                        // which carries no detail about which case occurred.
                        if (response != null) {
                            if (response.getmSuccess()) {
                                view.onGetITemsSuccess(response);
                            } else {
                                view.onGetItemsFailed();
                            }
                        } else {
                            view.onGetItemsFailed();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The Throwable is not passed on, so the view learns only that the request
                        // failed.
                        view.onGetItemsFailed();
                    }

                    @Override
                    public void onComplete() {
                    }
                });


    }

    @Override
    public void getItemsFilter(String cat_id , String date) {
        // The stored login id goes out between the category id and the date.
        apiHelper.getItemsFilter(language, cat_id,SharedPrefsHelper.getInstance().getLoginUserId(context),date).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<OffersResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(final OffersResponse response) {

                        if (response != null) {
                            // Filtered results reach the view through the same onGetITemsSuccess
                            // as getItems, so one callback handles both lists.
                            if (response.getmSuccess()) {
                                view.onGetITemsSuccess(response);

                            } else {
                                view.onGetItemsFailed();
                            }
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

    @Override
    public void searchHome(String city_id, String date) {

        // This call sends no user id, only the city id and the date.
        apiHelper.homeSearch(language,city_id,date)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<OffersResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(OffersResponse homeResponse) {
                        if (homeResponse != null) {
                            // Search results use the same success and failure callbacks as
                            // getItems and getItemsFilter.
                            if (homeResponse.getmSuccess()){
                                view.onGetITemsSuccess(homeResponse);
                            }else {

                                view.onGetItemsFailed();
                            }

                        } else {
                            view.onGetItemsFailed();


                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onGetItemsFailed();
                        Log.d("ffffff3","fffff");

                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }

    @Override
    public void addFav(String service_id) {
        // Unlike the list calls, this sends no language, only the service id and the stored login
        // user id, and the reply is read as a ReviewsResponse.
        apiHelper.addFav(service_id, SharedPrefsHelper.getInstance().getLoginUserId(context)).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ReviewsResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(final ReviewsResponse response) {
                            if (response != null) {
                                // When the server answers, its own message and status code go to
                                // the view whether the flag is true or false.
                                if (response.isSuccess()) {
                                    view.onAddToFavSuccess(response.getMsg(),response.getStatusCode());
                                } else {
                                    view.onAddToFavFailed(response.getMsg(),response.getStatusCode());
                                }
                            } else {
                                // A null body has no message or code, so the localized
                                // something_wrong text and a code of 0 are sent instead, the same
                                // pair that onError sends below.
                                view.onAddToFavFailed(context.getResources().getString(R.string.something_wrong) , 0 );
                            }

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onAddToFavFailed(context.getResources().getString(R.string.something_wrong) , 0 );
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }
}
