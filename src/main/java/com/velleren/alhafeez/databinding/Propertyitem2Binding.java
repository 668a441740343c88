/*
 * Gives typed access to the views of the propertyitem2 layout, whose root is a CardView, through
 * nine public view fields. inflate builds the tree, and bind resolves the views in a fixed order,
 * stopping at the first missing one and throwing with its resource name. rel1 is not searched for:
 * it is the root itself, so rel1 and getRoot return the same CardView.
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
import com.smarteist.autoimageslider.SliderView;

/**
 * A view Binding object that can be used to access elements in
 * <code>res/layout/propertyitem2.xml</code>. Provides direct access to all views that have
 * IDs.
 */
public final class Propertyitem2Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final BoldTextView desc;

  @NonNull
  public final ImageView eye;

  @NonNull
  public final ImageView imgFav;

  @NonNull
  public final RelativeLayout rel;

  /**
   * Same object as rootView. It is taken from the root rather than found by ID.
   */
  @NonNull
  public final CardView rel1;

  @NonNull
  public final SliderView slider;

  @NonNull
  public final BoldTextView txtPrice;

  @NonNull
  public final BoldTextView txtTitle;

  @NonNull
  public final BoldTextView txtViews;

  private Propertyitem2Binding(@NonNull CardView rootView, @NonNull BoldTextView desc,
      @NonNull ImageView eye, @NonNull ImageView imgFav, @NonNull RelativeLayout rel,
      @NonNull CardView rel1, @NonNull SliderView slider, @NonNull BoldTextView txtPrice,
      @NonNull BoldTextView txtTitle, @NonNull BoldTextView txtViews) {
    this.rootView = rootView;
    this.desc = desc;
    this.eye = eye;
    this.imgFav = imgFav;
    this.rel = rel;
    this.rel1 = rel1;
    this.slider = slider;
    this.txtPrice = txtPrice;
    this.txtTitle = txtTitle;
    this.txtViews = txtViews;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static Propertyitem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Propertyitem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view. The addView below attaches it only
    // when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.propertyitem2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Propertyitem2Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the throw below, carrying the ID
    // last assigned to id.
    missingId: {
      id = R.id.desc;
      BoldTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.eye;
      ImageView eye = ViewBindings.findChildViewById(rootView, id);
      if (eye == null) {
        break missingId;
      }

      id = R.id.img_fav;
      ImageView imgFav = ViewBindings.findChildViewById(rootView, id);
      if (imgFav == null) {
        break missingId;
      }

      id = R.id.rel;
      RelativeLayout rel = ViewBindings.findChildViewById(rootView, id);
      if (rel == null) {
        break missingId;
      }

      // The root is cast rather than searched, so a root that is not a CardView throws
      // ClassCastException here instead of the missing-view NullPointerException.
      CardView rel1 = (CardView) rootView;

      id = R.id.slider;
      // findChildViewById returns its generic type through a cast, so a view of another class
      // under this ID surfaces as ClassCastException at this assignment.
      SliderView slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      BoldTextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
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

      return new Propertyitem2Binding((CardView) rootView, desc, eye, imgFav, rel,
          rel1, slider, txtPrice, txtTitle, txtViews);
    }
    // Example: if the layout lacks txt_title, id holds R.id.txt_title and the message ends with
    // the package-qualified name of that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
