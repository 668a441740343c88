/*
 * Gives typed access to the reservation_popup layout: a book button, a MaterialCalendarView, a
 * RadioGroup and three RadioButtons. Callers obtain it through inflate or bind. bind resolves all
 * six children by ID and throws on the first one missing. The binding only holds references; it
 * neither links the buttons to the group nor sets calendar state.
 */
package com.velleren.alhafeez.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.alhafeez.R;
import com.velleren.alhafeez.ui.custom.ButtonWithFont;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

/**
 * A view Binding object that can be used to access elements in
 * <code>res/layout/reservation_popup.xml</code>. Provides direct access to all views that have
 * IDs.
 */
public final class ReservationPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ButtonWithFont book;

  @NonNull
  public final MaterialCalendarView calendarView;

  @NonNull
  public final RadioButton evening;

  @NonNull
  public final RadioButton fullDay;

  /**
   * Held separately from the three RadioButton fields. The binding does not check that those
   * buttons sit inside this group.
   */
  @NonNull
  public final RadioGroup group;

  @NonNull
  public final RadioButton morning;

  private ReservationPopupBinding(@NonNull RelativeLayout rootView, @NonNull ButtonWithFont book,
      @NonNull MaterialCalendarView calendarView, @NonNull RadioButton evening,
      @NonNull RadioButton fullDay, @NonNull RadioGroup group, @NonNull RadioButton morning) {
    this.rootView = rootView;
    this.book = book;
    this.calendarView = calendarView;
    this.evening = evening;
    this.fullDay = fullDay;
    this.group = group;
    this.morning = morning;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReservationPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, the only combination in which a null parent is harmless.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReservationPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent's layout params apply. The
    // addView step then honors attachToParent.
    View root = inflater.inflate(R.layout.reservation_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReservationPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.book;
      ButtonWithFont book = ViewBindings.findChildViewById(rootView, id);
      if (book == null) {
        break missingId;
      }

      id = R.id.calendarView;
      // The generic lookup returns the calendar view already typed. A view of another class under
      // this ID throws ClassCastException.
      MaterialCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.evening;
      RadioButton evening = ViewBindings.findChildViewById(rootView, id);
      if (evening == null) {
        break missingId;
      }

      id = R.id.full_day;
      RadioButton fullDay = ViewBindings.findChildViewById(rootView, id);
      if (fullDay == null) {
        break missingId;
      }

      id = R.id.group;
      RadioGroup group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.morning;
      RadioButton morning = ViewBindings.findChildViewById(rootView, id);
      if (morning == null) {
        break missingId;
      }

      return new ReservationPopupBinding((RelativeLayout) rootView, book, calendarView, evening,
          fullDay, group, morning);
    }
    // Example: a layout without full_day passes book, calendarView and evening, then breaks with
    // id equal to R.id.full_day, which the message then names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
