/*
 * Gives typed access to four views of one inflated layout whose root is a RelativeLayout: an edit
 * text, two LinearLayouts and a RecyclerView. inflate creates the tree and hands it to bind, or
 * bind can be called on an existing tree. bind finds each child by id in order and builds the
 * instance through the private constructor only when all four are present. Otherwise it throws,
 * naming the first one missing.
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

public final class FragmentCurrentOrdersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditTextWithFont edit;

  @NonNull
  public final LinearLayout emptyRedLayout;

  @NonNull
  public final LinearLayout fullLayout;

  @NonNull
  public final RecyclerView ordersRecycler;

  /**
   * Private, so instances exist only after bind has found all four children.
   */
  private FragmentCurrentOrdersBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentCurrentOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCurrentOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent only sets the root's layout
    // params, and a true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_current_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCurrentOrdersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup breaks here with id still naming that view. For example, a missing
    // full_layout ends the search before orders_recycler is looked for.
    missingId: {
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

      // Unlike the other layouts, the root is cast to RelativeLayout, so a different root type
      // throws ClassCastException.
      return new FragmentCurrentOrdersBinding((RelativeLayout) rootView, edit, emptyRedLayout,
          fullLayout, ordersRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
