/*
 * Binds the fragment_terms2 layout and exposes its single required text view, txtContent, next to
 * a ScrollView root. inflate inflates the layout and passes the root to bind, which finds
 * txtContent or throws a NullPointerException naming the missing id.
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

public final class FragmentTerms2Binding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextViewWithFont txtContent;

  private FragmentTerms2Binding(@NonNull ScrollView rootView,
      @NonNull TextViewWithFont txtContent) {
    this.rootView = rootView;
    this.txtContent = txtContent;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTerms2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTerms2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is done separately, so the
    // returned view is always the new ScrollView root.
    View root = inflater.inflate(R.layout.fragment_terms2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTerms2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Only one view is required, so the failure message can only ever name txt_content.
      id = R.id.txt_content;
      TextViewWithFont txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      // The root must really be a ScrollView, or this cast throws ClassCastException after the
      // lookup has succeeded.
      return new FragmentTerms2Binding((ScrollView) rootView, txtContent);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
