/*
 * Binds the fragment_terms layout, holding its ScrollView root and one required text view. The
 * shape matches the terms2 binding but targets a different layout resource. Callers use inflate,
 * or bind on a tree that already exists, and get either a complete binding or a
 * NullPointerException naming txt_content.
 */
package com.velleren.alhafeez.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.alhafeez.R;
import com.velleren.alhafeez.ui.custom.TextViewWithFont;

public final class FragmentTermsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextViewWithFont txtContent;

  private FragmentTermsBinding(@NonNull ScrollView rootView, @NonNull TextViewWithFont txtContent) {
    this.rootView = rootView;
    this.txtContent = txtContent;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets bind receive the root rather than the parent. The parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTermsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.txt_content;
      TextViewWithFont txtContent = ViewBindings.findChildViewById(rootView, id);
      // The search looks only below rootView, so a root that itself carries txt_content does not
      // satisfy it.
      if (txtContent == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ScrollView.
      return new FragmentTermsBinding((ScrollView) rootView, txtContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
