/*
 * Binds the reviews layout. bind finds three ButtonWithFont views and a RecyclerView under the
 * root by ID, in a fixed order, and throws naming the first that is absent. Otherwise the private
 * constructor stores the four references. Both inflate overloads create R.layout.fragment_reviews
 * and pass through bind, and getRoot returns the LinearLayout root.
 */
package com.velleren.alhafeez.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.alhafeez.R;
import com.velleren.alhafeez.ui.custom.ButtonWithFont;

public final class FragmentReviewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonWithFont btnAddreview;

  @NonNull
  public final ButtonWithFont btnCall;

  @NonNull
  public final ButtonWithFont btnWhatsapp;

  @NonNull
  public final RecyclerView reviewsRecycler;

  /**
   * Only bind calls this, with the lookups already checked. The three button parameters share a
   * type, so their order must match the call in bind.
   */
  private FragmentReviewsBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonWithFont btnAddreview, @NonNull ButtonWithFont btnCall,
      @NonNull ButtonWithFont btnWhatsapp, @NonNull RecyclerView reviewsRecycler) {
    this.rootView = rootView;
    this.btnAddreview = btnAddreview;
    this.btnCall = btnCall;
    this.btnWhatsapp = btnWhatsapp;
    this.reviewsRecycler = reviewsRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and attaching happens below. Passing attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_reviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReviewsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A failed check breaks out with id set to the missing view's ID; for example, it holds
    // R.id.btn_call when only that button is absent. The code after the block turns that ID into
    // the exception message.
    missingId: {
      id = R.id.btn_addreview;
      ButtonWithFont btnAddreview = ViewBindings.findChildViewById(rootView, id);
      if (btnAddreview == null) {
        break missingId;
      }

      id = R.id.btn_call;
      ButtonWithFont btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btn_whatsapp;
      ButtonWithFont btnWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (btnWhatsapp == null) {
        break missingId;
      }

      id = R.id.reviews_recycler;
      RecyclerView reviewsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (reviewsRecycler == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another class throws ClassCastException
      // here even when all four views exist.
      return new FragmentReviewsBinding((LinearLayout) rootView, btnAddreview, btnCall, btnWhatsapp,
          reviewsRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
