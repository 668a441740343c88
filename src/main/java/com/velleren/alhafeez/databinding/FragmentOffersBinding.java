/*
 * Gives typed access to the root and fifteen child views of the offers fragment layout: a button,
 * five LinearLayout and one RelativeLayout containers, four image views, two text views and two
 * recycler lists. inflate builds the tree from R.layout.fragment_offers and delegates to bind, and
 * bind also works on a tree inflated elsewhere. bind looks each child up by id in a fixed order
 * and constructs the object only when all fifteen are present; otherwise it throws for the first
 * one absent. Every field is final and set once by the private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.alhafeez.R;
import com.velleren.alhafeez.ui.custom.ButtonWithFont;
import com.velleren.alhafeez.ui.custom.TextViewWithFont;

public final class FragmentOffersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ButtonWithFont btnSearch;

  @NonNull
  public final LinearLayout filter;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imgFilter;

  @NonNull
  public final ImageView imgGrid;

  @NonNull
  public final ImageView imgSort;

  @NonNull
  public final RelativeLayout layoutFilter;

  @NonNull
  public final TextViewWithFont message;

  @NonNull
  public final RecyclerView offersRecycler;

  @NonNull
  public final RecyclerView offersRecycler2;

  @NonNull
  public final LinearLayout rel1;

  @NonNull
  public final LinearLayout rel2;

  @NonNull
  public final LinearLayout sort;

  @NonNull
  public final TextViewWithFont txtResults;

  /**
   * Private, so every instance comes from bind and therefore holds sixteen references that were
   * all found first.
   */
  private FragmentOffersBinding(@NonNull RelativeLayout rootView, @NonNull ButtonWithFont btnSearch,
      @NonNull LinearLayout filter, @NonNull LinearLayout filterLayout, @NonNull ImageView image,
      @NonNull ImageView imgFilter, @NonNull ImageView imgGrid, @NonNull ImageView imgSort,
      @NonNull RelativeLayout layoutFilter, @NonNull TextViewWithFont message,
      @NonNull RecyclerView offersRecycler, @NonNull RecyclerView offersRecycler2,
      @NonNull LinearLayout rel1, @NonNull LinearLayout rel2, @NonNull LinearLayout sort,
      @NonNull TextViewWithFont txtResults) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.filter = filter;
    this.filterLayout = filterLayout;
    this.image = image;
    this.imgFilter = imgFilter;
    this.imgGrid = imgGrid;
    this.imgSort = imgSort;
    this.layoutFilter = layoutFilter;
    this.message = message;
    this.offersRecycler = offersRecycler;
    this.offersRecycler2 = offersRecycler2;
    this.rel1 = rel1;
    this.rel2 = rel2;
    this.sort = sort;
    this.txtResults = txtResults;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOffersBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment, so the root gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets it supply layout params without adding the view. When
    // attachToParent is true, the addView below attaches the view, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOffersBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // Lookups search the root's descendants and run in this order. When several views are
      // missing, only the earliest in this sequence is reported.
      id = R.id.btn_search;
      // The assignment casts the found view to ButtonWithFont, so a view with this id but another
      // class throws ClassCastException instead of the missing-view message.
      ButtonWithFont btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.filter;
      LinearLayout filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.filter_layout;
      LinearLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.img_filter;
      ImageView imgFilter = ViewBindings.findChildViewById(rootView, id);
      if (imgFilter == null) {
        break missingId;
      }

      id = R.id.img_grid;
      ImageView imgGrid = ViewBindings.findChildViewById(rootView, id);
      if (imgGrid == null) {
        break missingId;
      }

      id = R.id.img_sort;
      ImageView imgSort = ViewBindings.findChildViewById(rootView, id);
      if (imgSort == null) {
        break missingId;
      }

      id = R.id.layout_filter;
      RelativeLayout layoutFilter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilter == null) {
        break missingId;
      }

      id = R.id.message;
      TextViewWithFont message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.offers_recycler;
      RecyclerView offersRecycler = ViewBindings.findChildViewById(rootView, id);
      if (offersRecycler == null) {
        break missingId;
      }

      id = R.id.offers_recycler2;
      RecyclerView offersRecycler2 = ViewBindings.findChildViewById(rootView, id);
      if (offersRecycler2 == null) {
        break missingId;
      }

      id = R.id.rel1;
      LinearLayout rel1 = ViewBindings.findChildViewById(rootView, id);
      if (rel1 == null) {
        break missingId;
      }

      id = R.id.rel2;
      LinearLayout rel2 = ViewBindings.findChildViewById(rootView, id);
      if (rel2 == null) {
        break missingId;
      }

      id = R.id.sort;
      LinearLayout sort = ViewBindings.findChildViewById(rootView, id);
      if (sort == null) {
        break missingId;
      }

      id = R.id.txt_results;
      TextViewWithFont txtResults = ViewBindings.findChildViewById(rootView, id);
      if (txtResults == null) {
        break missingId;
      }

      // The root is cast only after all fifteen lookups succeed, so a root that is not a
      // RelativeLayout shows up as ClassCastException, not as a missing id.
      return new FragmentOffersBinding((RelativeLayout) rootView, btnSearch, filter, filterLayout,
          image, imgFilter, imgGrid, imgSort, layoutFilter, message, offersRecycler,
          offersRecycler2, rel1, rel2, sort, txtResults);
    }
    // id still holds the last value assigned before the break. If, say, rel2 is the first one
    // absent, the message ends with id/rel2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
