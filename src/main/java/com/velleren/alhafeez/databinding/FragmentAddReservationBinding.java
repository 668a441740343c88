/*
 * Binds the fragment_add_reservation form: a NestedScrollView root with the confirm button, a date
 * row with its text, three radio buttons named morning, evening and fullDay, and ten
 * EditTextWithFont inputs such as phone, email, price, paid, remaining and notes. inflate creates
 * the view tree, and bind resolves all seventeen children by id, in alphabetical order of id,
 * before one constructor call stores them. A missing child stops the lookups at that point and
 * throws a NullPointerException naming its id, so no holder is ever built with a field left unset.
 */
package com.velleren.alhafeez.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.alhafeez.R;
import com.velleren.alhafeez.ui.custom.ButtonWithFont;
import com.velleren.alhafeez.ui.custom.EditTextWithFont;
import com.velleren.alhafeez.ui.custom.RadioButtonWithFont;
import com.velleren.alhafeez.ui.custom.TextViewWithFont;

public final class FragmentAddReservationBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ButtonWithFont btnConfirm;

  @NonNull
  public final RelativeLayout dateLayout;

  @NonNull
  public final TextViewWithFont dateTxt;

  @NonNull
  public final EditTextWithFont emailTxt;

  @NonNull
  public final RadioButtonWithFont evening;

  @NonNull
  public final RadioButtonWithFont fullDay;

  @NonNull
  public final RadioButtonWithFont morning;

  @NonNull
  public final EditTextWithFont notesTxt;

  @NonNull
  public final EditTextWithFont paidTxt;

  @NonNull
  public final EditTextWithFont phoneTxt;

  @NonNull
  public final EditTextWithFont priceTxt;

  @NonNull
  public final RelativeLayout remainRel;

  @NonNull
  public final EditTextWithFont remainingTxt;

  @NonNull
  public final EditTextWithFont resEterprise;

  @NonNull
  public final EditTextWithFont resInsurance;

  @NonNull
  public final EditTextWithFont resOwnerNameTxt;

  @NonNull
  public final EditTextWithFont resResponsibleTxt;

  /**
   * The constructor is private, so instances come only from bind, after every argument has been
   * found non-null. Its parameter order must match the positional arguments in bind's return.
   */
  private FragmentAddReservationBinding(@NonNull NestedScrollView rootView,
      @NonNull ButtonWithFont btnConfirm, @NonNull RelativeLayout dateLayout,
      @NonNull TextViewWithFont dateTxt, @NonNull EditTextWithFont emailTxt,
      @NonNull RadioButtonWithFont evening, @NonNull RadioButtonWithFont fullDay,
      @NonNull RadioButtonWithFont morning, @NonNull EditTextWithFont notesTxt,
      @NonNull EditTextWithFont paidTxt, @NonNull EditTextWithFont phoneTxt,
      @NonNull EditTextWithFont priceTxt, @NonNull RelativeLayout remainRel,
      @NonNull EditTextWithFont remainingTxt, @NonNull EditTextWithFont resEterprise,
      @NonNull EditTextWithFont resInsurance, @NonNull EditTextWithFont resOwnerNameTxt,
      @NonNull EditTextWithFont resResponsibleTxt) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.dateLayout = dateLayout;
    this.dateTxt = dateTxt;
    this.emailTxt = emailTxt;
    this.evening = evening;
    this.fullDay = fullDay;
    this.morning = morning;
    this.notesTxt = notesTxt;
    this.paidTxt = paidTxt;
    this.phoneTxt = phoneTxt;
    this.priceTxt = priceTxt;
    this.remainRel = remainRel;
    this.remainingTxt = remainingTxt;
    this.resEterprise = resEterprise;
    this.resInsurance = resInsurance;
    this.resOwnerNameTxt = resOwnerNameTxt;
    this.resResponsibleTxt = resResponsibleTxt;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddReservationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent's layout params but returns
    // the NestedScrollView that bind casts. addView then attaches it only on request and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_add_reservation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddReservationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups follow id order, so when several views are missing the earliest is reported. For
    // example, with phone_txt and notes_txt both absent, the block breaks at notes_txt and the
    // message ends with its resource name.
    missingId: {
      id = R.id.btn_confirm;
      ButtonWithFont btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.date_layout;
      RelativeLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.date_txt;
      TextViewWithFont dateTxt = ViewBindings.findChildViewById(rootView, id);
      if (dateTxt == null) {
        break missingId;
      }

      id = R.id.email_txt;
      EditTextWithFont emailTxt = ViewBindings.findChildViewById(rootView, id);
      if (emailTxt == null) {
        break missingId;
      }

      // The three radio buttons are each resolved on their own by id; nothing in this class links
      // them or sets a checked state.
      id = R.id.evening;
      RadioButtonWithFont evening = ViewBindings.findChildViewById(rootView, id);
      if (evening == null) {
        break missingId;
      }

      id = R.id.full_day;
      RadioButtonWithFont fullDay = ViewBindings.findChildViewById(rootView, id);
      if (fullDay == null) {
        break missingId;
      }

      id = R.id.morning;
      RadioButtonWithFont morning = ViewBindings.findChildViewById(rootView, id);
      if (morning == null) {
        break missingId;
      }

      id = R.id.notes_txt;
      EditTextWithFont notesTxt = ViewBindings.findChildViewById(rootView, id);
      if (notesTxt == null) {
        break missingId;
      }

      id = R.id.paid_txt;
      EditTextWithFont paidTxt = ViewBindings.findChildViewById(rootView, id);
      if (paidTxt == null) {
        break missingId;
      }

      id = R.id.phone_txt;
      EditTextWithFont phoneTxt = ViewBindings.findChildViewById(rootView, id);
      if (phoneTxt == null) {
        break missingId;
      }

      id = R.id.price_txt;
      EditTextWithFont priceTxt = ViewBindings.findChildViewById(rootView, id);
      if (priceTxt == null) {
        break missingId;
      }

      // remain_rel and remaining_txt are separate searches from rootView, so finding the
      // RelativeLayout does not mean the text field exists.
      id = R.id.remain_rel;
      RelativeLayout remainRel = ViewBindings.findChildViewById(rootView, id);
      if (remainRel == null) {
        break missingId;
      }

      id = R.id.remaining_txt;
      EditTextWithFont remainingTxt = ViewBindings.findChildViewById(rootView, id);
      if (remainingTxt == null) {
        break missingId;
      }

      id = R.id.res_eterprise;
      EditTextWithFont resEterprise = ViewBindings.findChildViewById(rootView, id);
      if (resEterprise == null) {
        break missingId;
      }

      id = R.id.res_insurance;
      EditTextWithFont resInsurance = ViewBindings.findChildViewById(rootView, id);
      if (resInsurance == null) {
        break missingId;
      }

      id = R.id.res_owner_name_txt;
      EditTextWithFont resOwnerNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (resOwnerNameTxt == null) {
        break missingId;
      }

      id = R.id.res_responsible_txt;
      EditTextWithFont resResponsibleTxt = ViewBindings.findChildViewById(rootView, id);
      if (resResponsibleTxt == null) {
        break missingId;
      }

      // Arguments go in the constructor's parameter order. With ten EditTextWithFont parameters,
      // swapping two of them here would still compile but store inputs in the wrong fields.
      return new FragmentAddReservationBinding((NestedScrollView) rootView, btnConfirm, dateLayout,
          dateTxt, emailTxt, evening, fullDay, morning, notesTxt, paidTxt, phoneTxt, priceTxt,
          remainRel, remainingTxt, resEterprise, resInsurance, resOwnerNameTxt, resResponsibleTxt);
    }
    // Reached only through a break, so id holds the first missing view's id. getResourceName turns
    // it into a package:id/entry string, such as one ending in id/btn_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
