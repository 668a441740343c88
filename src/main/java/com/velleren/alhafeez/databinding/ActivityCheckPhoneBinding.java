/*
 * Binds the views of the phone-check layout to typed fields, so a screen can reach them without
 * its own lookups. inflate creates the view tree and hands it to bind. bind looks up each required
 * child by id and passes the results to the private constructor, which stores them. getRoot
 * returns the tree's root so it can be shown or added to a parent. All four children must be
 * present, or bind throws before any binding object exists, so a caller gets either a complete
 * binding or an exception.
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
import com.velleren.alhafeez.ui.custom.ButtonWithFont;
import com.velleren.alhafeez.ui.custom.EditTextWithFont;
import com.velleren.alhafeez.ui.custom.TextViewWithFont;

/**
 * Handles for R.layout.activity_check_phone. The ids are those of the login and reset password
 * layouts, so the fields carry the same names (btnLogin, edittxtPhone).
 */
public final class ActivityCheckPhoneBinding implements ViewBinding {
  /**
   * The root of the bound tree. getRoot returns it, so the screen shows the same views these
   * fields point into.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and assigned once in the constructor, so it points into this tree
   * for the binding's whole life.
   */
  @NonNull
  public final ButtonWithFont btnLogin;

  @NonNull
  public final EditTextWithFont edittxtPhone;

  @NonNull
  public final BoldTextView txtviewDonotHaveAccount;

  @NonNull
  public final TextViewWithFont txtviewValidationError;

  /**
   * Private, so bind is the only way in, and every field is non-null whenever a binding exists.
   */
  private ActivityCheckPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonWithFont btnLogin, @NonNull EditTextWithFont edittxtPhone,
      @NonNull BoldTextView txtviewDonotHaveAccount,
      @NonNull TextViewWithFont txtviewValidationError) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.edittxtPhone = edittxtPhone;
    this.txtviewDonotHaveAccount = txtviewDonotHaveAccount;
    this.txtviewValidationError = txtviewValidationError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent: the root gets no parent layout params and stays
   * detached.
   */
  @NonNull
  public static ActivityCheckPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_check_phone, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    // Uses the same lookup as binding an existing view, so inflated trees and pre-made trees are
    // checked alike.
    return bind(root);
  }

  @NonNull
  public static ActivityCheckPhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so whichever break fires, id still holds the id that was just
    // searched.
    missingId: {
      id = R.id.btn_login;
      // findChildViewById searches the root's descendants. Its generic result is assigned straight
      // to the declared type, with no cast written here.
      ButtonWithFont btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.edittxt_phone;
      EditTextWithFont edittxtPhone = ViewBindings.findChildViewById(rootView, id);
      if (edittxtPhone == null) {
        break missingId;
      }

      id = R.id.txtview_donot_have_account;
      BoldTextView txtviewDonotHaveAccount = ViewBindings.findChildViewById(rootView, id);
      if (txtviewDonotHaveAccount == null) {
        break missingId;
      }

      id = R.id.txtview_validation_error;
      TextViewWithFont txtviewValidationError = ViewBindings.findChildViewById(rootView, id);
      if (txtviewValidationError == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException if the layout root has
      // another type.
      return new ActivityCheckPhoneBinding((LinearLayout) rootView, btnLogin, edittxtPhone,
          txtviewDonotHaveAccount, txtviewValidationError);
    }
    // Names the first missing view in lookup order; btn_login is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException. For example, if btn_login is found but edittxt_phone is
    // absent, getResourceName gives package:type/entry, so the message ends with id/edittxt_phone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
