/*
 * Gives typed access to the fragment_filter layout, whose NestedScrollView root holds sixteen
 * required children: three image views, a button, two cards, a search field, a linear and a
 * relative layout, a RecyclerView, a RangeSlider, a Spinner and four bold text views. Both inflate
 * overloads produce a view tree and pass it to bind. bind resolves the children by id in a fixed
 * order and only then calls the private constructor. A failed lookup ends bind with a
 * NullPointerException carrying the resource name of the id being looked up.
 */
package com.velleren.alhafeez.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.alhafeez.R;
import com.velleren.alhafeez.ui.custom.BoldTextView;
import com.velleren.alhafeez.ui.custom.ButtonWithFont;
import com.velleren.alhafeez.ui.custom.EditTextWithFont;
import com.google.android.material.slider.RangeSlider;

public final class FragmentFilterBinding implements ViewBinding {
  /**
   * Kept private; getRoot is its only accessor and returns it as the NestedScrollView type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ButtonWithFont btnLogin;

  @NonNull
  public final CardView cardEdit;

  @NonNull
  public final CardView cardviewPricelimit;

  @NonNull
  public final EditTextWithFont editSearch;

  @NonNull
  public final ImageView imgviewArrowPrice;

  @NonNull
  public final ImageView imgviewItem;

  @NonNull
  public final LinearLayout linPrice;

  @NonNull
  public final RecyclerView recyclerFilter;

  @NonNull
  public final RelativeLayout relPrice;

  @NonNull
  public final RangeSlider sliderRange;

  @NonNull
  public final Spinner spinnerRegion;

  @NonNull
  public final BoldTextView txtFrom;

  @NonNull
  public final BoldTextView txtSpecifications;

  @NonNull
  public final BoldTextView txtTo;

  @NonNull
  public final BoldTextView txtviewItemTitle;

  /**
   * Parameters arrive in the same order bind looks them up, and each is stored unchanged in its
   * final field.
   */
  private FragmentFilterBinding(@NonNull NestedScrollView rootView, @NonNull ImageView arrow,
      @NonNull ButtonWithFont btnLogin, @NonNull CardView cardEdit,
      @NonNull CardView cardviewPricelimit, @NonNull EditTextWithFont editSearch,
      @NonNull ImageView imgviewArrowPrice, @NonNull ImageView imgviewItem,
      @NonNull LinearLayout linPrice, @NonNull RecyclerView recyclerFilter,
      @NonNull RelativeLayout relPrice, @NonNull RangeSlider sliderRange,
      @NonNull Spinner spinnerRegion, @NonNull BoldTextView txtFrom,
      @NonNull BoldTextView txtSpecifications, @NonNull BoldTextView txtTo,
      @NonNull BoldTextView txtviewItemTitle) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.btnLogin = btnLogin;
    this.cardEdit = cardEdit;
    this.cardviewPricelimit = cardviewPricelimit;
    this.editSearch = editSearch;
    this.imgviewArrowPrice = imgviewArrowPrice;
    this.imgviewItem = imgviewItem;
    this.linPrice = linPrice;
    this.recyclerFilter = recyclerFilter;
    this.relPrice = relPrice;
    this.sliderRange = sliderRange;
    this.spinnerRegion = spinnerRegion;
    this.txtFrom = txtFrom;
    this.txtSpecifications = txtSpecifications;
    this.txtTo = txtTo;
    this.txtviewItemTitle = txtviewItemTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root: with a null parent the inflater has nothing to build layout params
    // from, so the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, since attachToRoot is always false here. The following
    // addView does the attaching and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Every lookup searches all descendants of rootView, not only its direct children, so
      // nesting inside cards or layouts does not matter.
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.btn_login;
      ButtonWithFont btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.card_edit;
      CardView cardEdit = ViewBindings.findChildViewById(rootView, id);
      if (cardEdit == null) {
        break missingId;
      }

      id = R.id.cardview_pricelimit;
      CardView cardviewPricelimit = ViewBindings.findChildViewById(rootView, id);
      if (cardviewPricelimit == null) {
        break missingId;
      }

      id = R.id.edit_search;
      EditTextWithFont editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.imgview_arrow_price;
      ImageView imgviewArrowPrice = ViewBindings.findChildViewById(rootView, id);
      if (imgviewArrowPrice == null) {
        break missingId;
      }

      id = R.id.imgview_item;
      ImageView imgviewItem = ViewBindings.findChildViewById(rootView, id);
      if (imgviewItem == null) {
        break missingId;
      }

      id = R.id.lin_price;
      LinearLayout linPrice = ViewBindings.findChildViewById(rootView, id);
      if (linPrice == null) {
        break missingId;
      }

      id = R.id.recycler_filter;
      RecyclerView recyclerFilter = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFilter == null) {
        break missingId;
      }

      id = R.id.rel_price;
      RelativeLayout relPrice = ViewBindings.findChildViewById(rootView, id);
      if (relPrice == null) {
        break missingId;
      }

      // The variable is typed as the Material RangeSlider, so the view with this id must be that
      // class or a subclass. A different class fails at this assignment with ClassCastException
      // rather than with the missing-view error.
      id = R.id.sliderRange;
      RangeSlider sliderRange = ViewBindings.findChildViewById(rootView, id);
      if (sliderRange == null) {
        break missingId;
      }

      id = R.id.spinner_region;
      Spinner spinnerRegion = ViewBindings.findChildViewById(rootView, id);
      if (spinnerRegion == null) {
        break missingId;
      }

      id = R.id.txt_from;
      BoldTextView txtFrom = ViewBindings.findChildViewById(rootView, id);
      if (txtFrom == null) {
        break missingId;
      }

      id = R.id.txt_specifications;
      BoldTextView txtSpecifications = ViewBindings.findChildViewById(rootView, id);
      if (txtSpecifications == null) {
        break missingId;
      }

      id = R.id.txt_to;
      BoldTextView txtTo = ViewBindings.findChildViewById(rootView, id);
      if (txtTo == null) {
        break missingId;
      }

      id = R.id.txtview_item_title;
      BoldTextView txtviewItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtviewItemTitle == null) {
        break missingId;
      }

      // Only reached with all sixteen views found. The cast then requires a NestedScrollView root
      // and throws ClassCastException for any other root type.
      return new FragmentFilterBinding((NestedScrollView) rootView, arrow, btnLogin, cardEdit,
          cardviewPricelimit, editSearch, imgviewArrowPrice, imgviewItem, linPrice, recyclerFilter,
          relPrice, sliderRange, spinnerRegion, txtFrom, txtSpecifications, txtTo, txtviewItemTitle);
    }
    // Example: arrow through lin_price resolve but recycler_filter does not. id is
    // R.id.recycler_filter at the break, so the message names that resource, and the remaining
    // seven ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
