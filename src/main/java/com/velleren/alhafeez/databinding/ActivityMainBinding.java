/*
 * Binds the activity_main layout, whose root is a DrawerLayout, to typed fields. inflate builds
 * the tree and passes it to bind, which resolves each child by id in a fixed order and throws
 * naming the first absent id. The view at the toolbar id is wrapped in its own
 * LayoutToolbar2Binding rather than exposed as a view. The root itself is exposed a second time as
 * drawerLayout.
 */
package com.velleren.alhafeez.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.alhafeez.R;
import com.ismaeldivita.chipnavigation.ChipNavigationBar;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final RelativeLayout bar;

  @NonNull
  public final ChipNavigationBar chipNavigation;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final LinearLayout drawer;

  /**
   * Same object as rootView: bind casts the root instead of searching for it.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout navView;

  /**
   * A nested binding over the view found at R.id.toolbar, so callers reach that view's children
   * through it.
   */
  @NonNull
  public final LayoutToolbar2Binding toolbar;

  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull RelativeLayout bar,
      @NonNull ChipNavigationBar chipNavigation, @NonNull RelativeLayout container,
      @NonNull LinearLayout drawer, @NonNull DrawerLayout drawerLayout,
      @NonNull FrameLayout navView, @NonNull LayoutToolbar2Binding toolbar) {
    this.rootView = rootView;
    this.bar = bar;
    this.chipNavigation = chipNavigation;
    this.container = container;
    this.drawer = drawer;
    this.drawerLayout = drawerLayout;
    this.navView = navView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done by addView so that bind gets the
    // root, which means parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run bar, chipNavigation, container, drawer, nav_view, then toolbar. Example: with
    // bar and chipNavigation present but container absent, the block exits holding R.id.container.
    missingId: {
      id = R.id.bar;
      RelativeLayout bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.chipNavigation;
      ChipNavigationBar chipNavigation = ViewBindings.findChildViewById(rootView, id);
      if (chipNavigation == null) {
        break missingId;
      }

      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.drawer;
      LinearLayout drawer = ViewBindings.findChildViewById(rootView, id);
      if (drawer == null) {
        break missingId;
      }

      // No id is recorded for this cast; a root that is not a DrawerLayout throws
      // ClassCastException here instead of the missing-view error.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.nav_view;
      FrameLayout navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View, since only the nested binding needs its type. The null check runs
      // first, so a missing toolbar is reported through this method's own message.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbar2Binding binding_toolbar = LayoutToolbar2Binding.bind(toolbar);

      return new ActivityMainBinding((DrawerLayout) rootView, bar, chipNavigation, container,
          drawer, drawerLayout, navView, binding_toolbar);
    }
    // id still holds the value set just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
