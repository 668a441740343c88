/*
 * Gives typed access to the review_layout views under a RelativeLayout root: a comment field, a
 * RatingBar, a progress bar, a button and a title text. inflate creates the tree and delegates to
 * bind, which resolves the five children by ID in sequence. The first absent ID ends the search
 * and becomes the NullPointerException message.
 */
package com.velleren.alhafeez.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.alhafeez.R;
import com.velleren.alhafeez.ui.custom.ButtonWithFont;
import com.velleren.alhafeez.ui.custom.EditTextWithFont;
import com.velleren.alhafeez.ui.custom.TextViewWithFont;

/**
 * A view Binding object that can be used to access elements in
 * <code>res/layout/review_layout.xml</code>. Provides direct access to all views that have
 * IDs.
 */
public final class ReviewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditTextWithFont addComment;

  /**
   * The only field here without a counterpart in the report layout binding. That binding resolves
   * the other four IDs the same way.
   */
  @NonNull
  public final RatingBar addRate;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ButtonWithFont rate;

  @NonNull
  public final TextViewWithFont title2;

  private ReviewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull EditTextWithFont addComment, @NonNull RatingBar addRate,
      @NonNull ProgressBar progressBar, @NonNull ButtonWithFont rate,
      @NonNull TextViewWithFont title2) {
    this.rootView = rootView;
    this.addComment = addComment;
    this.addRate = addRate;
    this.progressBar = progressBar;
    this.rate = rate;
    this.title2 = title2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, so the caller must attach getRoot wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.review_layout, parent, false);
    // Only reached with attachToParent true. There, a null parent makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id first and then searches, so id matches the view being checked when a
    // break occurs.
    missingId: {
      id = R.id.add_comment;
      EditTextWithFont addComment = ViewBindings.findChildViewById(rootView, id);
      if (addComment == null) {
        break missingId;
      }

      id = R.id.add_rate;
      RatingBar addRate = ViewBindings.findChildViewById(rootView, id);
      if (addRate == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rate;
      ButtonWithFont rate = ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.title2;
      TextViewWithFont title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      // Returns only after all five lookups succeed, so every public field is non-null as the
      // annotations promise.
      return new ReviewLayoutBinding((RelativeLayout) rootView, addComment, addRate, progressBar,
          rate, title2);
    }
    // Resolving the name needs the root's Resources, so the message is built from the same view
    // that was searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
