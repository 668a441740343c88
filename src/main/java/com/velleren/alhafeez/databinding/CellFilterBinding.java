/*
 * Binds the cell_filter layout, a LinearLayout root holding a CustomCheckBox, to typed fields.
 * bind exposes the root twice, through getRoot and as layoutRoot. It looks up only the check box
 * by id and throws if that view is absent.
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
import com.velleren.alhafeez.ui.custom.CustomCheckBox;

public final class CellFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Alias of the root view, assigned in bind without a lookup.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final CustomCheckBox txtviewItemTitle;

  private CellFilterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutRoot,
      @NonNull CustomCheckBox txtviewItemTitle) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.txtviewItemTitle = txtviewItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, optionally added with addView, and then bound. This way bind
    // sees the layout's own root even when a parent is supplied.
    View root = inflater.inflate(R.layout.cell_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.txtview_item_title;
      // findChildViewById returns null when no view with this id exists under the root, which
      // sends control to the error path.
      CustomCheckBox txtviewItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtviewItemTitle == null) {
        break missingId;
      }

      return new CellFilterBinding((LinearLayout) rootView, layoutRoot, txtviewItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
