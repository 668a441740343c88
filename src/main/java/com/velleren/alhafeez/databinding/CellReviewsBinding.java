/*
 * Gives typed access to the cell_reviews layout: a LinearLayout root with edit and delete icons
 * and text views for username, comment, date and rating. The inflate overloads build the tree and
 * hand it to bind. bind checks the two icons first, then takes the root itself as layoutRoot, then
 * finds the text views. It returns a binding only when every lookup succeeds, and otherwise throws
 * with the first missing ID's resource name.
 */
package com.velleren.alhafeez.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.alhafeez.R;
import com.velleren.alhafeez.ui.custom.BoldTextView;
import com.velleren.alhafeez.ui.custom.TextViewWithFont;

public final class CellReviewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgEdit;

  /**
   * Not found by ID: bind assigns the root itself, so this is the same object as getRoot().
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextViewWithFont txtComment;

  @NonNull
  public final TextViewWithFont txtDate;

  /**
   * Declared as a plain TextView, unlike the other text fields, so only TextView methods are
   * available through it without a cast.
   */
  @NonNull
  public final TextView txtRating;

  @NonNull
  public final BoldTextView txtUsername;

  /**
   * Private; bind calls it only once all six lookups have returned views.
   */
  private CellReviewsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgDelete,
      @NonNull ImageView imgEdit, @NonNull LinearLayout layoutRoot,
      @NonNull TextViewWithFont txtComment, @NonNull TextViewWithFont txtDate,
      @NonNull TextView txtRating, @NonNull BoldTextView txtUsername) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.imgEdit = imgEdit;
    this.layoutRoot = layoutRoot;
    this.txtComment = txtComment;
    this.txtDate = txtDate;
    this.txtRating = txtRating;
    this.txtUsername = txtUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_reviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellReviewsBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.img_edit;
      ImageView imgEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgEdit == null) {
        break missingId;
      }

      // This cast sits between the icon lookups and the text lookups, so a root that is not a
      // LinearLayout throws ClassCastException only after img_delete and img_edit have been found.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.txt_comment;
      TextViewWithFont txtComment = ViewBindings.findChildViewById(rootView, id);
      if (txtComment == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextViewWithFont txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_rating;
      // Looked up with a plain TextView target, so a TextView subclass in the layout also
      // satisfies this assignment.
      TextView txtRating = ViewBindings.findChildViewById(rootView, id);
      if (txtRating == null) {
        break missingId;
      }

      id = R.id.txt_username;
      BoldTextView txtUsername = ViewBindings.findChildViewById(rootView, id);
      if (txtUsername == null) {
        break missingId;
      }

      // The repeated cast cannot fail here, because the same root already passed it when
      // layoutRoot was assigned.
      return new CellReviewsBinding((LinearLayout) rootView, imgDelete, imgEdit, layoutRoot,
          txtComment, txtDate, txtRating, txtUsername);
    }
    // For example, with img_delete present but img_edit absent, the message ends in
    // com.velleren.alhafeez:id/img_edit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
