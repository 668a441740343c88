/*
 * Fetches the logged-in user's pools and asks the server to open a period, then reports each
 * outcome to the view. Both requests read the login user id from shared preferences at call time.
 * They run on the IO scheduler and deliver their callbacks on the Android main thread, so the view
 * methods can touch widgets directly. The language sent with the pool request is fixed when the
 * presenter is built.
 */
package com.velleren.alhafeez.ui.fragments.my_pools;

import android.content.Context;

import com.velleren.alhafeez.R;
import com.velleren.alhafeez.local.SharedPrefsHelper;
import com.velleren.alhafeez.network.responses.MyPoolsResponse;
import com.velleren.alhafeez.network.service.APIService;
import com.velleren.alhafeez.network.service.APIServiceHelper;
import com.velleren.alhafeez.utils.Util;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class MyPoolsPresenter implements MyPoolsContract.MyPoolsPresenter {
    private Context context;
    private MyPoolsContract.MyPoolsView view;
    private SharedPrefsHelper prefsHelper;
    private APIService apiHelper;
    private String language;

    public MyPoolsPresenter(Context context, MyPoolsContract.MyPoolsView view) {
        this.context = context;
        this.view = view;
        this.prefsHelper = SharedPrefsHelper.getInstance();
        // Read once here, so a locale change made after construction is not sent until a new
        // presenter is created.
        this.language = Util.getLocale(context);
        this.apiHelper = APIServiceHelper.getInstance();
    }

    @Override
    public void getPools() {

        // subscribeOn affects the upstream request wherever it sits in the chain, so the call runs
        // on an IO thread while observeOn moves the results back to the main thread.
        apiHelper.getPools(language, SharedPrefsHelper.getInstance().getLoginUserId(context))
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Observer<MyPoolsResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MyPoolsResponse response) {
                        // There are three outcomes: success hands the payload to the view, a
                        // server-side failure shows the server's message, and a null body falls
                        // back to the generic error string.
                        if (response != null) {
                            if (response.getSuccess())
                                view.onPoolsListReturnedSuccessfully(response.getPayload());
                            else
                                view.onPoolsListFailed(response.getMsg());
                        } else
                            view.onPoolsListFailed(context.getResources().getString(R.string.something_wrong));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and parsing errors all show the same generic text rather than
                        // the exception message.
                        view.onPoolsListFailed(context.getResources().getString(R.string.something_wrong));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void openPeriod(String entity_id, String period, String date, String type, String res_id) {
        apiHelper.openPeriod(entity_id, SharedPrefsHelper.getInstance().getLoginUserId(context), period, date, type, res_id)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Observer<MyPoolsResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MyPoolsResponse response) {
                        // Unlike getPools, a null body produces no view callback at all, and a
                        // failure passes the response message on to the view.
                        if (response != null) {
                            if (response.getSuccess())
                                view.onOpenPeriodSuccess(response.getMsg());
                            else
                                view.onOpenPeriodFailed(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The raw exception message goes to the view, and Throwable.getMessage can
                        // be null.
                        view.onOpenPeriodFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
