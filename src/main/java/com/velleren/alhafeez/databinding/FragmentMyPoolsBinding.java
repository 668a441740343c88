/*
 * Wraps an inflated fragment_my_pools layout with a NestedScrollView root and exposes nine of its
 * descendants: four ButtonWithFont views, a MaterialCalendarView, a TextViewWithFont, a
 * RecyclerView and two RelativeLayouts. Both inflate overloads build the tree and pass it to bind.
 * bind looks each view up in declaration order and stops at the first missing id, throwing with
 * its resource name. Only a full set of views yields an instance, and its fields are final, so
 * holders can read them without null checks.
 */
package com.velleren.alhafeez.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.alhafeez.R;
import com.velleren.alhafeez.ui.custom.ButtonWithFont;
import com.velleren.alhafeez.ui.custom.TextViewWithFont;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public final class FragmentMyPoolsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ButtonWithFont btnAddReservation;

  @NonNull
  public final ButtonWithFont btnChangePrice;

  @NonNull
  public final ButtonWithFont btnClosePeriod;

  @NonNull
  public final ButtonWithFont btnOpenPeriod;

  /**
   * Typed as the library's MaterialCalendarView. bind requires the view under R.id.calendarView to
   * be that class or a subclass of it.
   */
  @NonNull
  public final MaterialCalendarView calendarView;

  @NonNull
  public final TextViewWithFont region;

  @NonNull
  public final RecyclerView regionRecycler;

  /**
   * regionSpinner is bound as a RelativeLayout, not a Spinner, so only RelativeLayout and View
   * methods are available through it.
   */
  @NonNull
  public final RelativeLayout regionSpinner;

  @NonNull
  public final RelativeLayout relRegion;

  private FragmentMyPoolsBinding(@NonNull NestedScrollView rootView,
      @NonNull ButtonWithFont btnAddReservation, @NonNull ButtonWithFont btnChangePrice,
      @NonNull ButtonWithFont btnClosePeriod, @NonNull ButtonWithFont btnOpenPeriod,
      @NonNull MaterialCalendarView calendarView, @NonNull TextViewWithFont region,
      @NonNull RecyclerView regionRecycler, @NonNull RelativeLayout regionSpinner,
      @NonNull RelativeLayout relRegion) {
    this.rootView = rootView;
    this.btnAddReservation = btnAddReservation;
    this.btnChangePrice = btnChangePrice;
    this.btnClosePeriod = btnClosePeriod;
    this.btnOpenPeriod = btnOpenPeriod;
    this.calendarView = calendarView;
    this.region = region;
    this.regionRecycler = regionRecycler;
    this.regionSpinner = regionSpinner;
    this.relRegion = relRegion;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyPoolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyPoolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards gives the root LayoutParams
    // from parent, and bind always runs on a complete tree.
    View root = inflater.inflate(R.layout.fragment_my_pools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyPoolsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.btn_add_reservation;
      ButtonWithFont btnAddReservation = ViewBindings.findChildViewById(rootView, id);
      if (btnAddReservation == null) {
        break missingId;
      }

      id = R.id.btn_change_price;
      ButtonWithFont btnChangePrice = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePrice == null) {
        break missingId;
      }

      id = R.id.btn_close_period;
      ButtonWithFont btnClosePeriod = ViewBindings.findChildViewById(rootView, id);
      if (btnClosePeriod == null) {
        break missingId;
      }

      id = R.id.btn_open_period;
      ButtonWithFont btnOpenPeriod = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenPeriod == null) {
        break missingId;
      }

      // A view with this id but of another class fails the implied cast with ClassCastException
      // before the null check, so only an absent view produces the named-id error.
      id = R.id.calendarView;
      MaterialCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.region;
      TextViewWithFont region = ViewBindings.findChildViewById(rootView, id);
      if (region == null) {
        break missingId;
      }

      id = R.id.region_recycler;
      RecyclerView regionRecycler = ViewBindings.findChildViewById(rootView, id);
      if (regionRecycler == null) {
        break missingId;
      }

      id = R.id.region_spinner;
      RelativeLayout regionSpinner = ViewBindings.findChildViewById(rootView, id);
      if (regionSpinner == null) {
        break missingId;
      }

      id = R.id.rel_region;
      RelativeLayout relRegion = ViewBindings.findChildViewById(rootView, id);
      if (relRegion == null) {
        break missingId;
      }

      // Reached after all nine lookups succeed; the cast requires the root to be a
      // NestedScrollView.
      return new FragmentMyPoolsBinding((NestedScrollView) rootView, btnAddReservation,
          btnChangePrice, btnClosePeriod, btnOpenPeriod, calendarView, region, regionRecycler,
          regionSpinner, relRegion);
    }
    // If, say, the four buttons resolve but calendarView does not, id holds R.id.calendarView, and
    // getResourceName yields its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
