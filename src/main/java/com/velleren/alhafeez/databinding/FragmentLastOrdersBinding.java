/*
 * Wraps an inflated fragment_last_orders layout whose root is a RelativeLayout and exposes four of
 * its descendants: an EditTextWithFont, two LinearLayouts and a RecyclerView. Both inflate
 * overloads build the tree and pass it to bind. bind finds the views in field order and throws,
 * naming the first id that is missing. An instance is created only when all four are found, so
 * every public field stays non-null for the object's whole life.
 */
package com.velleren.alhafeez.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.alhafeez.R;
import com.velleren.alhafeez.ui.custom.EditTextWithFont;

public final class FragmentLastOrdersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditTextWithFont edit;

  /**
   * emptyRedLayout and fullLayout are bound as separate views; this class neither switches between
   * them nor sets their visibility.
   */
  @NonNull
  public final LinearLayout emptyRedLayout;

  @NonNull
  public final LinearLayout fullLayout;

  @NonNull
  public final RecyclerView ordersRecycler;

  private FragmentLastOrdersBinding(@NonNull RelativeLayout rootView,
      @NonNull EditTextWithFont edit, @NonNull LinearLayout emptyRedLayout,
      @NonNull LinearLayout fullLayout, @NonNull RecyclerView ordersRecycler) {
    this.rootView = rootView;
    this.edit = edit;
    this.emptyRedLayout = emptyRedLayout;
    this.fullLayout = fullLayout;
    this.ordersRecycler = ordersRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLastOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLastOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView keeps the LayoutParams from parent,
    // while bind still runs on the full tree either way.
    View root = inflater.inflate(R.layout.fragment_last_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLastOrdersBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the error.
    int id;
    missingId: {
      // If edit is present but empty_red_layout is absent, id holds R.id.empty_red_layout when the
      // block is left, and that name is the one reported.
      id = R.id.edit;
      EditTextWithFont edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.empty_red_layout;
      LinearLayout emptyRedLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyRedLayout == null) {
        break missingId;
      }

      id = R.id.full_layout;
      LinearLayout fullLayout = ViewBindings.findChildViewById(rootView, id);
      if (fullLayout == null) {
        break missingId;
      }

      id = R.id.orders_recycler;
      RecyclerView ordersRecycler = ViewBindings.findChildViewById(rootView, id);
      if (ordersRecycler == null) {
        break missingId;
      }

      return new FragmentLastOrdersBinding((RelativeLayout) rootView, edit, emptyRedLayout,
          fullLayout, ordersRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
