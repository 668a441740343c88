/*
 * Binds the cell_region layout: a LinearLayout root with a single bold text view. bind first takes
 * the root itself as layoutRoot, then finds the text view by ID. It returns the binding, or throws
 * with the missing ID's resource name.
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

public final class CellRegionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the private rootView, since bind assigns the cast root to both.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final BoldTextView txtviewItem;

  /**
   * Only bind constructs this, passing the same LinearLayout twice.
   */
  private CellRegionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutRoot,
      @NonNull BoldTextView txtviewItem) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.txtviewItem = txtviewItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellRegionBinding bind(@NonNull View rootView) {
    // Cast before any lookup, so a root that is not a LinearLayout fails with ClassCastException
    // before the text view is searched for.
    LinearLayout layoutRoot = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.txtview_item;
      // The search covers only the root's descendants, so the root's own ID is never matched here.
      BoldTextView txtviewItem = ViewBindings.findChildViewById(rootView, id);
      if (txtviewItem == null) {
        break missingId;
      }

      // The second cast cannot fail, because the same object passed the cast above.
      return new CellRegionBinding((LinearLayout) rootView, layoutRoot, txtviewItem);
    }
    // Reached only when txtview_item is absent, giving a name like
    // com.velleren.alhafeez:id/txtview_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
