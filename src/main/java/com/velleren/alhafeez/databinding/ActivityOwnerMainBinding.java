/*
 * Binds the activity_owner_main layout, rooted at a LinearLayout, to typed fields for its bar,
 * chip navigation, container and toolbar. bind checks the three searched views and the toolbar in
 * order and wraps the toolbar in LayoutToolbar2Binding. If a view cannot be found, bind throws
 * naming the first id it missed. inflate only builds the tree and delegates to bind. The field
 * drawerLayout is the root LinearLayout itself.
 */
package com.velleren.alhafeez.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.alhafeez.R;
import com.ismaeldivita.chipnavigation.ChipNavigationBar;

public final class ActivityOwnerMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bar;

  @NonNull
  public final ChipNavigationBar chipNavigation;

  @NonNull
  public final RelativeLayout container;

  /**
   * Set by bind from a cast of the root, so it is the same LinearLayout as rootView.
   */
  @NonNull
  public final LinearLayout drawerLayout;

  @NonNull
  public final LayoutToolbar2Binding toolbar;

  private ActivityOwnerMainBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout bar,
      @NonNull ChipNavigationBar chipNavigation, @NonNull RelativeLayout container,
      @NonNull LinearLayout drawerLayout, @NonNull LayoutToolbar2Binding toolbar) {
    this.rootView = rootView;
    this.bar = bar;
    this.chipNavigation = chipNavigation;
    this.container = container;
    this.drawerLayout = drawerLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOwnerMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOwnerMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater; addView does it afterwards so bind receives the root,
    // and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.activity_owner_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOwnerMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: with bar present but chipNavigation absent, the block exits with id equal to
    // R.id.chipNavigation, and container and toolbar are never searched.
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

      // A cast, not a lookup, so id is left unchanged; a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout drawerLayout = (LinearLayout) rootView;

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Built only after the null check, so the nested bind always receives a real view.
      LayoutToolbar2Binding binding_toolbar = LayoutToolbar2Binding.bind(toolbar);

      return new ActivityOwnerMainBinding((LinearLayout) rootView, bar, chipNavigation, container,
          drawerLayout, binding_toolbar);
    }
    // Resolves the int left in id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
