/*
 * Binds the activity_reset_password layout to seven typed child views under a LinearLayout root.
 * inflate builds the tree and hands it to bind, which looks up each child by id in field order.
 * bind returns a binding only when all seven exist; otherwise it throws with the name of the first
 * missing id. Several ids match those used by ActivityLoginBinding. Each lookup searches only
 * beneath the root it is given, so the shared ids do not cross between layouts.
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
import com.velleren.alhafeez.ui.custom.CustomCheckBox;
import com.velleren.alhafeez.ui.custom.EditTextWithFont;
import com.velleren.alhafeez.ui.custom.TextViewWithFont;

public final class ActivityResetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonWithFont btnLogin;

  @NonNull
  public final CustomCheckBox checkbox;

  @NonNull
  public final EditTextWithFont edittxtPassword;

  @NonNull
  public final EditTextWithFont edittxtPhone;

  @NonNull
  public final BoldTextView txtviewDonotHaveAccount;

  @NonNull
  public final BoldTextView txtviewForgotPassword;

  @NonNull
  public final TextViewWithFont txtviewValidationError;

  private ActivityResetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonWithFont btnLogin, @NonNull CustomCheckBox checkbox,
      @NonNull EditTextWithFont edittxtPassword, @NonNull EditTextWithFont edittxtPhone,
      @NonNull BoldTextView txtviewDonotHaveAccount,
      @NonNull BoldTextView txtviewForgotPassword,
      @NonNull TextViewWithFont txtviewValidationError) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.checkbox = checkbox;
    this.edittxtPassword = edittxtPassword;
    this.edittxtPhone = edittxtPhone;
    this.txtviewDonotHaveAccount = txtviewDonotHaveAccount;
    this.txtviewForgotPassword = txtviewForgotPassword;
    this.txtviewValidationError = txtviewValidationError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent: no parent layout params, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root; addView then attaches by hand.
    // Passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if the first four views resolve but txtview_donot_have_account is absent, id is
    // left at that id, and the last two views are never searched.
    missingId: {
      id = R.id.btn_login;
      // Yields null when no view beneath rootView has this id. A view with the id but an unrelated
      // class makes the assignment throw ClassCastException rather than break.
      ButtonWithFont btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CustomCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.edittxt_password;
      EditTextWithFont edittxtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edittxtPassword == null) {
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

      id = R.id.txtview_forgot_password;
      BoldTextView txtviewForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtviewForgotPassword == null) {
        break missingId;
      }

      id = R.id.txtview_validation_error;
      TextViewWithFont txtviewValidationError = ViewBindings.findChildViewById(rootView, id);
      if (txtviewValidationError == null) {
        break missingId;
      }

      // The root is stored only as rootView here; unlike the login binding there is no container
      // field.
      return new ActivityResetPasswordBinding((LinearLayout) rootView, btnLogin, checkbox,
          edittxtPassword, edittxtPhone, txtviewDonotHaveAccount, txtviewForgotPassword,
          txtviewValidationError);
    }
    // Only reached through a break, so id is the first absent view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
