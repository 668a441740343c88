/*
 * Binds the views of the cell_offer_grid layout, a CardView cell with the same slider, icons and
 * text views as CellOfferBinding, but without a discount price view and without a field aliasing
 * the root. The inflate overloads create the tree and defer to bind. bind checks each required
 * child by ID in declaration order, stopping at the first absent one with an exception that names
 * it. Otherwise it hands all views to the private constructor.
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
 * Instances are immutable holders; each wraps exactly the tree given to bind.
 */
public final class CellOfferGridBinding implements ViewBinding {
  /**
   * The CardView root; unlike CellOfferBinding, it is reachable only through getRoot and not
   * through a second field.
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
   * Reached only from bind, after every argument has been confirmed non-null.
   */
  private CellOfferGridBinding(@NonNull CardView rootView, @NonNull ImageView eye,
      @NonNull ImageView imgFav, @NonNull ImageView imgShare, @NonNull ImageView invite,
      @NonNull ImageView marker, @NonNull RelativeLayout rel, @NonNull SliderView slider,
      @NonNull ImageView star, @NonNull TextViewWithFont txtAddress,
      @NonNull TextViewWithFont txtFamily, @NonNull TextViewWithFont txtPeopleNumber,
      @NonNull BoldTextView txtPrice, @NonNull BoldTextView txtPriceTitle,
      @NonNull BoldTextView txtRating, @NonNull TextViewWithFont txtReservations,
      @NonNull TextViewWithFont txtSpec, @NonNull BoldTextView txtTitle,
      @NonNull BoldTextView txtViews) {
    this.rootView = rootView;
    this.eye = eye;
    this.imgFav = imgFav;
    this.imgShare = imgShare;
    this.invite = invite;
    this.marker = marker;
    this.rel = rel;
    this.slider = slider;
    this.star = star;
    this.txtAddress = txtAddress;
    this.txtFamily = txtFamily;
    this.txtPeopleNumber = txtPeopleNumber;
    this.txtPrice = txtPrice;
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
  public static CellOfferGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellOfferGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_offer_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing-view exception from bind happens after the addView above, so an attached root
    // stays in parent.
    return bind(root);
  }

  @NonNull
  public static CellOfferGridBinding bind(@NonNull View rootView) {
    // Tracks the ID of the lookup in progress, so the error path can name the view that was not
    // found.
    int id;
    // A break from anywhere in this block skips the return and lands on the exception; only a
    // complete set of nineteen views reaches the constructor.
    missingId: {
      id = R.id.eye;
      // Searches below the root by ID and returns null when absent; the generic return type is
      // inferred from the local variable.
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

      // The root is cast here rather than earlier, so a non-CardView root passes all lookups and
      // only then throws ClassCastException.
      return new CellOfferGridBinding((CardView) rootView, eye, imgFav, imgShare, invite, marker,
          rel, slider, star, txtAddress, txtFamily, txtPeopleNumber, txtPrice, txtPriceTitle,
          txtRating, txtReservations, txtSpec, txtTitle, txtViews);
    }
    // Converts the failing ID into a readable name; if txt_rating is absent, the text ends in
    // com.velleren.alhafeez:id/txt_rating.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null so no caller can hold a half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
