/*
 * Binds the info_item layout, which has a LinearLayout root and one required BoldTextView called
 * name. inflate inflates the layout, attaches it only if asked, and passes the root to bind. bind
 * returns the binding or throws a NullPointerException naming the missing id.
 */
package com.velleren.alhafeez.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.alhafeez.R;
import com.velleren.alhafeez.ui.custom.BoldTextView;

public final class InfoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BoldTextView name;

  private InfoItemBinding(@NonNull LinearLayout rootView, @NonNull BoldTextView name) {
    this.rootView = rootView;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the parent only shapes the root's LayoutParams and the item is
    // left unattached for the caller to place.
    View root = inflater.inflate(R.layout.info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.name;
      // The view must be a BoldTextView; a plain TextView with the id name fails with
      // ClassCastException rather than the missing-view error.
      BoldTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root cast requires the item's top element to be a LinearLayout.
      return new InfoItemBinding((LinearLayout) rootView, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
