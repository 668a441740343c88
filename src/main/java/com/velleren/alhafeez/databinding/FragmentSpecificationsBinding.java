/*
 * Wraps the view tree inflated from the fragment_specifications layout and exposes forty of its
 * child views as typed final fields. Callers go through either inflate method, which both end in
 * bind, or call bind directly on a tree already inflated from that layout. bind looks up the IDs
 * in a fixed order, stops at the first one it cannot find and throws an exception naming that ID's
 * resource. Only when every lookup succeeds does it call the private constructor, so no instance
 * exists with a field left unset.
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
import com.velleren.alhafeez.ui.custom.RadioButtonWithFont;
import com.velleren.alhafeez.ui.custom.TextViewWithFont;

/**
 * Holds references only and does no lookup after construction, so reading a field is a plain field
 * access rather than a view search.
 */
public final class FragmentSpecificationsBinding implements ViewBinding {
  /**
   * The layout's top-level view, which bind requires to be a NestedScrollView; it is kept private
   * and reached through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public field is assigned once in the constructor from a lookup that bind has already
   * checked for null, so within an instance none of them is null.
   */
  @NonNull
  public final ButtonWithFont btnAvaliable;

  @NonNull
  public final ButtonWithFont btnCall;

  @NonNull
  public final ButtonWithFont btnShowall;

  @NonNull
  public final TextViewWithFont btnTimein;

  @NonNull
  public final TextViewWithFont btnTimeout;

  @NonNull
  public final ButtonWithFont btnWhatsapp;

  @NonNull
  public final RadioButtonWithFont checkEvening;

  @NonNull
  public final RadioButtonWithFont checkMorning;

  @NonNull
  public final ImageView imgviewItem;

  @NonNull
  public final ImageView invite;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final LinearLayout lin1;

  /**
   * Typed as plain View, so only View methods are available on line, line2 and line3 without a
   * cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final LinearLayout linear2;

  @NonNull
  public final ImageView marker;

  @NonNull
  public final LinearLayout reportLayout;

  /**
   * Holds the RecyclerView as found in the tree; nothing in this class sets an adapter or layout
   * manager on it.
   */
  @NonNull
  public final RecyclerView servicesRecycler;

  @NonNull
  public final ImageView star;

  @NonNull
  public final BoldTextView times;

  @NonNull
  public final TextViewWithFont txtAddress;

  @NonNull
  public final TextViewWithFont txtFamily;

  @NonNull
  public final BoldTextView txtFeatures;

  @NonNull
  public final TextViewWithFont txtPeopleNumber;

  @NonNull
  public final BoldTextView txtPrice;

  @NonNull
  public final BoldTextView txtPriceDiscount;

  @NonNull
  public final BoldTextView txtPriceTitle;

  @NonNull
  public final BoldTextView txtPrices;

  @NonNull
  public final BoldTextView txtRating;

  @NonNull
  public final TextViewWithFont txtReservations;

  @NonNull
  public final TextViewWithFont txtSpec;

  @NonNull
  public final TextViewWithFont txtSpecValue;

  @NonNull
  public final BoldTextView txtSpecifications;

  @NonNull
  public final BoldTextView txtTerms;

  @NonNull
  public final TextViewWithFont txtTermsValue;

  @NonNull
  public final BoldTextView txtTitle;

  @NonNull
  public final BoldTextView txtviewNormal;

  @NonNull
  public final BoldTextView txtviewWeekend;

  /**
   * Only bind calls this, after all forty lookups have succeeded, which is what makes the field
   * annotations hold.
   */
  private FragmentSpecificationsBinding(@NonNull NestedScrollView rootView,
      @NonNull ButtonWithFont btnAvaliable, @NonNull ButtonWithFont btnCall,
      @NonNull ButtonWithFont btnShowall, @NonNull TextViewWithFont btnTimein,
      @NonNull TextViewWithFont btnTimeout, @NonNull ButtonWithFont btnWhatsapp,
      @NonNull RadioButtonWithFont checkEvening, @NonNull RadioButtonWithFont checkMorning,
      @NonNull ImageView imgviewItem, @NonNull ImageView invite, @NonNull LinearLayout lin,
      @NonNull LinearLayout lin1, @NonNull View line, @NonNull View line2, @NonNull View line3,
      @NonNull LinearLayout linear1, @NonNull LinearLayout linear2, @NonNull ImageView marker,
      @NonNull LinearLayout reportLayout, @NonNull RecyclerView servicesRecycler,
      @NonNull ImageView star, @NonNull BoldTextView times, @NonNull TextViewWithFont txtAddress,
      @NonNull TextViewWithFont txtFamily, @NonNull BoldTextView txtFeatures,
      @NonNull TextViewWithFont txtPeopleNumber, @NonNull BoldTextView txtPrice,
      @NonNull BoldTextView txtPriceDiscount, @NonNull BoldTextView txtPriceTitle,
      @NonNull BoldTextView txtPrices, @NonNull BoldTextView txtRating,
      @NonNull TextViewWithFont txtReservations, @NonNull TextViewWithFont txtSpec,
      @NonNull TextViewWithFont txtSpecValue, @NonNull BoldTextView txtSpecifications,
      @NonNull BoldTextView txtTerms, @NonNull TextViewWithFont txtTermsValue,
      @NonNull BoldTextView txtTitle, @NonNull BoldTextView txtviewNormal,
      @NonNull BoldTextView txtviewWeekend) {
    // The parameter order must match the argument list at the end of bind, because many adjacent
    // parameters share a type and a swap would still compile.
    this.rootView = rootView;
    this.btnAvaliable = btnAvaliable;
    this.btnCall = btnCall;
    this.btnShowall = btnShowall;
    this.btnTimein = btnTimein;
    this.btnTimeout = btnTimeout;
    this.btnWhatsapp = btnWhatsapp;
    this.checkEvening = checkEvening;
    this.checkMorning = checkMorning;
    this.imgviewItem = imgviewItem;
    this.invite = invite;
    this.lin = lin;
    this.lin1 = lin1;
    this.line = line;
    this.line2 = line2;
    this.line3 = line3;
    this.linear1 = linear1;
    this.linear2 = linear2;
    this.marker = marker;
    this.reportLayout = reportLayout;
    this.servicesRecycler = servicesRecycler;
    this.star = star;
    this.times = times;
    this.txtAddress = txtAddress;
    this.txtFamily = txtFamily;
    this.txtFeatures = txtFeatures;
    this.txtPeopleNumber = txtPeopleNumber;
    this.txtPrice = txtPrice;
    this.txtPriceDiscount = txtPriceDiscount;
    this.txtPriceTitle = txtPriceTitle;
    this.txtPrices = txtPrices;
    this.txtRating = txtRating;
    this.txtReservations = txtReservations;
    this.txtSpec = txtSpec;
    this.txtSpecValue = txtSpecValue;
    this.txtSpecifications = txtSpecifications;
    this.txtTerms = txtTerms;
    this.txtTermsValue = txtTermsValue;
    this.txtTitle = txtTitle;
    this.txtviewNormal = txtviewNormal;
    this.txtviewWeekend = txtviewWeekend;
  }

  /**
   * Narrows the ViewBinding return type from View to NestedScrollView, so callers get the scroll
   * view without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The layout's root therefore gets no layout params resolved against a
   * container, and the caller must attach it, for example by returning getRoot from a fragment.
   */
  @NonNull
  public static FragmentSpecificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Callers that attach must pass a non-null parent, because parent.addView is called directly
   * when attachToParent is true.
   */
  @NonNull
  public static FragmentSpecificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching is requested. With true the
    // inflater would return the parent rather than the layout's own root, and bind would then
    // search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_specifications, parent, false);
    // Attaching by hand after inflation keeps root pointing at the layout's top view while still
    // honouring the caller's request.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view in the freshly inflated tree surfaces here as the exception thrown by bind.
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry these IDs, not only on one produced by inflate, as
   * long as the root itself is a NestedScrollView.
   */
  @NonNull
  public static FragmentSpecificationsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be named in the error.
    int id;
    // Every failed lookup breaks out of this labelled block with id still holding the ID that
    // failed. Falling out of the block is the only path to the throw below, and the return inside
    // it is the only success path.
    missingId: {
      id = R.id.btn_avaliable;
      // findChildViewById searches the root's descendants and returns null when nothing has the
      // ID. Its result is cast to the declared type, so a view of another class under this ID
      // fails with a ClassCastException instead of a null.
      ButtonWithFont btnAvaliable = ViewBindings.findChildViewById(rootView, id);
      if (btnAvaliable == null) {
        // Skips all later lookups. If both btn_avaliable and txt_title were missing, only
        // btn_avaliable would be reported.
        break missingId;
      }

      id = R.id.btn_call;
      ButtonWithFont btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btn_showall;
      ButtonWithFont btnShowall = ViewBindings.findChildViewById(rootView, id);
      if (btnShowall == null) {
        break missingId;
      }

      id = R.id.btn_timein;
      TextViewWithFont btnTimein = ViewBindings.findChildViewById(rootView, id);
      if (btnTimein == null) {
        break missingId;
      }

      id = R.id.btn_timeout;
      TextViewWithFont btnTimeout = ViewBindings.findChildViewById(rootView, id);
      if (btnTimeout == null) {
        break missingId;
      }

      id = R.id.btn_whatsapp;
      ButtonWithFont btnWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (btnWhatsapp == null) {
        break missingId;
      }

      id = R.id.check_evening;
      RadioButtonWithFont checkEvening = ViewBindings.findChildViewById(rootView, id);
      if (checkEvening == null) {
        break missingId;
      }

      id = R.id.check_morning;
      RadioButtonWithFont checkMorning = ViewBindings.findChildViewById(rootView, id);
      if (checkMorning == null) {
        break missingId;
      }

      id = R.id.imgview_item;
      ImageView imgviewItem = ViewBindings.findChildViewById(rootView, id);
      if (imgviewItem == null) {
        break missingId;
      }

      id = R.id.invite;
      ImageView invite = ViewBindings.findChildViewById(rootView, id);
      if (invite == null) {
        break missingId;
      }

      id = R.id.lin;
      LinearLayout lin = ViewBindings.findChildViewById(rootView, id);
      if (lin == null) {
        break missingId;
      }

      id = R.id.lin1;
      LinearLayout lin1 = ViewBindings.findChildViewById(rootView, id);
      if (lin1 == null) {
        break missingId;
      }

      // IDs are checked in this order, so when several views are missing the one reported is the
      // earliest here: with line and linear2 both absent, the message names line.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.linear1;
      LinearLayout linear1 = ViewBindings.findChildViewById(rootView, id);
      if (linear1 == null) {
        break missingId;
      }

      id = R.id.linear2;
      LinearLayout linear2 = ViewBindings.findChildViewById(rootView, id);
      if (linear2 == null) {
        break missingId;
      }

      id = R.id.marker;
      ImageView marker = ViewBindings.findChildViewById(rootView, id);
      if (marker == null) {
        break missingId;
      }

      id = R.id.report_layout;
      LinearLayout reportLayout = ViewBindings.findChildViewById(rootView, id);
      if (reportLayout == null) {
        break missingId;
      }

      // As with the other lookups, the type comes from the declaration on the left, so this ID
      // must belong to a RecyclerView or a subclass of it.
      id = R.id.services_recycler;
      RecyclerView servicesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (servicesRecycler == null) {
        break missingId;
      }

      id = R.id.star;
      ImageView star = ViewBindings.findChildViewById(rootView, id);
      if (star == null) {
        break missingId;
      }

      id = R.id.times;
      BoldTextView times = ViewBindings.findChildViewById(rootView, id);
      if (times == null) {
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

      id = R.id.txt_features;
      BoldTextView txtFeatures = ViewBindings.findChildViewById(rootView, id);
      if (txtFeatures == null) {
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

      id = R.id.txt_prices;
      BoldTextView txtPrices = ViewBindings.findChildViewById(rootView, id);
      if (txtPrices == null) {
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

      id = R.id.txt_terms;
      BoldTextView txtTerms = ViewBindings.findChildViewById(rootView, id);
      if (txtTerms == null) {
        break missingId;
      }

      id = R.id.txt_terms_value;
      TextViewWithFont txtTermsValue = ViewBindings.findChildViewById(rootView, id);
      if (txtTermsValue == null) {
        break missingId;
      }

      id = R.id.txt_title;
      BoldTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtview_normal;
      BoldTextView txtviewNormal = ViewBindings.findChildViewById(rootView, id);
      if (txtviewNormal == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all forty IDs were found.
      id = R.id.txtview_weekend;
      BoldTextView txtviewWeekend = ViewBindings.findChildViewById(rootView, id);
      if (txtviewWeekend == null) {
        break missingId;
      }

      // The cast of rootView to NestedScrollView runs only here, after every lookup. A tree whose
      // root is some other type therefore passes all the null checks and then fails with a
      // ClassCastException.
      return new FragmentSpecificationsBinding((NestedScrollView) rootView, btnAvaliable, btnCall,
          btnShowall, btnTimein, btnTimeout, btnWhatsapp, checkEvening, checkMorning, imgviewItem,
          invite, lin, lin1, line, line2, line3, linear1, linear2, marker, reportLayout,
          servicesRecycler, star, times, txtAddress, txtFamily, txtFeatures, txtPeopleNumber,
          txtPrice, txtPriceDiscount, txtPriceTitle, txtPrices, txtRating, txtReservations, txtSpec,
          txtSpecValue, txtSpecifications, txtTerms, txtTermsValue, txtTitle, txtviewNormal,
          txtviewWeekend);
    }
    // Converts the numeric ID left by the failed lookup into its resource name, so the message
    // shows a readable name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown because the failure is a required view that came back null;
    // callers that catch it still cannot get a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
