/*
 * Sends the section screen's network requests and routes each result to one view callback. Each
 * request is subscribed on the io scheduler and observed on the Android main thread, so callbacks
 * run where views may be touched. The language is read once in the constructor. The login user id
 * is read from shared preferences at the moment of each request except getRegions and
 * getArrangeTypes. Each subscription goes into one shared CompositeDisposable, which dispose()
 * clears to cancel requests still in flight.
 */
package com.velleren.alhafeez.ui.fragments.section_items;

import android.content.Context;
import android.util.Log;

import com.velleren.alhafeez.R;
import com.velleren.alhafeez.local.SharedPrefsHelper;
import com.velleren.alhafeez.network.models.PropertiesResponse;
import com.velleren.alhafeez.network.responses.ArrangeResponse;
import com.velleren.alhafeez.network.responses.OffersResponse;
import com.velleren.alhafeez.network.responses.RegionsResponse;
import com.velleren.alhafeez.network.responses.ReviewsResponse;
import com.velleren.alhafeez.network.service.APIService;
import com.velleren.alhafeez.network.service.APIServiceHelper;
import com.velleren.alhafeez.utils.Util;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ItemsPresenter implements ItemsContract.ItemsPresenter {

    /**
     * Collects each request's subscription through onSubscribe, so a single dispose() call can
     * cancel all of them together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    Context context;
    ItemsContract.ItemsView view;
    APIService apiHelper;
    private String language;

    /**
     * Package-private, so only classes in this package can create it. The locale is captured here,
     * so a language change made after construction does not reach later requests.
     */
    ItemsPresenter(ItemsContract.ItemsView view, Context context) {
        this.view = view;
        this.context = context;
        apiHelper = APIServiceHelper.getInstance();

        language = Util.getLocale(context);

    }

    @Override
    public void getProperties(String subCategoryId, String categoryId, String sort,
                              String method, String regionId, int pageNum) {
        // Arguments reach the service as language, sub-category, category, sort, method, region,
        // user id and page number. This matches the method's own parameter order, with the
        // language put first and the user id put before the page.
        apiHelper.getProperties(language, subCategoryId, categoryId, sort, method, regionId,
                SharedPrefsHelper.getInstance().getLoginUserId(context), pageNum)

                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<PropertiesResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(PropertiesResponse response) {

                        // A response with its success flag set goes to onGetPropertiesSuccess. A
                        // false flag or a null response becomes onGetItemsFailed, the same
                        // callback a stream error uses.
                        if (response != null) {
                            if (response.getSuccess())
                                view.onGetPropertiesSuccess(response);
                            else
                                view.onGetItemsFailed();

                        } else {
                            view.onGetItemsFailed();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onGetItemsFailed();
                        // Concatenating with an empty string turns a null exception message into
                        // the text "null", so Log.d always receives a string.
                        Log.d("pppppppppp", e.getMessage() + "");

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    @Override
    public void getRegions() {

        apiHelper.getRegions(language)

                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<RegionsResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(RegionsResponse response) {

                        // Only a non-null successful response is delivered. An unsuccessful or
                        // null response produces no callback at all, unlike a stream error, which
                        // reports onGetItemsFailed.
                        if (response != null && response.getmSuccess()) {
                            view.onGetRegionsSuccess(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onGetItemsFailed();
                        Log.d("pppppppppp", e.getMessage() + "");

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    @Override
    public void getEntities(String sectionID, int pageNum) {
        // Loads one page of a section for the current user. Success goes to onGetItemsSuccess,
        // while getItemsArranged and getItemsFilter report through onGetITemsSuccess instead.
        apiHelper.getItemsBySection(language, sectionID,
                SharedPrefsHelper.getInstance().getLoginUserId(context), pageNum)

                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<OffersResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(OffersResponse response) {

                        if (response != null) {
                            if (response.getmSuccess())
                                view.onGetItemsSuccess(response);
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

    @Override
    public void getItemsArranged(String arrangeBy, String sectionID, String lat, String lng) {

        // arrangeBy is this method's first parameter, but it is sent after sectionID. lat and lng
        // are forwarded as strings, without parsing.
        apiHelper.getItemsArranged(language, sectionID, arrangeBy,
                SharedPrefsHelper.getInstance().getLoginUserId(context), lat, lng)

                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<OffersResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(OffersResponse response) {

                        if (response != null) {
                            if (response.getmSuccess())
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

    @Override
    public void getItemsFilter(String sectionID, String date) {
        // Here sectionID comes before the user id and date last.
        apiHelper.getItemsFilter(language, sectionID,
                SharedPrefsHelper.getInstance().getLoginUserId(context), date)

                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<OffersResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(OffersResponse response) {

                        if (response != null) {
                            // Shares onGetITemsSuccess with getItemsArranged, so the callback
                            // alone does not tell the view which of the two requests produced the
                            // list.
                            if (response.getmSuccess())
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

    @Override
    public void getArrangeTypes() {
        // Fetches the sort options for the current language; no user id is sent with this request.
        apiHelper.getArrangeTypes(language)

                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ArrangeResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ArrangeResponse response) {

                        // Non-success and null responses are dropped, and onError is empty, so a
                        // failed request for sort types gives the view no callback of any kind.
                        if (response != null && response.getSuccess()) {


                            view.onGetArrangeTypesSuccess(response);
                        }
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
    public void addFav(String entityID) {
        // Unlike the other requests, no language is sent here, only the entity id and the user id.
        apiHelper.addFav(entityID,
                SharedPrefsHelper.getInstance().getLoginUserId(context))

                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ReviewsResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ReviewsResponse response) {

                        if (response != null) {
                            // Both branches pass on the server's own message and status code, so
                            // the view shows the server's wording whether or not the favourite was
                            // accepted.
                            if (response.isSuccess())
                                view.onAddToFavSuccess(response.getMsg(), response.getStatusCode());
                            else
                                view.onAddToFavFailed(response.getMsg(), response.getStatusCode());


                        } else {
                            // A null response and a stream error are reported alike, with the
                            // localized something_wrong string and status 0 in place of a server
                            // code.
                            view.onAddToFavFailed(context.getResources().
                                    getString(R.string.something_wrong), 0);

                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onAddToFavFailed(context.getResources().
                                getString(R.string.something_wrong), 0);

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    @Override
    public void searchDate(String sectionID, String date, String period) {
        // The date and period are forwarded as given. No parsing or validation happens here.
        apiHelper.searchByDate(language, sectionID, date, period,
                SharedPrefsHelper.getInstance().getLoginUserId(context))

                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<OffersResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(OffersResponse response) {

                        if (response != null) {
                            // Date results get their own callback, onGetDateSearchSuccess, so the
                            // view keeps them apart from the other list requests; failures still
                            // share onGetItemsFailed.
                            if (response.getmSuccess())
                                view.onGetDateSearchSuccess(response);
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

    /**
     * Clearing disposes every tracked subscription, so responses still in flight reach no view
     * callback. Unlike disposing the container itself, it leaves the presenter able to start and
     * track new requests.
     */
    public void dispose() {
        disposables.clear();
    }
}
