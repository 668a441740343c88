/*
 * Wraps an inflated fragment_navigation layout and exposes six of its descendants: two
 * BoldTextViews, two RelativeLayouts, an ImageView and a RecyclerView. Both inflate overloads
 * build the tree and pass it to bind, which resolves the ids in declaration order. bind throws,
 * naming the first id that is missing. A successful bind yields an object whose final fields are
 * all non-null.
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
import com.velleren.alhafeez.ui.custom.BoldTextView;

/**
 * Binding for fragment_navigation with a LinearLayout root. Here name is a BoldTextView, while
 * fragment_home2 binds the same R.id.name to a TextViewWithFont. Each binding checks types only
 * within its own layout.
 */
public final class FragmentNavigationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BoldTextView email;

  /**
   * image is bound as a RelativeLayout, not an ImageView, so ImageView methods are not available
   * through this field.
   */
  @NonNull
  public final RelativeLayout image;

  @NonNull
  public final RelativeLayout login;

  @NonNull
  public final ImageView loginBack;

  @NonNull
  public final BoldTextView name;

  @NonNull
  public final RecyclerView recyclerSidemenu;

  private FragmentNavigationBinding(@NonNull LinearLayout rootView, @NonNull BoldTextView email,
      @NonNull RelativeLayout image, @NonNull RelativeLayout login, @NonNull ImageView loginBack,
      @NonNull BoldTextView name, @NonNull RecyclerView recyclerSidemenu) {
    this.rootView = rootView;
    this.email = email;
    this.image = image;
    this.login = login;
    this.loginBack = loginBack;
    this.name = name;
    this.recyclerSidemenu = recyclerSidemenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes the root's LayoutParams. When attachToParent is true, parent must be non-null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNavigationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.email;
      BoldTextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.image;
      RelativeLayout image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.login;
      RelativeLayout login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.login_back;
      ImageView loginBack = ViewBindings.findChildViewById(rootView, id);
      if (loginBack == null) {
        break missingId;
      }

      // This lookup expects a BoldTextView. If this layout's name view were another class, the
      // implied cast would throw ClassCastException before the null check.
      id = R.id.name;
      BoldTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.recycler_sidemenu;
      RecyclerView recyclerSidemenu = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSidemenu == null) {
        break missingId;
      }

      // Reached only after all six views are found; the cast requires this layout's root to be a
      // LinearLayout.
      return new FragmentNavigationBinding((LinearLayout) rootView, email, image, login, loginBack,
          name, recyclerSidemenu);
    }
    // The id left by the failed lookup becomes its package:type/entry name. For example, the
    // message names the recycler_sidemenu entry when every earlier view resolved but that one did
    // not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
