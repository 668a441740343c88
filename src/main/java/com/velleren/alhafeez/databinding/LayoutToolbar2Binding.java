/*
 * Binds the layout_toolbar2 layout: a LinearLayout root holding three images, two text views and
 * an appcompat Toolbar, all required. bind searches for them in a fixed order and stops at the
 * first absent id, which it names in a NullPointerException. Success returns a binding whose six
 * view fields are all non-null. Both inflate overloads end in bind.
 */
package com.velleren.alhafeez.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.alhafeez.R;
import com.velleren.alhafeez.ui.custom.BoldTextView;
import com.velleren.alhafeez.ui.custom.TextViewWithFont;

public final class LayoutToolbar2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final BoldTextView share;

  @NonNull
  public final TextViewWithFont title;

  /**
   * toolbarBar is the androidx.appcompat Toolbar type, so a framework android.widget.Toolbar with
   * the same id would fail the assignment in bind.
   */
  @NonNull
  public final Toolbar toolbarBar;

  private LayoutToolbar2Binding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView logo, @NonNull ImageView menu, @NonNull BoldTextView share,
      @NonNull TextViewWithFont title, @NonNull Toolbar toolbarBar) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.logo = logo;
    this.menu = menu;
    this.share = share;
    this.title = title;
    this.toolbarBar = toolbarBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbar2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbar2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to the parent only when asked, so bind always
    // receives the LinearLayout root. The parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_toolbar2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbar2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, so the error names the earliest missing view. For example, if
      // both logo and menu are absent, only logo is reported.
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.menu;
      ImageView menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.share;
      // share is a BoldTextView while title is a TextViewWithFont; each lookup enforces its own
      // declared type.
      BoldTextView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.title;
      TextViewWithFont title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar_bar;
      // The Toolbar is looked up last, so earlier missing ids are reported before it. The search
      // covers any depth below the root.
      Toolbar toolbarBar = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBar == null) {
        break missingId;
      }

      // The cast happens only after all six lookups succeed and requires the top element to be a
      // LinearLayout.
      return new LayoutToolbar2Binding((LinearLayout) rootView, imgBack, logo, menu, share, title,
          toolbarBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
