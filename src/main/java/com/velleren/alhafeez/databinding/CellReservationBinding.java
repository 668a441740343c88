/*
 * Provides typed access to the cell_reservation layout: a CardView holding a details button plus
 * date, time and title text views. The inflate overloads create the tree and pass it to bind. bind
 * looks up the four children in order and stops at the first absent one, throwing with its
 * resource name. Otherwise it builds an immutable binding whose root is returned by getRoot.
 */
package com.velleren.alhafeez.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.alhafeez.R;
import com.velleren.alhafeez.ui.custom.BoldTextView;
import com.velleren.alhafeez.ui.custom.ButtonWithFont;
import com.velleren.alhafeez.ui.custom.TextViewWithFont;

public final class CellReservationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The only interactive control in the cell; any click listener has to be set on this field by
   * the caller.
   */
  @NonNull
  public final ButtonWithFont btnDetails;

  @NonNull
  public final TextViewWithFont txtDate;

  @NonNull
  public final TextViewWithFont txtTime;

  @NonNull
  public final BoldTextView txtTitle;

  /**
   * Private; called by bind only after all four lookups return non-null.
   */
  private CellReservationBinding(@NonNull CardView rootView, @NonNull ButtonWithFont btnDetails,
      @NonNull TextViewWithFont txtDate, @NonNull TextViewWithFont txtTime,
      @NonNull BoldTextView txtTitle) {
    this.rootView = rootView;
    this.btnDetails = btnDetails;
    this.txtDate = txtDate;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellReservationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_reservation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellReservationBinding bind(@NonNull View rootView) {
    // Holds the ID tried most recently, so after a break it is the first one that was not found.
    int id;
    missingId: {
      // Lookup order decides which ID the exception reports when several are missing; here
      // btn_details is checked first.
      id = R.id.btn_details;
      ButtonWithFont btnDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnDetails == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextViewWithFont txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextViewWithFont txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txt_title;
      BoldTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The CardView cast happens last, after all four lookups have succeeded, and throws
      // ClassCastException for any other root type.
      return new CellReservationBinding((CardView) rootView, btnDetails, txtDate, txtTime,
          txtTitle);
    }
    // For example, if btn_details and txt_date are found but txt_time is not, id still holds
    // R.id.txt_time and the message ends in com.velleren.alhafeez:id/txt_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
