/*
 * Sends four kinds of item requests (details, favourite, report, booking) for the logged-in user
 * and routes each outcome to a matching view callback. Every request runs on the io scheduler and
 * delivers its result on the Android main thread. Each subscription is registered in one shared
 * CompositeDisposable, so dispose() can cut off all pending results at once. A null body and a
 * thrown error both end in the same failure callback. Booking results are reported through the
 * report callbacks, so the view shows them the same way it shows a report outcome.
 */
package com.velleren.alhafeez.ui.fragments.details;

import android.content.Context;

import com.velleren.alhafeez.R;
import com.velleren.alhafeez.local.SharedPrefsHelper;
import com.velleren.alhafeez.network.responses.Check_Model;
import com.velleren.alhafeez.network.responses.ItemDetailsResponse;
import com.velleren.alhafeez.network.responses.ReviewsResponse;
import com.velleren.alhafeez.network.service.APIService;
import com.velleren.alhafeez.network.service.APIServiceHelper;
import com.velleren.alhafeez.utils.Util;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class DetailsPresenter implements DetailsContract.DetailsPresenter {
    DetailsContract.DetailsView view;
    APIService apiHelper;
    Context context;
    /**
     * Read once in the constructor and sent with every details request, so a locale change made
     * later is not picked up by this instance.
     */
    private String language;
    /**
     * Holds the Disposable of every request started here; clear() cancels them all but leaves the
     * container usable for later requests.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    DetailsPresenter(DetailsContract.DetailsView view, Context context) {
        this.view = view;
        this.context = context;
        apiHelper = APIServiceHelper.getInstance();
        language = Util.getLocale(context);
    }

    @Override
    public void addFav(String Id) {
        // subscribeOn acts on the source wherever it sits in the chain, so the request itself runs
        // on io while the observer methods below run on the main thread.
        apiHelper.addFav(Id, SharedPrefsHelper.getInstance().getLoginUserId(context))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ReviewsResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering here is what lets dispose() stop this request before its
                        // result reaches the view.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ReviewsResponse response) {
                        // A null body is handled like a failure, with the generic message and a
                        // status code of 0.
                        if (response != null) {
                            if (response.isSuccess()) {
                                // Both branches pass the server's message and status code, so the
                                // view can tell different outcomes apart by code.
                                view.onAddToFavSuccess(response.getMsg(), response.getStatusCode());
                            } else {
                                view.onAddToFavFailed(response.getMsg(), response.getStatusCode());
                            }
                        } else {
                            view.onAddToFavFailed(context.getResources().getString(R.string.something_wrong), 0);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any network or parsing error gives the same generic message and status 0
                        // as a null body; the throwable itself is dropped.
                        view.onAddToFavFailed(context.getResources().getString(R.string.something_wrong), 0);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getItemDetails(String item_id) {
        // Sends the language captured at construction, the item id and the stored login user id.
        apiHelper.getItemDetails(language, item_id, SharedPrefsHelper.getInstance().getLoginUserId(context))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ItemDetailsResponse>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ItemDetailsResponse response) {
                        if (response != null) {
                            if (response.getSuccess()) {
                                // The whole response goes to the view, which reads the item fields
                                // from it.
                                view.onGetDetailsSuccess(response);
                            } else {
                                view.onGetDetailsFailed();
                            }
                        } else {
                            view.onGetDetailsFailed();

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors, null bodies and unsuccessful replies all end in the same
                        // callback, which carries no message.
                        view.onGetDetailsFailed();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void addReport(String item_id,String details) {
        apiHelper.addReport(item_id, details,
                SharedPrefsHelper.getInstance().getLoginUserId(context)).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ReviewsResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ReviewsResponse response) {
                        if (response != null) {
                            if (response.isSuccess()) {
                                view.onAddReportSuccess(response.getMsg());
                            } else {
                                view.onAddReportFailed(response.getMsg());
                            }
                        } else {
                            // Without a body there is no server message, so the generic string
                            // from resources is shown instead.
                            view.onAddReportFailed(context.getResources().getString(R.string.something_wrong));

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onAddReportFailed(context.getResources().getString(R.string.something_wrong));

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    @Override
    public void book(String item_id,String date,String period) {
        // The user id comes first here, followed by the item id, date and period, unlike addReport
        // where the item id leads.
        apiHelper.book(SharedPrefsHelper.getInstance().getLoginUserId(context),item_id
                , date, period).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Check_Model>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(Check_Model model) {
                        if (model != null) {
                            // The success flag arrives as text; only the exact string "true"
                            // counts as success, and any other value goes to the failure branch
                            // with the server's message.
                            if (model.getSuccess().equals("true")) {
                                view.onAddReportSuccess(model.getMsg());
                            } else {
                                view.onAddReportFailed(model.getMsg());
                            }
                        } else {
                            view.onAddReportFailed(context.getResources().getString(R.string.something_wrong));

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onAddReportFailed(context.getResources().getString(R.string.something_wrong));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Once cleared, no pending request calls back into the view; requests started afterwards still
     * register normally.
     */
    public void dispose() {
        disposables.clear();
    }
}
