/*
 * The entity argument drives everything: without it, the view is returned empty and no button is
 * wired. With it, reviews are fetched at once, add and the adapter's edit share one dialog, and
 * every successful change refetches the whole list. The call and WhatsApp buttons build intents
 * from the entity's numbers and open them only if some app can handle them.
 */
package com.velleren.alhafeez.ui.fragments.reviews;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.velleren.alhafeez.R;
import com.velleren.alhafeez.databinding.FragmentReviewsBinding;
import com.velleren.alhafeez.databinding.ReviewLayoutBinding;
import com.velleren.alhafeez.local.SharedPrefsHelper;
import com.velleren.alhafeez.network.models.EntityPayload;
import com.velleren.alhafeez.network.models.ReviewsPayload;
import com.velleren.alhafeez.ui.adapters.ReviewsAdapter;
import com.velleren.alhafeez.ui.adapters.listeners.ReviewListener;
import com.velleren.alhafeez.ui.fragments.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The reviews tab of an entity's details (the Serializable "item" argument). Lists its reviews;
 * a logged-in client adds one and edits or deletes their own, a guest is asked to log in.
 */
public class ReviewsFragment extends BaseFragment implements ReviewsContract.ReviewsView, ReviewListener {

    private FragmentReviewsBinding binding;
    ReviewsPresenter presenter;
    EntityPayload item;

    public static ReviewsFragment newInstance() {
        return new ReviewsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentReviewsBinding.inflate(inflater, container, false);
        // The presenter is built before the arguments are read, so it exists even when the screen
        // stays empty.
        presenter = new ReviewsPresenter(this, getContext());
        if (getArguments() != null) {
            item = (EntityPayload) getArguments().getSerializable("item");
        }
        binding.reviewsRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        // Returning here leaves the add, call and WhatsApp buttons without listeners.
        if (item == null) {
            return binding.getRoot();
        }
        presenter.getReviews(item.getId());

        binding.btnAddreview.setOnClickListener(v -> showReviewDialog(null, "", null));
        binding.btnCall.setOnClickListener(v -> {
            if (item.getMobile() != null)
                open(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:+973" + item.getMobile())));
        });
        binding.btnWhatsapp.setOnClickListener(v -> {
            if (item.getWhatsapp() != null)
                open(new Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send?phone=+973" + item.getWhatsapp()))
                        .setPackage("com.whatsapp"));
        });
        return binding.getRoot();
    }

    private void open(Intent intent) {
        // Starting an intent that nothing can handle would throw ActivityNotFoundException, so it
        // is resolved first.
        if (intent.resolveActivity(requireActivity().getPackageManager()) != null) {
            startActivity(intent);
        }
    }

    /**
     * The add/edit dialog; reviewId null adds a new review, otherwise edits that one.
     */
    private void showReviewDialog(String reviewId, String comment, String rate) {
        // Guests never see the dialog, on either the add or the edit path; the host's login dialog
        // is asked for instead.
        if (!SharedPrefsHelper.getInstance().getLoggedIn(getContext())) {
            if (mListener != null)
                mListener.showLoginDialog();
            return;
        }
        Dialog dialog = new Dialog(requireActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ReviewLayoutBinding dialogBinding = ReviewLayoutBinding.inflate(getLayoutInflater());
        dialog.setContentView(dialogBinding.getRoot());
        // A transparent window lets only the inflated layout's own background show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogBinding.addComment.setText(comment);
        // A rate that is null or not a number leaves the bar at its layout default.
        if (rate != null) {
            try {
                dialogBinding.addRate.setRating(Float.parseFloat(rate));
            } catch (NumberFormatException ignored) {
            }
        }
        dialogBinding.rate.setOnClickListener(v -> {
            String text = dialogBinding.addComment.getText().toString().trim();
            // An empty or whitespace-only comment only toasts, and the dialog stays open for
            // another try.
            if (text.isEmpty()) {
                Toast.makeText(getActivity(), getString(R.string.enter_review), Toast.LENGTH_SHORT).show();
                return;
            }
            // Stars are rounded to a whole number: a rating of 3.5 is sent as "4" and 2.4 as "2".
            String stars = String.valueOf(Math.round(dialogBinding.addRate.getRating()));
            if (reviewId == null) {
                presenter.addReview(item.getId(), stars, text);
            } else {
                presenter.editReview(item.getId(), reviewId, stars, text);
            }
            // Dismissed as soon as the request is sent; its result arrives later through
            // onReviewChanged or onReviewFailed.
            dialog.dismiss();
        });
        dialog.show();
    }

    @Override
    public void onEditClicked(String reviewId, String comment, String rate) {
        showReviewDialog(reviewId, comment, rate);
    }

    @Override
    public void onDeleteClicked(String reviewId) {
        presenter.deleteReview(reviewId);
    }

    @Override
    public void onGetReviewsSuccess(List<ReviewsPayload> reviews) {
        if (binding != null && getActivity() != null) {
            // A new adapter over a copy of the list replaces the old one on every fetch.
            binding.reviewsRecycler.setAdapter(new ReviewsAdapter(new ArrayList<>(reviews), getContext(), this));
        }
    }

    /**
     * A failed fetch leaves the current list as it is.
     */
    @Override
    public void onGetReviewsFailed() {
    }

    @Override
    public void onReviewChanged(String message) {
        if (getActivity() == null || getActivity().isFinishing())
            return;
        // A null or empty server message skips the toast but still reloads.
        if (message != null && !message.isEmpty())
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        // item is set here, since changes only start from listeners wired after the item check.
        presenter.getReviews(item.getId());
    }

    @Override
    public void onReviewFailed(String message) {
        if (getActivity() != null && !getActivity().isFinishing())
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }
}
