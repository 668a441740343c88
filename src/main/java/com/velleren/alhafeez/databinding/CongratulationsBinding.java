/*
 * Binds the congratulations layout, exposing the RelativeLayout root under the field out, a
 * RelativeLayout o, the ButtonWithFont ok and the TextViewWithFont txt1. inflate produces the view
 * tree, and bind checks the three child ids in the order o, ok, txt1. It returns the holder only
 * when all three are found. The fields out and getRoot return the same view object.
 */
package com.velleren.alhafeez.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.alhafeez.R;
import com.velleren.alhafeez.ui.custom.ButtonWithFont;
import com.velleren.alhafeez.ui.custom.TextViewWithFont;

public final class CongratulationsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout o;

  @NonNull
  public final ButtonWithFont ok;

  @NonNull
  public final RelativeLayout out;

  @NonNull
  public final TextViewWithFont txt1;

  private CongratulationsBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout o,
      @NonNull ButtonWithFont ok, @NonNull RelativeLayout out, @NonNull TextViewWithFont txt1) {
    this.rootView = rootView;
    this.o = o;
    this.ok = ok;
    this.out = out;
    this.txt1 = txt1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CongratulationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CongratulationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout root instead of parent, so bind receives the RelativeLayout; a true
    // attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.congratulations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CongratulationsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // If o and txt1 are both missing, only o is named, because the first null exits the block. The
    // message then reads Missing required view with ID: followed by o's resource name in
    // package:id/o form.
    missingId: {
      id = R.id.o;
      RelativeLayout o = ViewBindings.findChildViewById(rootView, id);
      if (o == null) {
        break missingId;
      }

      id = R.id.ok;
      ButtonWithFont ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      // out is the root itself rather than a child lookup, so it needs no null check.
      RelativeLayout out = (RelativeLayout) rootView;

      id = R.id.txt1;
      TextViewWithFont txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      return new CongratulationsBinding((RelativeLayout) rootView, o, ok, out, txt1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
