/*
 * Wraps the inflated sort layout and exposes its confirm button and types RecyclerView as typed
 * fields. Both inflate overloads inflate the layout and pass its root to bind. bind finds each
 * required child by id, then either builds the binding or throws an exception naming the first
 * view it could not find.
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

public final class SortLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonWithFont btnConfirm;

  @NonNull
  public final RecyclerView recyclerTypes;

  private SortLayoutBinding(@NonNull LinearLayout rootView, @NonNull ButtonWithFont btnConfirm,
      @NonNull RecyclerView recyclerTypes) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.recyclerTypes = recyclerTypes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SortLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SortLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params from the
    // parent without adding the view; the view is added on the next line only when the caller asks
    // for it.
    View root = inflater.inflate(R.layout.sort_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SortLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      ButtonWithFont btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.recycler_types;
      RecyclerView recyclerTypes = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTypes == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, so any other root type throws
      // ClassCastException even when both children are present.
      return new SortLayoutBinding((LinearLayout) rootView, btnConfirm, recyclerTypes);
    }
    // The children are checked in field order, so when both are missing the message names
    // btn_confirm; getResourceName returns the full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
