/*
 * Reviews are fetched by entity id, while changes are made per review: edit needs both the entity
 * and review ids, delete only the review id. All three changes report through one success and one
 * failure callback, and a failed fetch carries no message.
 */
package com.velleren.alhafeez.ui.fragments.reviews;

import com.velleren.alhafeez.network.models.ReviewsPayload;

import java.util.List;

/**
 * An entity's reviews: list them, and add, edit or delete the logged-in client's own.
 */
public interface ReviewsContract {

    interface ReviewsView {
        void onGetReviewsSuccess(List<ReviewsPayload> reviews);

        void onGetReviewsFailed();

        /** An add, edit or delete went through; message is the server's. */
        void onReviewChanged(String message);

        void onReviewFailed(String message);
    }

    interface ReviewsPresenter {
        void getReviews(String entityId);

        void addReview(String entityId, String rate, String comment);

        void editReview(String entityId, String reviewId, String rate, String comment);

        void deleteReview(String reviewId);
    }
}
