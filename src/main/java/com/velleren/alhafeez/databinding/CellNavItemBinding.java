/*
 * Binds the cell_nav_item layout, a LinearLayout root with an ImageView and a TextViewWithFont, to
 * typed fields, and also exposes the root as layoutRoot. bind checks imgview_item first and
 * txtview_item_title second. It stops at the first one that is missing.
 */
package com.velleren.alhafeez.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.alhafeez.R;
import com.velleren.alhafeez.ui.custom.TextViewWithFont;

public final class CellNavItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgviewItem;

  /**
   * The same LinearLayout instance that getRoot returns, not a separate child.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextViewWithFont txtviewItemTitle;

  private CellNavItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgviewItem,
      @NonNull LinearLayout layoutRoot, @NonNull TextViewWithFont txtviewItemTitle) {
    this.rootView = rootView;
    this.imgviewItem = imgviewItem;
    this.layoutRoot = layoutRoot;
    this.txtviewItemTitle = txtviewItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellNavItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellNavItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_nav_item, parent, false);
    // When attachToParent is true, parent must be non-null for this addView call. The
    // single-argument inflate always passes null and false, so it never reaches this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellNavItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgview_item;
      ImageView imgviewItem = ViewBindings.findChildViewById(rootView, id);
      if (imgviewItem == null) {
        break missingId;
      }

      // This assignment sits between the two lookups and does not touch id. Any failure after this
      // line can only come from txtview_item_title.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.txtview_item_title;
      TextViewWithFont txtviewItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtviewItemTitle == null) {
        break missingId;
      }

      return new CellNavItemBinding((LinearLayout) rootView, imgviewItem, layoutRoot,
          txtviewItemTitle);
    }
    // If imgview_item is absent, this reports it and txtview_item_title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
