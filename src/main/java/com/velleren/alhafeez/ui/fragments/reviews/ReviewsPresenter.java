/*
 * getReviews reports the list or a bare failure. Add, edit and delete all go through send, which
 * turns each reply into a changed or failed callback with the server's message. The client id is
 * read from the stored login on every change, so it follows whoever is logged in at call time.
 */
package com.velleren.alhafeez.ui.fragments.reviews;

import android.content.Context;

import com.velleren.alhafeez.R;
import com.velleren.alhafeez.local.SharedPrefsHelper;
import com.velleren.alhafeez.network.responses.ReviewsResponse;
import com.velleren.alhafeez.network.service.APIService;
import com.velleren.alhafeez.network.service.APIServiceHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs the review requests on the io scheduler and reports on the main thread. Add, edit and
 * delete are sent in the logged-in client's name.
 */
public class ReviewsPresenter implements ReviewsContract.ReviewsPresenter {
    private final ReviewsContract.ReviewsView view;
    private final Context context;
    private final APIService apiHelper;

    ReviewsPresenter(ReviewsContract.ReviewsView view, Context context) {
        this.view = view;
        this.context = context;
        apiHelper = APIServiceHelper.getInstance();
    }

    @Override
    public void getReviews(String entityId) {
        apiHelper.getReviews(entityId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // A null success flag counts as failure here.
                    if (Boolean.TRUE.equals(response.getSuccess()) && response.getPayload() != null) {
                        view.onGetReviewsSuccess(response.getPayload());
                    } else {
                        view.onGetReviewsFailed();
                    }
                }, e -> view.onGetReviewsFailed());
    }

    @Override
    public void addReview(String entityId, String rate, String comment) {
        send(apiHelper.addReview(entityId, rate, comment, clientId()));
    }

    @Override
    public void editReview(String entityId, String reviewId, String rate, String comment) {
        // The review id goes last in the edit request, after the client id.
        send(apiHelper.editReview(entityId, rate, comment, clientId(), reviewId));
    }

    @Override
    public void deleteReview(String reviewId) {
        send(apiHelper.deleteReview(reviewId, clientId()));
    }

    private String clientId() {
        return SharedPrefsHelper.getInstance().getLoginUserId(context);
    }

    private void send(Observable<ReviewsResponse> request) {
        // The fallback text is resolved before subscribing, so the callbacks need no context
        // lookup.
        String failed = context.getString(R.string.something_wrong);
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // On success the message is passed on even when null, and onReviewChanged
                    // decides whether to show it.
                    if (response.isSuccess()) {
                        view.onReviewChanged(response.getMsg());
                    } else {
                        // A failure without a server message falls back to the generic text.
                        view.onReviewFailed(response.getMsg() != null ? response.getMsg() : failed);
                    }
                }, e -> view.onReviewFailed(failed));
    }
}
