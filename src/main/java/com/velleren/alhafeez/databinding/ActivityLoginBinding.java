/*
 * Binds the activity_login layout to typed fields. inflate builds the view tree and hands it to
 * bind. bind looks up each required child by id and either returns a binding holding all of them
 * or throws when one is absent. The binding keeps only these final references, so callers read the
 * fields directly once inflate or bind returns. The root view is exposed twice, as the private
 * rootView and as container. The order of the lookups decides which id the error names when
 * several views are missing.
 */
package com.velleren.alhafeez.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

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
import com.hbb20.CountryCodePicker;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Same object as container, and the value getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonWithFont btnLogin;

  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final CheckBox check;

  @NonNull
  public final CustomCheckBox checkbox;

  /**
   * Not looked up by id: bind sets it to the root view cast to LinearLayout, so it and rootView
   * are one object.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final EditTextWithFont edittxtPassword;

  @NonNull
  public final EditTextWithFont edittxtPhone;

  @NonNull
  public final TextViewWithFont terms;

  @NonNull
  public final RelativeLayout termsRel;

  @NonNull
  public final BoldTextView txtviewDonotHaveAccount;

  @NonNull
  public final BoldTextView txtviewForgotPassword;

  @NonNull
  public final BoldTextView txtviewOwner;

  @NonNull
  public final TextViewWithFont txtviewValidationError;

  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull ButtonWithFont btnLogin,
      @NonNull CountryCodePicker ccp, @NonNull CheckBox check, @NonNull CustomCheckBox checkbox,
      @NonNull LinearLayout container, @NonNull EditTextWithFont edittxtPassword,
      @NonNull EditTextWithFont edittxtPhone, @NonNull TextViewWithFont terms,
      @NonNull RelativeLayout termsRel, @NonNull BoldTextView txtviewDonotHaveAccount,
      @NonNull BoldTextView txtviewForgotPassword, @NonNull BoldTextView txtviewOwner,
      @NonNull TextViewWithFont txtviewValidationError) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.ccp = ccp;
    this.check = check;
    this.checkbox = checkbox;
    this.container = container;
    this.edittxtPassword = edittxtPassword;
    this.edittxtPhone = edittxtPhone;
    this.terms = terms;
    this.termsRel = termsRel;
    this.txtviewDonotHaveAccount = txtviewDonotHaveAccount;
    this.txtviewForgotPassword = txtviewForgotPassword;
    this.txtviewOwner = txtviewOwner;
    this.txtviewValidationError = txtviewValidationError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and is attached nowhere.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. The parent
    // still supplies layout params, and the root is added by hand afterwards so that bind receives
    // the root rather than the parent. With attachToParent true, parent must be non-null, or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming exactly the view that
    // was absent. Example: if btn_login and ccp resolve but check does not, the block ends with id
    // equal to R.id.check, and nothing after it is searched.
    missingId: {
      id = R.id.btn_login;
      // Searches beneath rootView and yields null when no child has the id. If a view has the id
      // but a different class, the assignment throws ClassCastException instead of reaching the
      // break.
      ButtonWithFont btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.ccp;
      CountryCodePicker ccp = ViewBindings.findChildViewById(rootView, id);
      if (ccp == null) {
        break missingId;
      }

      id = R.id.check;
      CheckBox check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CustomCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // A cast rather than a lookup, so id is not updated here; a root that is not a LinearLayout
      // fails with ClassCastException, not with the missing-view message.
      LinearLayout container = (LinearLayout) rootView;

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

      id = R.id.terms;
      TextViewWithFont terms = ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }

      id = R.id.terms_rel;
      RelativeLayout termsRel = ViewBindings.findChildViewById(rootView, id);
      if (termsRel == null) {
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

      id = R.id.txtview_owner;
      BoldTextView txtviewOwner = ViewBindings.findChildViewById(rootView, id);
      if (txtviewOwner == null) {
        break missingId;
      }

      id = R.id.txtview_validation_error;
      TextViewWithFont txtviewValidationError = ViewBindings.findChildViewById(rootView, id);
      if (txtviewValidationError == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the root is passed twice, as rootView and
      // as container.
      return new ActivityLoginBinding((LinearLayout) rootView, btnLogin, ccp, check, checkbox,
          container, edittxtPassword, edittxtPhone, terms, termsRel, txtviewDonotHaveAccount,
          txtviewForgotPassword, txtviewOwner, txtviewValidationError);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message shows the
    // layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
