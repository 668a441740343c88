/*
 * Holds direct references to the views of the cell_service layout, so callers reach the arrow and
 * item images, the bold title and the nested sub-service RecyclerView without searching by id
 * again. Both inflate overloads build the layout and hand its root to bind. bind looks up each
 * required child by id and either builds the holder or throws, naming the first id it did not
 * find. The root LinearLayout is stored twice, once as the getRoot result and once as layoutRoot.
 */
package com.velleren.alhafeez.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.alhafeez.R;
import com.velleren.alhafeez.ui.custom.BoldTextView;

public final class CellServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView imgviewItem;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final RecyclerView subServicesRecycler;

  @NonNull
  public final BoldTextView txtviewItemTitle;

  private CellServiceBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrow,
      @NonNull ImageView imgviewItem, @NonNull LinearLayout layoutRoot,
      @NonNull RecyclerView subServicesRecycler, @NonNull BoldTextView txtviewItemTitle) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.imgviewItem = imgviewItem;
    this.layoutRoot = layoutRoot;
    this.subServicesRecycler = subServicesRecycler;
    this.txtviewItemTitle = txtviewItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which bind
    // needs for its cast, while parent still supplies layout params. Attaching is then done by
    // hand, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellServiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The first null breaks out of the block, so only that id reaches the error below; with
    // imgview_item and the title both absent, only imgview_item is reported.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.imgview_item;
      ImageView imgviewItem = ViewBindings.findChildViewById(rootView, id);
      if (imgviewItem == null) {
        break missingId;
      }

      // The root itself serves as layoutRoot, so no child lookup is made for it.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.sub_services_recycler;
      RecyclerView subServicesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (subServicesRecycler == null) {
        break missingId;
      }

      id = R.id.txtview_item_title;
      BoldTextView txtviewItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtviewItemTitle == null) {
        break missingId;
      }

      return new CellServiceBinding((LinearLayout) rootView, arrow, imgviewItem, layoutRoot,
          subServicesRecycler, txtviewItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
