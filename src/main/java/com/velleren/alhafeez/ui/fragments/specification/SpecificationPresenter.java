/*
 * One call makes one request: the report goes out on the io scheduler, and the result comes back
 * on the main thread through one of the two callbacks.
 */
package com.velleren.alhafeez.ui.fragments.specification;

import android.content.Context;

import com.velleren.alhafeez.R;
import com.velleren.alhafeez.local.SharedPrefsHelper;
import com.velleren.alhafeez.network.service.APIServiceHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Sends a report about an entity in the logged-in client's name (the request DetailsPresenter's
 * addReport makes) and hands the server's message to the view.
 */
public class SpecificationPresenter implements SpecificationContract.SpecificationPresenter {
    private final SpecificationContract.SpecificationView view;
    private final Context context;

    public SpecificationPresenter(SpecificationContract.SpecificationView view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void addReport(String id, String comment) {
        // Resolved before subscribing, so the error path needs no context lookup.
        String failed = context.getString(R.string.something_wrong);
        // The sender is whoever is logged in when addReport runs.
        APIServiceHelper.getInstance().addReport(id, comment, SharedPrefsHelper.getInstance().getLoginUserId(context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // A null reply or an unsuccessful flag counts as failure.
                    if (response != null && response.isSuccess()) {
                        view.onAddReportSuccess(response.getMsg());
                    } else {
                        // A null reply or a thrown error gets the generic text; otherwise the
                        // server's own message is shown.
                        view.onAddReportFailed(response != null ? response.getMsg() : failed);
                    }
                }, e -> view.onAddReportFailed(failed));
    }
}
