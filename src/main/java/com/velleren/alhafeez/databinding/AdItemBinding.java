/*
 * Holds typed references to the two ImageViews of the ad_item layout, whose root is a
 * RelativeLayout. The inflate overloads create the view tree and pass it to bind. bind finds each
 * child by id and builds the holder, and getRoot returns that root.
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

public final class AdItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgviewAdItemPlaceholder;

  @NonNull
  public final ImageView imgviewSliderItem;

  private AdItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgviewAdItemPlaceholder, @NonNull ImageView imgviewSliderItem) {
    this.rootView = rootView;
    this.imgviewAdItemPlaceholder = imgviewAdItemPlaceholder;
    this.imgviewSliderItem = imgviewSliderItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means parent only supplies layout params here. Attaching is done separately by
    // addView, so root stays the inflated layout's own root when it goes to bind.
    View root = inflater.inflate(R.layout.ad_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdItemBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so a break reports the first child that was not found. For
    // example, if the placeholder exists but imgview_slider_item does not, the message names
    // imgview_slider_item.
    missingId: {
      id = R.id.imgview_ad_item_placeholder;
      ImageView imgviewAdItemPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (imgviewAdItemPlaceholder == null) {
        break missingId;
      }

      id = R.id.imgview_slider_item;
      ImageView imgviewSliderItem = ViewBindings.findChildViewById(rootView, id);
      if (imgviewSliderItem == null) {
        break missingId;
      }

      return new AdItemBinding((RelativeLayout) rootView, imgviewAdItemPlaceholder,
          imgviewSliderItem);
    }
    // getResourceName turns the numeric id into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
