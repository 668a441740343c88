/*
 * Binds the activity_sign_up layout to typed fields: the sign-up button, the terms checkbox and
 * text, the name, email and password inputs, and the validation message. inflate builds the view
 * tree and passes it to bind. bind looks up all eight children by id in the same order as the
 * fields. It either returns the binding or throws naming the first absent id. Fields are final and
 * set once, so a binding stays tied to the views it was built from.
 */
package com.velleren.alhafeez.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.alhafeez.R;
import com.velleren.alhafeez.ui.custom.ButtonWithFont;
import com.velleren.alhafeez.ui.custom.EditTextWithFont;
import com.velleren.alhafeez.ui.custom.TextViewWithFont;

public final class ActivitySignUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonWithFont btnSignup;

  @NonNull
  public final CheckBox check;

  @NonNull
  public final EditTextWithFont edittxtEmail;

  @NonNull
  public final EditTextWithFont edittxtName;

  @NonNull
  public final EditTextWithFont edittxtPassword;

  @NonNull
  public final TextViewWithFont terms;

  @NonNull
  public final RelativeLayout termsRel;

  /**
   * Declared as a plain TextView, so a view of any TextView class at this id satisfies the lookup.
   */
  @NonNull
  public final TextView txtviewValidationError;

  /**
   * Private, so bind is the only way in, and it calls this only after all eight lookups succeeded.
   */
  private ActivitySignUpBinding(@NonNull LinearLayout rootView, @NonNull ButtonWithFont btnSignup,
      @NonNull CheckBox check, @NonNull EditTextWithFont edittxtEmail,
      @NonNull EditTextWithFont edittxtName, @NonNull EditTextWithFont edittxtPassword,
      @NonNull TextViewWithFont terms, @NonNull RelativeLayout termsRel,
      @NonNull TextView txtviewValidationError) {
    this.rootView = rootView;
    this.btnSignup = btnSignup;
    this.check = check;
    this.edittxtEmail = edittxtEmail;
    this.edittxtName = edittxtName;
    this.edittxtPassword = edittxtPassword;
    this.terms = terms;
    this.termsRel = termsRel;
    this.txtviewValidationError = txtviewValidationError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root, which is then added to
    // parent by hand. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignUpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is written before every lookup, so a break leaves it naming the missing view. Example:
    // with btn_signup and check found but edittxt_email absent, id ends as R.id.edittxt_email.
    missingId: {
      id = R.id.btn_signup;
      ButtonWithFont btnSignup = ViewBindings.findChildViewById(rootView, id);
      if (btnSignup == null) {
        break missingId;
      }

      id = R.id.check;
      CheckBox check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.edittxt_email;
      EditTextWithFont edittxtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edittxtEmail == null) {
        break missingId;
      }

      id = R.id.edittxt_name;
      EditTextWithFont edittxtName = ViewBindings.findChildViewById(rootView, id);
      if (edittxtName == null) {
        break missingId;
      }

      id = R.id.edittxt_password;
      EditTextWithFont edittxtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edittxtPassword == null) {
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

      id = R.id.txtview_validation_error;
      // Last of the eight checks; passing it is what allows the constructor call below.
      TextView txtviewValidationError = ViewBindings.findChildViewById(rootView, id);
      if (txtviewValidationError == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup; a root that is not a LinearLayout throws
      // ClassCastException at this point.
      return new ActivitySignUpBinding((LinearLayout) rootView, btnSignup, check, edittxtEmail,
          edittxtName, edittxtPassword, terms, termsRel, txtviewValidationError);
    }
    // Converts the int left in id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
