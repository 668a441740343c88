/*
 * Reports review actions by id; edit also passes the current comment and rating.
 */
package com.velleren.alhafeez.ui.adapters.listeners;

/**
 * Delete or edit one of the logged-in client's own reviews.
 */
public interface ReviewListener {
    void onDeleteClicked(String reviewId);

    void onEditClicked(String reviewId, String comment, String rate);
}
