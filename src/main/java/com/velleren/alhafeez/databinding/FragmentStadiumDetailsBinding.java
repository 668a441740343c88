/*
 * Holds typed references to the 28 required views of the fragment_stadium_details layout, so
 * callers reach them through fields instead of looking each one up themselves. Both inflate
 * overloads inflate the layout and then hand the root to bind. bind can also be used on a tree
 * that was inflated elsewhere. bind either returns an instance with every field filled or throws,
 * so no public field is ever null, and getRoot exposes the top view as a NestedScrollView.
 */
package com.velleren.alhafeez.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.alhafeez.R;
import com.velleren.alhafeez.ui.custom.BoldTextView;
import com.velleren.alhafeez.ui.custom.ButtonWithFont;
import com.velleren.alhafeez.ui.custom.TextViewWithFont;

/**
 * Every field is final and set once in the private constructor, so instances can only come from
 * the static inflate and bind factories and never change afterwards.
 */
public final class FragmentStadiumDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the narrower NestedScrollView type so
   * callers need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public view field is non-null by construction, because bind throws before it reaches the
   * constructor if any lookup fails.
   */
  @NonNull
  public final ButtonWithFont btnAddreview;

  @NonNull
  public final ButtonWithFont btnCall;

  @NonNull
  public final ButtonWithFont btnWhatsapp;

  /**
   * line and line3 are declared as plain View, so any view class carrying those ids satisfies
   * bind.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line3;

  @NonNull
  public final ImageView loginBack;

  @NonNull
  public final ImageView marker;

  /**
   * Nothing in this class sets an adapter or layout manager on the four RecyclerView fields; the
   * caller has to configure them before they show anything.
   */
  @NonNull
  public final RecyclerView paymentRecycler;

  @NonNull
  public final RecyclerView periodRecycler;

  @NonNull
  public final LinearLayout reportLayout;

  @NonNull
  public final RecyclerView servicesRecycler;

  @NonNull
  public final RecyclerView sizeRecycler;

  @NonNull
  public final ImageView star;

  @NonNull
  public final TextViewWithFont txtAddress;

  @NonNull
  public final BoldTextView txtAttachments;

  @NonNull
  public final BoldTextView txtFeatures;

  @NonNull
  public final BoldTextView txtPayment;

  @NonNull
  public final TextViewWithFont txtPeopleNumber;

  @NonNull
  public final BoldTextView txtPeriod;

  @NonNull
  public final BoldTextView txtPrice;

  @NonNull
  public final BoldTextView txtPriceTitle;

  @NonNull
  public final BoldTextView txtRating;

  @NonNull
  public final TextViewWithFont txtReservations;

  @NonNull
  public final BoldTextView txtSize;

  @NonNull
  public final TextViewWithFont txtSpec;

  @NonNull
  public final TextViewWithFont txtSpecValue;

  @NonNull
  public final BoldTextView txtSpecifications;

  @NonNull
  public final BoldTextView txtTitle;

  /**
   * Private, so it is reached only from bind, which has already checked every argument for null in
   * a fixed order.
   */
  private FragmentStadiumDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull ButtonWithFont btnAddreview, @NonNull ButtonWithFont btnCall,
      @NonNull ButtonWithFont btnWhatsapp, @NonNull View line, @NonNull View line3,
      @NonNull ImageView loginBack, @NonNull ImageView marker,
      @NonNull RecyclerView paymentRecycler, @NonNull RecyclerView periodRecycler,
      @NonNull LinearLayout reportLayout, @NonNull RecyclerView servicesRecycler,
      @NonNull RecyclerView sizeRecycler, @NonNull ImageView star,
      @NonNull TextViewWithFont txtAddress, @NonNull BoldTextView txtAttachments,
      @NonNull BoldTextView txtFeatures, @NonNull BoldTextView txtPayment,
      @NonNull TextViewWithFont txtPeopleNumber, @NonNull BoldTextView txtPeriod,
      @NonNull BoldTextView txtPrice, @NonNull BoldTextView txtPriceTitle,
      @NonNull BoldTextView txtRating, @NonNull TextViewWithFont txtReservations,
      @NonNull BoldTextView txtSize, @NonNull TextViewWithFont txtSpec,
      @NonNull TextViewWithFont txtSpecValue, @NonNull BoldTextView txtSpecifications,
      @NonNull BoldTextView txtTitle) {
    this.rootView = rootView;
    this.btnAddreview = btnAddreview;
    this.btnCall = btnCall;
    this.btnWhatsapp = btnWhatsapp;
    this.line = line;
    this.line3 = line3;
    this.loginBack = loginBack;
    this.marker = marker;
    this.paymentRecycler = paymentRecycler;
    this.periodRecycler = periodRecycler;
    this.reportLayout = reportLayout;
    this.servicesRecycler = servicesRecycler;
    this.sizeRecycler = sizeRecycler;
    this.star = star;
    this.txtAddress = txtAddress;
    this.txtAttachments = txtAttachments;
    this.txtFeatures = txtFeatures;
    this.txtPayment = txtPayment;
    this.txtPeopleNumber = txtPeopleNumber;
    this.txtPeriod = txtPeriod;
    this.txtPrice = txtPrice;
    this.txtPriceTitle = txtPriceTitle;
    this.txtRating = txtRating;
    this.txtReservations = txtReservations;
    this.txtSize = txtSize;
    this.txtSpec = txtSpec;
    this.txtSpecValue = txtSpecValue;
    this.txtSpecifications = txtSpecifications;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same root object on every call; it is the view that was passed to bind.
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes from XML get no LayoutParams; use the
   * three-argument form when the eventual parent is known.
   */
  @NonNull
  public static FragmentStadiumDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced directly to
   * add the root.
   */
  @NonNull
  public static FragmentStadiumDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so it can supply LayoutParams for the root
    // while inflate still returns the new root itself, which is what bind needs, rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_stadium_details, parent, false);
    if (attachToParent) {
      // Attaching happens here, after inflation and before any view lookup, so the root is already
      // in the parent even if bind then throws for a missing view.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a NestedScrollView containing every id below; a missing id raises
   * NullPointerException and a wrong root type raises ClassCastException at the constructor call.
   */
  @NonNull
  public static FragmentStadiumDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step stores its id before searching, so after a break the id still names the failed
    // lookup. For example, if btn_call is absent, id holds R.id.btn_call, the message names it,
    // and the 26 later lookups never run.
    missingId: {
      id = R.id.btn_addreview;
      // findChildViewById returns null when no view below rootView has this id. The result is
      // assigned to the declared type, so a view of another class with this id fails here with
      // ClassCastException rather than being reported as missing.
      ButtonWithFont btnAddreview = ViewBindings.findChildViewById(rootView, id);
      if (btnAddreview == null) {
        break missingId;
      }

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

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.login_back;
      ImageView loginBack = ViewBindings.findChildViewById(rootView, id);
      if (loginBack == null) {
        break missingId;
      }

      id = R.id.marker;
      ImageView marker = ViewBindings.findChildViewById(rootView, id);
      if (marker == null) {
        break missingId;
      }

      id = R.id.payment_recycler;
      RecyclerView paymentRecycler = ViewBindings.findChildViewById(rootView, id);
      if (paymentRecycler == null) {
        break missingId;
      }

      id = R.id.period_recycler;
      RecyclerView periodRecycler = ViewBindings.findChildViewById(rootView, id);
      if (periodRecycler == null) {
        break missingId;
      }

      id = R.id.report_layout;
      // report_layout has to be a LinearLayout, not just any ViewGroup, or the assignment throws.
      LinearLayout reportLayout = ViewBindings.findChildViewById(rootView, id);
      if (reportLayout == null) {
        break missingId;
      }

      id = R.id.services_recycler;
      RecyclerView servicesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (servicesRecycler == null) {
        break missingId;
      }

      id = R.id.size_recycler;
      RecyclerView sizeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (sizeRecycler == null) {
        break missingId;
      }

      id = R.id.star;
      ImageView star = ViewBindings.findChildViewById(rootView, id);
      if (star == null) {
        break missingId;
      }

      id = R.id.txt_address;
      TextViewWithFont txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txt_attachments;
      BoldTextView txtAttachments = ViewBindings.findChildViewById(rootView, id);
      if (txtAttachments == null) {
        break missingId;
      }

      id = R.id.txt_features;
      BoldTextView txtFeatures = ViewBindings.findChildViewById(rootView, id);
      if (txtFeatures == null) {
        break missingId;
      }

      id = R.id.txt_payment;
      BoldTextView txtPayment = ViewBindings.findChildViewById(rootView, id);
      if (txtPayment == null) {
        break missingId;
      }

      id = R.id.txt_people_number;
      TextViewWithFont txtPeopleNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtPeopleNumber == null) {
        break missingId;
      }

      id = R.id.txt_period;
      BoldTextView txtPeriod = ViewBindings.findChildViewById(rootView, id);
      if (txtPeriod == null) {
        break missingId;
      }

      id = R.id.txt_price;
      BoldTextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txt_price_title;
      BoldTextView txtPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceTitle == null) {
        break missingId;
      }

      id = R.id.txt_rating;
      BoldTextView txtRating = ViewBindings.findChildViewById(rootView, id);
      if (txtRating == null) {
        break missingId;
      }

      id = R.id.txt_reservations;
      TextViewWithFont txtReservations = ViewBindings.findChildViewById(rootView, id);
      if (txtReservations == null) {
        break missingId;
      }

      id = R.id.txt_size;
      BoldTextView txtSize = ViewBindings.findChildViewById(rootView, id);
      if (txtSize == null) {
        break missingId;
      }

      id = R.id.txt_spec;
      TextViewWithFont txtSpec = ViewBindings.findChildViewById(rootView, id);
      if (txtSpec == null) {
        break missingId;
      }

      id = R.id.txt_spec_value;
      TextViewWithFont txtSpecValue = ViewBindings.findChildViewById(rootView, id);
      if (txtSpecValue == null) {
        break missingId;
      }

      id = R.id.txt_specifications;
      BoldTextView txtSpecifications = ViewBindings.findChildViewById(rootView, id);
      if (txtSpecifications == null) {
        break missingId;
      }

      // This is the last lookup; getting past it means all 28 views were found.
      id = R.id.txt_title;
      BoldTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast to NestedScrollView runs only after every lookup has succeeded, so a missing view
      // is reported before a wrong root type would be.
      return new FragmentStadiumDetailsBinding((NestedScrollView) rootView, btnAddreview, btnCall,
          btnWhatsapp, line, line3, loginBack, marker, paymentRecycler, periodRecycler, reportLayout,
          servicesRecycler, sizeRecycler, star, txtAddress, txtAttachments, txtFeatures, txtPayment,
          txtPeopleNumber, txtPeriod, txtPrice, txtPriceTitle, txtRating, txtReservations, txtSize,
          txtSpec, txtSpecValue, txtSpecifications, txtTitle);
    }
    // Turns the numeric id into its resource name for the message, e.g.
    // "com.velleren.alhafeez:id/txt_title". The failure is thrown as an unchecked
    // NullPointerException, so callers are not forced to handle it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
