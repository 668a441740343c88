/*
 * Binds the cell_home_section layout, whose CardView root holds an ImageView and a BoldTextView,
 * to typed fields. inflate creates the tree and bind fills the holder. cardView and getRoot refer
 * to the same CardView, while the two children are required and the first absent one is reported
 * by name.
 */
package com.velleren.alhafeez.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.alhafeez.R;
import com.velleren.alhafeez.ui.custom.BoldTextView;

public final class CellHomeSectionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final BoldTextView txtviewtitle;

  private CellHomeSectionBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView imageView, @NonNull BoldTextView txtviewtitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageView = imageView;
    this.txtviewtitle = txtviewtitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellHomeSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellHomeSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the CardView itself and not parent, which the
    // CardView cast in bind requires.
    View root = inflater.inflate(R.layout.cell_home_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellHomeSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cardView is taken directly from the root, so it can never be the missing view. Only
      // imageView and txtviewtitle update id.
      CardView cardView = (CardView) rootView;

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.txtviewtitle;
      BoldTextView txtviewtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtviewtitle == null) {
        break missingId;
      }

      return new CellHomeSectionBinding((CardView) rootView, cardView, imageView, txtviewtitle);
    }
    // The message is the fixed prefix followed by the resource name. For example, when only the
    // title is missing, it ends with the name of the txtviewtitle id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
