/*
 * Gives typed access to the fragment_date layout: its NestedScrollView root, an approve button, a
 * calendar view and three radio buttons. Either inflate method builds the view tree and hands it
 * to bind. bind finds each child by id and only then calls the private constructor, so every field
 * of an existing binding is non-null. When a child is absent, bind throws a NullPointerException
 * naming that child's id instead of returning a partial binding.
 */
package com.velleren.alhafeez.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.alhafeez.R;
import com.velleren.alhafeez.ui.custom.ButtonWithFont;
import com.velleren.alhafeez.ui.custom.RadioButtonWithFont;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public final class FragmentDateBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ButtonWithFont btnApprove;

  @NonNull
  public final MaterialCalendarView calendarView;

  @NonNull
  public final RadioButtonWithFont evening;

  @NonNull
  public final RadioButtonWithFont fullDay;

  @NonNull
  public final RadioButtonWithFont morning;

  /**
   * Private, so bind is the only way in, and the views it receives have already been checked for
   * null.
   */
  private FragmentDateBinding(@NonNull NestedScrollView rootView,
      @NonNull ButtonWithFont btnApprove, @NonNull MaterialCalendarView calendarView,
      @NonNull RadioButtonWithFont evening, @NonNull RadioButtonWithFont fullDay,
      @NonNull RadioButtonWithFont morning) {
    this.rootView = rootView;
    this.btnApprove = btnApprove;
    this.calendarView = calendarView;
    this.evening = evening;
    this.fullDay = fullDay;
    this.morning = morning;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root comes back detached, with no parent to build its
    // layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent is passed only for layout params. The next
    // line does the attaching, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDateBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btn_approve;
      ButtonWithFont btnApprove = ViewBindings.findChildViewById(rootView, id);
      if (btnApprove == null) {
        break missingId;
      }

      id = R.id.calendarView;
      MaterialCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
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

      return new FragmentDateBinding((NestedScrollView) rootView, btnApprove, calendarView, evening,
          fullDay, morning);
    }
    // Example: with btn_approve and calendarView present but evening absent, id still holds
    // R.id.evening at the break, so the message names it, and full_day and morning are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
