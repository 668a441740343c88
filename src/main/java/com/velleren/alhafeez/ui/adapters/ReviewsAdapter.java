/*
 * Shows reviews with the author's name, comment, rating text and date, and right-aligns the text
 * for Arabic. Edit and delete icons are shown only on reviews whose client id equals the stored
 * login user id. Taps on those icons send the review id, and for edit also the current comment and
 * rating, to ReviewListener, which carries out the change. Every bind reads the language and the
 * user id from SharedPrefsHelper.
 */
package com.velleren.alhafeez.ui.adapters;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velleren.alhafeez.databinding.CellReviewsBinding;
import com.velleren.alhafeez.local.SharedPrefsHelper;
import com.velleren.alhafeez.network.models.ReviewsPayload;
import com.velleren.alhafeez.ui.adapters.listeners.ReviewListener;

import java.util.ArrayList;

public class ReviewsAdapter extends RecyclerView.Adapter<ReviewsAdapter.MyViewHolder> {

    ArrayList<ReviewsPayload> reviews;
    Context context;
    ReviewListener reviewListener;

    public ReviewsAdapter(ArrayList<ReviewsPayload> reviews, Context context, ReviewListener reviewListener) {
        this.reviews = reviews;
        this.context = context;
        this.reviewListener = reviewListener;


    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CellReviewsBinding cellReviewsBinding = CellReviewsBinding.inflate(LayoutInflater.from(context), parent, false);
        return new MyViewHolder(cellReviewsBinding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final ReviewsPayload item = reviews.get(position);
        // The client can be null, so the name is read only inside this check.
        if (item.getClient() != null) {
            if (item.getClient().getName() != null && item.getClient().getName().length() > 0) {
                holder.cellReviewsBinding.txtUsername.setText(item.getClient().getName().toString());
            }

        }
        if (item.getComment() != null && item.getComment().length() > 0) {
            holder.cellReviewsBinding.txtComment.setText(item.getComment());
        }
        // The rating is a string and is shown exactly as it comes.
        if (item.getRate() != null && item.getRate().length() > 0) {
            holder.cellReviewsBinding.txtRating.setText(item.getRate());
        }
        if (item.getDate() != null && item.getDate().length() > 0) {
            holder.cellReviewsBinding.txtDate.setText(item.getDate());
        }
        // equals is called on the stored language, so that value must be non-null. Only "ar"
        // changes the gravity, and only for the username, comment and date views. The rating view
        // and all other languages keep their existing gravity.
        if (SharedPrefsHelper.getInstance().getLanguage(context).equals("ar")) {
            holder.cellReviewsBinding.txtUsername.setGravity(Gravity.RIGHT);
            holder.cellReviewsBinding.txtComment.setGravity(Gravity.RIGHT);
            holder.cellReviewsBinding.txtDate.setGravity(Gravity.RIGHT);

        }
        // Delete sends only the review id. Whether the icon can be seen, and so tapped, is decided
        // by the ownership check below.
        holder.cellReviewsBinding.imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (reviewListener != null) {
                    reviewListener.onDeleteClicked(item.getId());

                }
            }
        });

        // equals is called on the stored login user id, so that id must be non-null. A review
        // counts as the user's own when it matches getClientId; on any other review both icons
        // are hidden.
        if (SharedPrefsHelper.getInstance().getLoginUserId(context).equals(item.getClientId())) {
            holder.cellReviewsBinding.imgEdit.setVisibility(View.VISIBLE);
            holder.cellReviewsBinding.imgDelete.setVisibility(View.VISIBLE);

        } else {
            holder.cellReviewsBinding.imgEdit.setVisibility(View.GONE);
            holder.cellReviewsBinding.imgDelete.setVisibility(View.GONE);
        }
        // Edit sends the review id along with the comment and rate held by this item.
        holder.cellReviewsBinding.imgEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (reviewListener != null) {
                    reviewListener.onEditClicked(item.getId(), item.getComment(), item.getRate());

                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // There is no null check, so the list passed to the constructor must be non-null.
        return reviews.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        /**
         * Keeps the binding so that bind can set the texts, the gravity, the icon visibility and
         * the listeners.
         */
        private CellReviewsBinding cellReviewsBinding;

        public MyViewHolder(CellReviewsBinding cellReviewsBinding) {
            super(cellReviewsBinding.getRoot());
            this.cellReviewsBinding = cellReviewsBinding;
        }
    }

}
