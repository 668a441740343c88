/*
 * Holds typed references to the views of the cell_offer layout. The root is a CardView whose
 * descendants include an image slider, icon ImageViews and custom-font text views for title,
 * prices, rating, views, reservations and address. Both inflate overloads build the view tree and
 * pass it to bind. bind resolves each required child by ID in a fixed order and either returns a
 * fully populated binding or throws, naming the first ID it could not find. The references are
 * final, so they stay tied to the one inflated tree for the binding's lifetime.
 */
package com.velleren.alhafeez.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.alhafeez.R;
import com.velleren.alhafeez.ui.custom.BoldTextView;
import com.velleren.alhafeez.ui.custom.TextViewWithFont;
import com.smarteist.autoimageslider.SliderView;

/**
 * One instance wraps one inflated cell_offer tree; to show a second cell, inflate or bind another
 * root rather than reusing these references.
 */
public final class CellOfferBinding implements ViewBinding {
  /**
   * The inflated root that getRoot returns; bind also stores this same object in rel1.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView eye;

  @NonNull
  public final ImageView imgFav;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView invite;

  @NonNull
  public final ImageView marker;

  @NonNull
  public final RelativeLayout rel;

  /**
   * Not found by ID: bind assigns the root itself here, so rel1 and getRoot() are the same
   * CardView.
   */
  @NonNull
  public final CardView rel1;

  @NonNull
  public final SliderView slider;

  @NonNull
  public final ImageView star;

  @NonNull
  public final TextViewWithFont txtAddress;

  @NonNull
  public final TextViewWithFont txtFamily;

  @NonNull
  public final TextViewWithFont txtPeopleNumber;

  @NonNull
  public final BoldTextView txtPrice;

  @NonNull
  public final BoldTextView txtPriceDiscount;

  @NonNull
  public final BoldTextView txtPriceTitle;

  @NonNull
  public final BoldTextView txtRating;

  @NonNull
  public final TextViewWithFont txtReservations;

  @NonNull
  public final TextViewWithFont txtSpec;

  @NonNull
  public final BoldTextView txtTitle;

  @NonNull
  public final BoldTextView txtViews;

  /**
   * Private, so bind is the only way in, and it calls this only after every lookup has returned a
   * non-null view.
   */
  private CellOfferBinding(@NonNull CardView rootView, @NonNull ImageView eye,
      @NonNull ImageView imgFav, @NonNull ImageView imgShare, @NonNull ImageView invite,
      @NonNull ImageView marker, @NonNull RelativeLayout rel, @NonNull CardView rel1,
      @NonNull SliderView slider, @NonNull ImageView star, @NonNull TextViewWithFont txtAddress,
      @NonNull TextViewWithFont txtFamily, @NonNull TextViewWithFont txtPeopleNumber,
      @NonNull BoldTextView txtPrice, @NonNull BoldTextView txtPriceDiscount,
      @NonNull BoldTextView txtPriceTitle, @NonNull BoldTextView txtRating,
      @NonNull TextViewWithFont txtReservations, @NonNull TextViewWithFont txtSpec,
      @NonNull BoldTextView txtTitle, @NonNull BoldTextView txtViews) {
    this.rootView = rootView;
    this.eye = eye;
    this.imgFav = imgFav;
    this.imgShare = imgShare;
    this.invite = invite;
    this.marker = marker;
    this.rel = rel;
    this.rel1 = rel1;
    this.slider = slider;
    this.star = star;
    this.txtAddress = txtAddress;
    this.txtFamily = txtFamily;
    this.txtPeopleNumber = txtPeopleNumber;
    this.txtPrice = txtPrice;
    this.txtPriceDiscount = txtPriceDiscount;
    this.txtPriceTitle = txtPriceTitle;
    this.txtRating = txtRating;
    this.txtReservations = txtReservations;
    this.txtSpec = txtSpec;
    this.txtTitle = txtTitle;
    this.txtViews = txtViews;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static CellOfferBinding bind(@NonNull View rootView) {
    // Always holds the ID being looked up at that moment, so after a break it identifies the view
    // that was missing.
    int id;
    // Every failed lookup breaks out of this block to the error path below; reaching the return
    // means all twenty views were resolved.
    missingId: {
      id = R.id.eye;
      // findChildViewById searches the root's descendants and returns null, rather than throwing,
      // when none has the ID.
      ImageView eye = ViewBindings.findChildViewById(rootView, id);
      if (eye == null) {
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

      id = R.id.invite;
      ImageView invite = ViewBindings.findChildViewById(rootView, id);
      if (invite == null) {
        break missingId;
      }

      id = R.id.marker;
      ImageView marker = ViewBindings.findChildViewById(rootView, id);
      if (marker == null) {
        break missingId;
      }

      id = R.id.rel;
      RelativeLayout rel = ViewBindings.findChildViewById(rootView, id);
      if (rel == null) {
        break missingId;
      }

      // Cast, not searched: a root that is not a CardView throws ClassCastException here, after
      // the six lookups above have succeeded.
      CardView rel1 = (CardView) rootView;

      id = R.id.slider;
      SliderView slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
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

      id = R.id.txt_family;
      TextViewWithFont txtFamily = ViewBindings.findChildViewById(rootView, id);
      if (txtFamily == null) {
        break missingId;
      }

      id = R.id.txt_people_number;
      TextViewWithFont txtPeopleNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtPeopleNumber == null) {
        break missingId;
      }

      id = R.id.txt_price;
      BoldTextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txt_price_discount;
      BoldTextView txtPriceDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceDiscount == null) {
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

      id = R.id.txt_spec;
      TextViewWithFont txtSpec = ViewBindings.findChildViewById(rootView, id);
      if (txtSpec == null) {
        break missingId;
      }

      id = R.id.txt_title;
      BoldTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_views;
      BoldTextView txtViews = ViewBindings.findChildViewById(rootView, id);
      if (txtViews == null) {
        break missingId;
      }

      return new CellOfferBinding((CardView) rootView, eye, imgFav, imgShare, invite, marker, rel,
          rel1, slider, star, txtAddress, txtFamily, txtPeopleNumber, txtPrice, txtPriceDiscount,
          txtPriceTitle, txtRating, txtReservations, txtSpec, txtTitle, txtViews);
    }
    // getResourceName turns the int ID into package:type/entry form; for example, if imgFav and
    // eye are found but img_share is not, id still holds R.id.img_share and the message ends in
    // com.velleren.alhafeez:id/img_share.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing loudly means callers never get a binding with some fields left null, which the
    // @NonNull fields promise against.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
