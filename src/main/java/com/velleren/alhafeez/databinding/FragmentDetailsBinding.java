/*
 * Gives typed access to the fragment_details layout: a LinearLayout root holding six buttons,
 * three image views, a relative layout, two nested linear layouts, an image slider and a bold text
 * view. bind is the single place that looks these up: both inflate overloads end in it, and the
 * private constructor only stores what bind has already found. The result is all-or-nothing:
 * either all fourteen children resolve and a binding is returned, or a NullPointerException names
 * the first id that failed.
 */
package com.velleren.alhafeez.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.alhafeez.R;
import com.velleren.alhafeez.ui.custom.BoldTextView;
import com.velleren.alhafeez.ui.custom.ButtonWithFont;
import com.smarteist.autoimageslider.SliderView;

public final class FragmentDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is final and assigned once in the constructor, so callers can read
   * them directly without null checks.
   */
  @NonNull
  public final ButtonWithFont btnCall;

  @NonNull
  public final ButtonWithFont btnMap;

  @NonNull
  public final ButtonWithFont btnReservation;

  @NonNull
  public final ButtonWithFont btnReviews;

  @NonNull
  public final ButtonWithFont btnSpec;

  @NonNull
  public final ButtonWithFont btnWhatsapp;

  @NonNull
  public final ImageView eye;

  @NonNull
  public final RelativeLayout favRel;

  @NonNull
  public final ImageView imgFav;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout reportLayout;

  @NonNull
  public final SliderView slider;

  @NonNull
  public final BoldTextView txtViews;

  private FragmentDetailsBinding(@NonNull LinearLayout rootView, @NonNull ButtonWithFont btnCall,
      @NonNull ButtonWithFont btnMap, @NonNull ButtonWithFont btnReservation,
      @NonNull ButtonWithFont btnReviews, @NonNull ButtonWithFont btnSpec,
      @NonNull ButtonWithFont btnWhatsapp, @NonNull ImageView eye,
      @NonNull RelativeLayout favRel, @NonNull ImageView imgFav, @NonNull ImageView imgShare,
      @NonNull LinearLayout layout, @NonNull LinearLayout reportLayout, @NonNull SliderView slider,
      @NonNull BoldTextView txtViews) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnMap = btnMap;
    this.btnReservation = btnReservation;
    this.btnReviews = btnReviews;
    this.btnSpec = btnSpec;
    this.btnWhatsapp = btnWhatsapp;
    this.eye = eye;
    this.favRel = favRel;
    this.imgFav = imgFav;
    this.imgShare = imgShare;
    this.layout = layout;
    this.reportLayout = reportLayout;
    this.slider = slider;
    this.txtViews = txtViews;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows the interface's View return type to LinearLayout, so callers get the root without a
    // cast.
    return rootView;
  }

  @NonNull
  public static FragmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build the root's layout params
    // from it without adding the root. When attachToParent is true, the explicit addView below
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailsBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups run in this fixed order, and each one searches all descendants of rootView, so
      // children nested at any depth are found, not only direct ones.
      id = R.id.btn_call;
      ButtonWithFont btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btn_map;
      ButtonWithFont btnMap = ViewBindings.findChildViewById(rootView, id);
      if (btnMap == null) {
        break missingId;
      }

      id = R.id.btn_reservation;
      ButtonWithFont btnReservation = ViewBindings.findChildViewById(rootView, id);
      if (btnReservation == null) {
        break missingId;
      }

      id = R.id.btn_reviews;
      ButtonWithFont btnReviews = ViewBindings.findChildViewById(rootView, id);
      if (btnReviews == null) {
        break missingId;
      }

      id = R.id.btn_spec;
      ButtonWithFont btnSpec = ViewBindings.findChildViewById(rootView, id);
      if (btnSpec == null) {
        break missingId;
      }

      id = R.id.btn_whatsapp;
      ButtonWithFont btnWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (btnWhatsapp == null) {
        break missingId;
      }

      // The image views are required just like the buttons: a layout lacking eye fails here even
      // though every button was found.
      id = R.id.eye;
      ImageView eye = ViewBindings.findChildViewById(rootView, id);
      if (eye == null) {
        break missingId;
      }

      id = R.id.fav_rel;
      RelativeLayout favRel = ViewBindings.findChildViewById(rootView, id);
      if (favRel == null) {
        break missingId;
      }

      id = R.id.img_fav;
      ImageView imgFav = ViewBindings.findChildViewById(rootView, id);
      if (imgFav == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.report_layout;
      LinearLayout reportLayout = ViewBindings.findChildViewById(rootView, id);
      if (reportLayout == null) {
        break missingId;
      }

      id = R.id.slider;
      SliderView slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.txt_views;
      BoldTextView txtViews = ViewBindings.findChildViewById(rootView, id);
      if (txtViews == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. The cast then requires the layout's root
      // to be a LinearLayout; any other root throws ClassCastException here rather than the
      // missing-view error.
      return new FragmentDetailsBinding((LinearLayout) rootView, btnCall, btnMap, btnReservation,
          btnReviews, btnSpec, btnWhatsapp, eye, favRel, imgFav, imgShare, layout, reportLayout,
          slider, txtViews);
    }
    // id holds whichever lookup broke out. For example, a missing img_share leaves id at
    // R.id.img_share, and getResourceName turns it into the package-qualified name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
