/*
 * Connects the search screen to the API. Each of the three requests comes from APIService, runs on
 * an I/O thread and reports its result to the view on the main thread. getItems and searchHome
 * both end in onGetITemsSuccess or onGetItemsFailed. addFav ends in the favourite callbacks and
 * passes the server's message and status code. The response language is fixed when the presenter
 * is built, while the signed-in user id is read from SharedPrefsHelper each time a request starts.
 */
package com.velleren.alhafeez.ui.fragments.search;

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

public class SearchPresenter implements SearchContract.ItemsPresenter{

    SearchContract.ItemsView view;
    APIService apiHelper;
    Context context;
    /**
     * Captured once in the constructor, so a later locale change does not reach requests from this
     * presenter.
     */
    private String  language;

    /**
     * The view is kept for the presenter's whole life and called from every request's observer.
     */
    public SearchPresenter(SearchContract.ItemsView view, Context context) {
        this.view = view;
        this.context = context;
        apiHelper = APIServiceHelper.getInstance();
        language = Util.getLocale(context);
    }


    @Override
    public void getItems( String search) {
        // The user id is looked up per call, so a login between searches is picked up by the next
        // one; subscribeOn moves the request onto the I/O scheduler and observeOn brings the
        // callbacks back to the main thread.
        apiHelper.search(language, search, SharedPrefsHelper.getInstance()
                .getLoginUserId(context))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<OffersResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(OffersResponse offersResponse) {
                        if (offersResponse != null) {
                            // A response whose success flag is false is reported the same way as a
                            // missing response or an error, with no detail passed to the view.
                            if (offersResponse.getmSuccess()  ) {
                                view.onGetITemsSuccess(offersResponse);
                            } else {
                                view.onGetItemsFailed();
                            }
                        } else {
                            view.onGetItemsFailed();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error from the stream ends here and reaches the view as the same
                        // failure callback.
                        view.onGetItemsFailed();
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }
    @Override
    public void searchHome(String cityid , String date) {
        // Sends the city id and date in place of search text, and no user id; results go to the
        // same view callbacks as getItems, so the fragment handles both requests alike.
        apiHelper.homeSearch(language, cityid, date)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<OffersResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(OffersResponse offersResponse) {
                        if (offersResponse != null) {
                            if (offersResponse.getmSuccess() ) {
                                view.onGetITemsSuccess(offersResponse);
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
                        Log.d("ffffff3" , "fffff");
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }


    @Override
    public void addFav(String itemID) {

        apiHelper.addFav( itemID,SharedPrefsHelper.getInstance().getLoginUserId(context))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ReviewsResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ReviewsResponse response) {
                        if (response != null) {
                            // On success the status code is passed through, and the fragment uses
                            // 201 and 202 to choose the heart icon.
                            if (response.isSuccess()) {
                                view.onAddToFavSuccess(response.getMsg(),response.getStatusCode());
                            } else {
                                view.onAddToFavFailed(response.getMsg(),response.getStatusCode());
                            }
                        } else {
                            // A missing response and a thrown error both fall back to the
                            // localized something_wrong text with code 0.
                            view.onAddToFavFailed(context.getResources().getString(R.string.something_wrong),0);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onAddToFavFailed(context.getResources().getString(R.string.something_wrong),0);

                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }
}
