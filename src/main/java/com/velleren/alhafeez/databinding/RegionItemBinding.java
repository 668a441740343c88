/*
 * Gives typed access to the single name text view of the region_item layout, whose root must be a
 * RelativeLayout. inflate creates the tree, and bind resolves name, throwing with the resource
 * name if it is absent.
 */
package com.velleren.alhafeez.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.alhafeez.R;
import com.velleren.alhafeez.ui.custom.BoldTextView;

/**
 * A view Binding object that can be used to access elements in
 * <code>res/layout/region_item.xml</code>. Provides direct access to all views that have
 * IDs.
 */
public final class RegionItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BoldTextView name;

  private RegionItemBinding(@NonNull RelativeLayout rootView, @NonNull BoldTextView name) {
    this.rootView = rootView;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.region_item, parent, false);
    // Passing attachToParent true requires a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one lookup, id can only be R.id.name when the throw below is reached.
      id = R.id.name;
      BoldTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The cast happens after the lookup succeeds. A root of another type throws
      // ClassCastException.
      return new RegionItemBinding((RelativeLayout) rootView, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
