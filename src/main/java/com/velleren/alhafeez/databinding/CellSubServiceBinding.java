/*
 * Gives typed access to the cell_sub_service layout: its LinearLayout root and one
 * TextViewWithFont title. The one-argument inflate delegates with no parent, and the other
 * inflates and optionally attaches the result. Both end in bind, which resolves the title by id
 * and throws naming it when it is absent.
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
import com.velleren.alhafeez.ui.custom.TextViewWithFont;

public final class CellSubServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextViewWithFont txtviewItemTitle;

  private CellSubServiceBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutRoot,
      @NonNull TextViewWithFont txtviewItemTitle) {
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
  public static CellSubServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellSubServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself, which bind casts; attaching
    // afterwards by addView requires a non-null parent.
    View root = inflater.inflate(R.layout.cell_sub_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellSubServiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a wrong root type fails with ClassCastException
      // before the title is searched. layoutRoot and getRoot therefore return the same view.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.txtview_item_title;
      TextViewWithFont txtviewItemTitle = ViewBindings.findChildViewById(rootView, id);
      // The title is the only lookup, so id always holds txtview_item_title when this break is
      // taken.
      if (txtviewItemTitle == null) {
        break missingId;
      }

      return new CellSubServiceBinding((LinearLayout) rootView, layoutRoot, txtviewItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
