/*
 * Gives typed access to the fourteen views of one inflated layout under a root LinearLayout. These
 * are two buttons, a MaterialCalendarView, seven bold text views, two inner LinearLayouts and two
 * ImageViews. An inflate overload builds the tree and passes it to bind, or bind can be called on
 * an existing tree. bind looks up each child by id in a fixed order and builds the instance
 * through the private constructor only when every lookup succeeds. The result holds a final,
 * non-null reference to each view.
 */
package com.velleren.alhafeez.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.alhafeez.R;
import com.velleren.alhafeez.ui.custom.BoldTextView;
import com.velleren.alhafeez.ui.custom.ButtonWithFont;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public final class FragmentCheckAvailabilityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonWithFont btnCall;

  @NonNull
  public final ButtonWithFont btnWhatsapp;

  @NonNull
  public final MaterialCalendarView calendarView;

  @NonNull
  public final BoldTextView entryTxt;

  @NonNull
  public final LinearLayout eveningLayout;

  @NonNull
  public final BoldTextView exitTxt;

  @NonNull
  public final ImageView imgMoon;

  @NonNull
  public final ImageView imgSun;

  @NonNull
  public final LinearLayout morningLayout;

  @NonNull
  public final BoldTextView priceTxt;

  @NonNull
  public final BoldTextView txtEvening;

  @NonNull
  public final BoldTextView txtEveningTitle;

  @NonNull
  public final BoldTextView txtMorning;

  @NonNull
  public final BoldTextView txtMorningTitle;

  /**
   * Only bind calls this, and only with fourteen references it has already checked for null.
   */
  private FragmentCheckAvailabilityBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonWithFont btnCall, @NonNull ButtonWithFont btnWhatsapp,
      @NonNull MaterialCalendarView calendarView, @NonNull BoldTextView entryTxt,
      @NonNull LinearLayout eveningLayout, @NonNull BoldTextView exitTxt,
      @NonNull ImageView imgMoon, @NonNull ImageView imgSun, @NonNull LinearLayout morningLayout,
      @NonNull BoldTextView priceTxt, @NonNull BoldTextView txtEvening,
      @NonNull BoldTextView txtEveningTitle, @NonNull BoldTextView txtMorning,
      @NonNull BoldTextView txtMorningTitle) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnWhatsapp = btnWhatsapp;
    this.calendarView = calendarView;
    this.entryTxt = entryTxt;
    this.eveningLayout = eveningLayout;
    this.exitTxt = exitTxt;
    this.imgMoon = imgMoon;
    this.imgSun = imgSun;
    this.morningLayout = morningLayout;
    this.priceTxt = priceTxt;
    this.txtEvening = txtEvening;
    this.txtEveningTitle = txtEveningTitle;
    this.txtMorning = txtMorning;
    this.txtMorningTitle = txtMorningTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckAvailabilityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching, so the root's own layout_ attributes
    // get no container to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params, because attaching here is
    // always off. Attaching happens in the next step, and it needs a non-null parent when
    // attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_check_availability, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckAvailabilityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null result breaks out of this block. Because id is assigned before each search, it
    // names the view that failed. For example, if btn_call and btn_whatsapp are found but
    // calendarView is not, the exception names calendarView and the eleven later ids are never
    // searched.
    missingId: {
      id = R.id.btn_call;
      ButtonWithFont btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btn_whatsapp;
      ButtonWithFont btnWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (btnWhatsapp == null) {
        break missingId;
      }

      id = R.id.calendarView;
      // The found view is cast to the declared type on assignment. A view with this id but of
      // another class throws ClassCastException here, not the missing-view exception below.
      MaterialCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.entry_txt;
      BoldTextView entryTxt = ViewBindings.findChildViewById(rootView, id);
      if (entryTxt == null) {
        break missingId;
      }

      id = R.id.evening_layout;
      LinearLayout eveningLayout = ViewBindings.findChildViewById(rootView, id);
      if (eveningLayout == null) {
        break missingId;
      }

      id = R.id.exit_txt;
      BoldTextView exitTxt = ViewBindings.findChildViewById(rootView, id);
      if (exitTxt == null) {
        break missingId;
      }

      id = R.id.img_moon;
      ImageView imgMoon = ViewBindings.findChildViewById(rootView, id);
      if (imgMoon == null) {
        break missingId;
      }

      id = R.id.img_sun;
      ImageView imgSun = ViewBindings.findChildViewById(rootView, id);
      if (imgSun == null) {
        break missingId;
      }

      id = R.id.morning_layout;
      LinearLayout morningLayout = ViewBindings.findChildViewById(rootView, id);
      if (morningLayout == null) {
        break missingId;
      }

      id = R.id.price_txt;
      BoldTextView priceTxt = ViewBindings.findChildViewById(rootView, id);
      if (priceTxt == null) {
        break missingId;
      }

      id = R.id.txt_evening;
      BoldTextView txtEvening = ViewBindings.findChildViewById(rootView, id);
      if (txtEvening == null) {
        break missingId;
      }

      id = R.id.txt_evening_title;
      BoldTextView txtEveningTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtEveningTitle == null) {
        break missingId;
      }

      id = R.id.txt_morning;
      BoldTextView txtMorning = ViewBindings.findChildViewById(rootView, id);
      if (txtMorning == null) {
        break missingId;
      }

      id = R.id.txt_morning_title;
      BoldTextView txtMorningTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtMorningTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null. The root cast throws
      // ClassCastException if the layout's top view is not a LinearLayout.
      return new FragmentCheckAvailabilityBinding((LinearLayout) rootView, btnCall, btnWhatsapp,
          calendarView, entryTxt, eveningLayout, exitTxt, imgMoon, imgSun, morningLayout, priceTxt,
          txtEvening, txtEveningTitle, txtMorning, txtMorningTitle);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
