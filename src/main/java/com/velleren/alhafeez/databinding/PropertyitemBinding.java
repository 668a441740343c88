/*
 * Gives typed access to the views of the propertyitem layout through five public fields plus the
 * root. Callers either inflate a fresh tree or pass an existing one to bind. Both paths end in
 * bind, which checks the five IDs in order and throws on the first absent one, so a returned
 * binding never holds null views.
 */
package com.velleren.alhafeez.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.alhafeez.R;
import com.velleren.alhafeez.ui.custom.BoldTextView;
import com.velleren.alhafeez.ui.custom.Rounded_image_corners;

/**
 * A view Binding object that can be used to access elements in
 * <code>res/layout/propertyitem.xml</code>. Provides direct access to all views that have
 * IDs.
 */
public final class PropertyitemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView eye;

  /**
   * Rounded_image_corners is a custom view type. The lookup in bind must find a view of this type
   * under the image ID, or the assignment throws ClassCastException.
   */
  @NonNull
  public final Rounded_image_corners image;

  @NonNull
  public final BoldTextView price;

  @NonNull
  public final RelativeLayout priceRel;

  @NonNull
  public final BoldTextView txtViews;

  private PropertyitemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView eye,
      @NonNull Rounded_image_corners image, @NonNull BoldTextView price,
      @NonNull RelativeLayout priceRel, @NonNull BoldTextView txtViews) {
    this.rootView = rootView;
    this.eye = eye;
    this.image = image;
    this.price = price;
    this.priceRel = priceRel;
    this.txtViews = txtViews;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PropertyitemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree. The caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropertyitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The result is the new layout's root, not parent, because false is always passed to the
    // inflater.
    View root = inflater.inflate(R.layout.propertyitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertyitemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run eye, image, price, price_rel, txt_views. Only the first missing ID is reported,
    // even if later ones are missing too.
    missingId: {
      id = R.id.eye;
      ImageView eye = ViewBindings.findChildViewById(rootView, id);
      if (eye == null) {
        break missingId;
      }

      id = R.id.image;
      Rounded_image_corners image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.price;
      BoldTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_rel;
      RelativeLayout priceRel = ViewBindings.findChildViewById(rootView, id);
      if (priceRel == null) {
        break missingId;
      }

      id = R.id.txt_views;
      BoldTextView txtViews = ViewBindings.findChildViewById(rootView, id);
      if (txtViews == null) {
        break missingId;
      }

      // The root cast is the last step, so a missing child is reported before a wrong root type
      // is.
      return new PropertyitemBinding((RelativeLayout) rootView, eye, image, price, priceRel, txtViews);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
