/*
 * Gives typed access to the fragment_edit_profile layout: a LinearLayout root, a signup button,
 * four font-styled text fields and a plain TextView. inflate leads to bind, and bind reaches the
 * private constructor only after all six children are found. Otherwise bind throws a
 * NullPointerException naming the first missing id.
 */
package com.velleren.alhafeez.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.alhafeez.R;
import com.velleren.alhafeez.ui.custom.ButtonWithFont;
import com.velleren.alhafeez.ui.custom.EditTextWithFont;

public final class FragmentEditProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonWithFont btnSignup;

  @NonNull
  public final EditTextWithFont edittxtEmail;

  @NonNull
  public final EditTextWithFont edittxtName;

  @NonNull
  public final EditTextWithFont edittxtPassword;

  @NonNull
  public final EditTextWithFont edittxtPhone;

  /**
   * The only child typed as a platform TextView rather than a font subclass; bind requires it just
   * as strictly as the input fields.
   */
  @NonNull
  public final TextView txtviewValidationError;

  private FragmentEditProfileBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonWithFont btnSignup, @NonNull EditTextWithFont edittxtEmail,
      @NonNull EditTextWithFont edittxtName, @NonNull EditTextWithFont edittxtPassword,
      @NonNull EditTextWithFont edittxtPhone, @NonNull TextView txtviewValidationError) {
    this.rootView = rootView;
    this.btnSignup = btnSignup;
    this.edittxtEmail = edittxtEmail;
    this.edittxtName = edittxtName;
    this.edittxtPassword = edittxtPassword;
    this.edittxtPhone = edittxtPhone;
    this.txtviewValidationError = txtviewValidationError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_edit_profile, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which needs a non-null parent. The inflate call
      // above never attaches, so this is the only place the root is added.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditProfileBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btn_signup;
      ButtonWithFont btnSignup = ViewBindings.findChildViewById(rootView, id);
      if (btnSignup == null) {
        break missingId;
      }

      // Order matters for the error: if both edittxt_email and edittxt_phone are absent, the
      // message names edittxt_email, since the walk stops at the first failure.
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

      id = R.id.edittxt_phone;
      EditTextWithFont edittxtPhone = ViewBindings.findChildViewById(rootView, id);
      if (edittxtPhone == null) {
        break missingId;
      }

      id = R.id.txtview_validation_error;
      TextView txtviewValidationError = ViewBindings.findChildViewById(rootView, id);
      if (txtviewValidationError == null) {
        break missingId;
      }

      // All six views are known non-null here. The cast assumes the inflated root is a
      // LinearLayout and throws ClassCastException if it is not.
      return new FragmentEditProfileBinding((LinearLayout) rootView, btnSignup, edittxtEmail,
          edittxtName, edittxtPassword, edittxtPhone, txtviewValidationError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
