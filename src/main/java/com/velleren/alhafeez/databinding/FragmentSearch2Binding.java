/*
 * Binds the fragment_search2 layout. bind looks up an AutoCompleteTextView, a RecyclerView, an
 * ImageView and a RelativeLayout under the root by ID, in that order, and throws naming the first
 * one missing. Otherwise the private constructor stores them. The inflate overloads create
 * R.layout.fragment_search2 and always end in bind, and getRoot hands back the LinearLayout root.
 */
package com.velleren.alhafeez.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.alhafeez.R;

public final class FragmentSearch2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up through R.id.name. bind checks it first, so it is the view reported when every view
   * is missing.
   */
  @NonNull
  public final AutoCompleteTextView name;

  @NonNull
  public final RecyclerView recyclerHome;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final RelativeLayout searchRel;

  private FragmentSearch2Binding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView name, @NonNull RecyclerView recyclerHome,
      @NonNull ImageView searchIcon, @NonNull RelativeLayout searchRel) {
    this.rootView = rootView;
    this.name = name;
    this.recyclerHome = recyclerHome;
    this.searchIcon = searchIcon;
    this.searchRel = searchRel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes have no container to build params from; this is
   * the same as inflate(inflater, null, false).
   */
  @NonNull
  public static FragmentSearch2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearch2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearch2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each null result breaks to the code after the block with id still set to the failed lookup,
    // so the exception names that view's resource.
    missingId: {
      id = R.id.name;
      AutoCompleteTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.recycler_home;
      RecyclerView recyclerHome = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHome == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.search_rel;
      RelativeLayout searchRel = ViewBindings.findChildViewById(rootView, id);
      if (searchRel == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The cast requires the root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new FragmentSearch2Binding((LinearLayout) rootView, name, recyclerHome, searchIcon,
          searchRel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
