/*
 * Binds the reservation details layout to typed view references. bind looks up each of the
 * nineteen required child views under the root by ID, in a fixed order, and throws at the first
 * one that is absent. When all are found, it hands them to the private constructor, which only
 * stores them. Both inflate overloads create R.layout.fragment_reservation_details and finish in
 * bind, so every instance holds non-null views. getRoot returns the NestedScrollView root that
 * callers place in a container.
 */
package com.velleren.alhafeez.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.alhafeez.R;
import com.velleren.alhafeez.ui.custom.BoldTextView;
import com.velleren.alhafeez.ui.custom.ButtonWithFont;
import com.velleren.alhafeez.ui.custom.TextViewWithFont;

public final class FragmentReservationDetailsBinding implements ViewBinding {
  /**
   * The layout's top-level view. It is private and reached through getRoot, and it is typed as
   * NestedScrollView because bind casts the root to that class.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ButtonWithFont btnContact;

  @NonNull
  public final ButtonWithFont btnDelete;

  @NonNull
  public final ButtonWithFont btnEdit;

  @NonNull
  public final LinearLayout linPeriod;

  /**
   * Each TextViewWithFont field below is filled by bind from the ID whose snake_case name matches;
   * for example, txtDateApplication comes from R.id.txt_date_application.
   */
  @NonNull
  public final TextViewWithFont txtCode;

  @NonNull
  public final TextViewWithFont txtDate;

  @NonNull
  public final TextViewWithFont txtDateApplication;

  @NonNull
  public final TextViewWithFont txtEmail;

  @NonNull
  public final TextViewWithFont txtEntity;

  @NonNull
  public final TextViewWithFont txtInsurance;

  /**
   * This is the only BoldTextView field. R.id.txt_msg must be declared with a compatible class, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final BoldTextView txtMsg;

  @NonNull
  public final TextViewWithFont txtName;

  @NonNull
  public final TextViewWithFont txtNotes;

  @NonNull
  public final TextViewWithFont txtPaid;

  @NonNull
  public final TextViewWithFont txtPeriod;

  @NonNull
  public final TextViewWithFont txtPhone;

  @NonNull
  public final TextViewWithFont txtPrice;

  @NonNull
  public final TextViewWithFont txtRemain;

  @NonNull
  public final TextViewWithFont txtResNum;

  /**
   * Only bind calls this, after every lookup has succeeded, so the references are stored without
   * checks. The argument order must match the call in bind, because most parameters share the
   * TextViewWithFont type and a swapped pair would still compile.
   */
  private FragmentReservationDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull ButtonWithFont btnContact, @NonNull ButtonWithFont btnDelete,
      @NonNull ButtonWithFont btnEdit, @NonNull LinearLayout linPeriod,
      @NonNull TextViewWithFont txtCode, @NonNull TextViewWithFont txtDate,
      @NonNull TextViewWithFont txtDateApplication, @NonNull TextViewWithFont txtEmail,
      @NonNull TextViewWithFont txtEntity, @NonNull TextViewWithFont txtInsurance,
      @NonNull BoldTextView txtMsg, @NonNull TextViewWithFont txtName,
      @NonNull TextViewWithFont txtNotes, @NonNull TextViewWithFont txtPaid,
      @NonNull TextViewWithFont txtPeriod, @NonNull TextViewWithFont txtPhone,
      @NonNull TextViewWithFont txtPrice, @NonNull TextViewWithFont txtRemain,
      @NonNull TextViewWithFont txtResNum) {
    this.rootView = rootView;
    this.btnContact = btnContact;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.linPeriod = linPeriod;
    this.txtCode = txtCode;
    this.txtDate = txtDate;
    this.txtDateApplication = txtDateApplication;
    this.txtEmail = txtEmail;
    this.txtEntity = txtEntity;
    this.txtInsurance = txtInsurance;
    this.txtMsg = txtMsg;
    this.txtName = txtName;
    this.txtNotes = txtNotes;
    this.txtPaid = txtPaid;
    this.txtPeriod = txtPeriod;
    this.txtPhone = txtPhone;
    this.txtPrice = txtPrice;
    this.txtRemain = txtRemain;
    this.txtResNum = txtResNum;
  }

  /**
   * Returns the same view bind received, narrowed to NestedScrollView so callers need no cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes have no container to build params from; this
   * behaves the same as inflate(inflater, null, false).
   */
  @NonNull
  public static FragmentReservationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReservationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout params suit that container. attachToRoot stays
    // false, so the returned view is the layout root and not parent, and any attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.fragment_reservation_details, parent, false);
    // When attachToParent is true, parent must be non-null; inflate(inflater, null, true) throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws while the root is already a child of
    // parent.
    return bind(root);
  }

  /**
   * Also accepts a root inflated elsewhere, provided it holds all nineteen IDs. The root must be a
   * NestedScrollView, or the cast in the return throws ClassCastException after every lookup has
   * passed.
   */
  @NonNull
  public static FragmentReservationDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A break skips the return and lands after the block, with id still holding the failed ID.
    // Checks follow field order, so if both btn_contact and txt_msg are missing, only btn_contact
    // is reported.
    missingId: {
      id = R.id.btn_contact;
      ButtonWithFont btnContact = ViewBindings.findChildViewById(rootView, id);
      if (btnContact == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      ButtonWithFont btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      ButtonWithFont btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.lin_period;
      LinearLayout linPeriod = ViewBindings.findChildViewById(rootView, id);
      if (linPeriod == null) {
        break missingId;
      }

      id = R.id.txt_code;
      TextViewWithFont txtCode = ViewBindings.findChildViewById(rootView, id);
      if (txtCode == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextViewWithFont txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_date_application;
      TextViewWithFont txtDateApplication = ViewBindings.findChildViewById(rootView, id);
      if (txtDateApplication == null) {
        break missingId;
      }

      id = R.id.txt_email;
      TextViewWithFont txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txt_entity;
      TextViewWithFont txtEntity = ViewBindings.findChildViewById(rootView, id);
      if (txtEntity == null) {
        break missingId;
      }

      id = R.id.txt_insurance;
      TextViewWithFont txtInsurance = ViewBindings.findChildViewById(rootView, id);
      if (txtInsurance == null) {
        break missingId;
      }

      id = R.id.txt_msg;
      BoldTextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextViewWithFont txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_notes;
      TextViewWithFont txtNotes = ViewBindings.findChildViewById(rootView, id);
      if (txtNotes == null) {
        break missingId;
      }

      id = R.id.txt_paid;
      TextViewWithFont txtPaid = ViewBindings.findChildViewById(rootView, id);
      if (txtPaid == null) {
        break missingId;
      }

      id = R.id.txt_period;
      TextViewWithFont txtPeriod = ViewBindings.findChildViewById(rootView, id);
      if (txtPeriod == null) {
        break missingId;
      }

      id = R.id.txt_phone;
      TextViewWithFont txtPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextViewWithFont txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txt_remain;
      TextViewWithFont txtRemain = ViewBindings.findChildViewById(rootView, id);
      if (txtRemain == null) {
        break missingId;
      }

      id = R.id.txt_res_num;
      TextViewWithFont txtResNum = ViewBindings.findChildViewById(rootView, id);
      if (txtResNum == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null views.
      return new FragmentReservationDetailsBinding((NestedScrollView) rootView, btnContact,
          btnDelete, btnEdit, linPeriod, txtCode, txtDate, txtDateApplication, txtEmail, txtEntity,
          txtInsurance, txtMsg, txtName, txtNotes, txtPaid, txtPeriod, txtPhone, txtPrice,
          txtRemain, txtResNum);
    }
    // Turns the numeric ID into its full resource name, for example
    // "com.velleren.alhafeez:id/txt_res_num", for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning a partial binding, is what keeps every public field
    // non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
