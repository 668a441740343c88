/*
 * Binds the one-time-code layout's root, button and pin field to typed fields. inflate builds the
 * tree and passes it to bind. bind finds both children by id and hands them to the private
 * constructor. Any missing child ends in an exception, so a returned binding always has both
 * views.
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

import com.chaos.view.PinView;
import com.velleren.alhafeez.R;
import com.velleren.alhafeez.ui.custom.ButtonWithFont;

/**
 * Handles for R.layout.activity_code: the one-time code field and the button that checks it.
 */
public final class ActivityCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonWithFont btnActivate;

  @NonNull
  public final PinView pinviewCode;

  /**
   * Reached only from bind, after both lookups have succeeded.
   */
  private ActivityCodeBinding(@NonNull LinearLayout rootView, @NonNull ButtonWithFont btnActivate,
      @NonNull PinView pinviewCode) {
    this.rootView = rootView;
    this.btnActivate = btnActivate;
    this.pinviewCode = pinviewCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent layout params; the caller shows getRoot itself.
   */
  @NonNull
  public static ActivityCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_code, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The block exits by break only on failure. Success returns from inside it, so the code after
    // the block runs only for a missing view.
    missingId: {
      id = R.id.btn_activate;
      ButtonWithFont btnActivate = ViewBindings.findChildViewById(rootView, id);
      if (btnActivate == null) {
        break missingId;
      }

      id = R.id.pinview_code;
      // The result is assigned as a PinView, so a view with this id but another type throws
      // ClassCastException at this assignment.
      PinView pinviewCode = ViewBindings.findChildViewById(rootView, id);
      if (pinviewCode == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException if the layout root has
      // another type.
      return new ActivityCodeBinding((LinearLayout) rootView, btnActivate, pinviewCode);
    }
    // Names the first missing view in lookup order; btn_activate is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives package:type/entry, so when only the pin field is absent the message
    // ends with id/pinview_code.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
