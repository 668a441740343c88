/*
 * Binds the cell_notification layout, a LinearLayout root with an ImageView, a TextViewWithFont
 * and a BoldTextView, to typed fields. inflate produces the tree, and bind resolves the three
 * children by id in order. bind uses the root itself as layoutRoot and then hands all the views to
 * the private constructor. Any absent child ends binding with a NullPointerException naming it, so
 * a holder that gets built has all four views.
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
import com.velleren.alhafeez.ui.custom.BoldTextView;
import com.velleren.alhafeez.ui.custom.TextViewWithFont;

public final class CellNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgviewNotificationItem;

  /**
   * Refers to the root view itself, identical to what getRoot returns.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextViewWithFont txtviewDate;

  @NonNull
  public final BoldTextView txtviewOrderStatus;

  private CellNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgviewNotificationItem, @NonNull LinearLayout layoutRoot,
      @NonNull TextViewWithFont txtviewDate, @NonNull BoldTextView txtviewOrderStatus) {
    this.rootView = rootView;
    this.imgviewNotificationItem = imgviewNotificationItem;
    this.layoutRoot = layoutRoot;
    this.txtviewDate = txtviewDate;
    this.txtviewOrderStatus = txtviewOrderStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no parent from which to build layout params for the
    // root, and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellNotificationBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order imgview_notification_item, txtview_date, txtview_order_status. For
    // example, if both the date and status views are absent, only txtview_date is reported.
    missingId: {
      id = R.id.imgview_notification_item;
      ImageView imgviewNotificationItem = ViewBindings.findChildViewById(rootView, id);
      if (imgviewNotificationItem == null) {
        break missingId;
      }

      // The root needs no lookup, so id still holds the id of imgview_notification_item, which was
      // already found.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.txtview_date;
      TextViewWithFont txtviewDate = ViewBindings.findChildViewById(rootView, id);
      if (txtviewDate == null) {
        break missingId;
      }

      id = R.id.txtview_order_status;
      BoldTextView txtviewOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtviewOrderStatus == null) {
        break missingId;
      }

      return new CellNotificationBinding((LinearLayout) rootView, imgviewNotificationItem,
          layoutRoot, txtviewDate, txtviewOrderStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
