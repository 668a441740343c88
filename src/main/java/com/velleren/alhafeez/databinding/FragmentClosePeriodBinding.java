/*
 * Gives typed access to the views of one inflated layout under a root LinearLayout: a confirm
 * button, a date container and its text, and three radio buttons. inflate builds the tree and
 * hands it to bind, or a caller binds an existing tree directly. bind searches for the six
 * children in a fixed order and builds an instance through the private constructor only when all
 * are found. Otherwise it throws, naming the first id it could not find.
 */
package com.velleren.alhafeez.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.alhafeez.R;
import com.velleren.alhafeez.ui.custom.ButtonWithFont;
import com.velleren.alhafeez.ui.custom.RadioButtonWithFont;
import com.velleren.alhafeez.ui.custom.TextViewWithFont;

public final class FragmentClosePeriodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonWithFont btnConfirm;

  @NonNull
  public final RelativeLayout dateLayout;

  @NonNull
  public final TextViewWithFont dateTxt;

  @NonNull
  public final RadioButtonWithFont evening;

  @NonNull
  public final RadioButtonWithFont fullDay;

  @NonNull
  public final RadioButtonWithFont morning;

  /**
   * Private, so every instance comes from bind with all six children present.
   */
  private FragmentClosePeriodBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonWithFont btnConfirm, @NonNull RelativeLayout dateLayout,
      @NonNull TextViewWithFont dateTxt, @NonNull RadioButtonWithFont evening,
      @NonNull RadioButtonWithFont fullDay, @NonNull RadioButtonWithFont morning) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.dateLayout = dateLayout;
    this.dateTxt = dateTxt;
    this.evening = evening;
    this.fullDay = fullDay;
    this.morning = morning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClosePeriodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClosePeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never given to the inflater. The root is added by hand below, so a true
    // flag needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_close_period, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClosePeriodBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup leaves id set to that view's id and breaks straight to the throw. For example,
    // a missing evening view stops the search there, and full_day and morning are never looked up.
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

      // The root cast can still throw ClassCastException, but only after all six lookups have
      // succeeded.
      return new FragmentClosePeriodBinding((LinearLayout) rootView, btnConfirm, dateLayout,
          dateTxt, evening, fullDay, morning);
    }
    // The message carries the resource name of the first id not found, not its raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
