/*
 * Wraps the cell_stadium layout, a RelativeLayout root holding one BoldTextView title, so callers
 * set the title without an id search. inflate turns the layout into views and passes the root to
 * bind. bind fails with a NullPointerException naming txtview_item_title if that child is absent.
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

public final class CellStadiumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BoldTextView txtviewItemTitle;

  private CellStadiumBinding(@NonNull RelativeLayout rootView,
      @NonNull BoldTextView txtviewItemTitle) {
    this.rootView = rootView;
    this.txtviewItemTitle = txtviewItemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellStadiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellStadiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root for bind's RelativeLayout cast; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.cell_stadium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellStadiumBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.txtview_item_title;
      BoldTextView txtviewItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtviewItemTitle == null) {
        break missingId;
      }

      // The root is cast only after the title was found, so a root of another type raises
      // ClassCastException here rather than the missing-view error.
      return new CellStadiumBinding((RelativeLayout) rootView, txtviewItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
