/*
 * Gives typed access to the region_popup layout, exposing its root and one RecyclerView. Both
 * inflate overloads funnel into bind. bind finds the list by ID and throws a NullPointerException
 * naming the ID when it is not under the root.
 */
package com.velleren.alhafeez.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.alhafeez.R;

/**
 * A view Binding object that can be used to access elements in
 * <code>res/layout/region_popup.xml</code>. Provides direct access to all views that have
 * IDs.
 */
public final class RegionPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Only found here, never configured. The adapter and layout manager are left for the caller to
   * set.
   */
  @NonNull
  public final RecyclerView recyclerHome;

  private RegionPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerHome) {
    this.rootView = rootView;
    this.recyclerHome = recyclerHome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegionPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root with no parent, so the inflater does not apply layout_ attributes on the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegionPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.region_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegionPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_home;
      // findChildViewById searches the root's descendants, so the root view itself is not matched
      // even if it carries this ID.
      RecyclerView recyclerHome = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHome == null) {
        break missingId;
      }

      return new RegionPopupBinding((RelativeLayout) rootView, recyclerHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
