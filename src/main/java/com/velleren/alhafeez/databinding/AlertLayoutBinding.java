/*
 * Gives typed access to the alert_layout views: two ButtonWithFont buttons, a BoldTextView, an
 * inner RelativeLayout and the RelativeLayout root. inflate builds the tree, and bind resolves the
 * children by id in a fixed order. bind throws on the first child that is absent, and the holder's
 * fields are final once it is built.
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
import com.velleren.alhafeez.ui.custom.BoldTextView;
import com.velleren.alhafeez.ui.custom.ButtonWithFont;

public final class AlertLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ButtonWithFont no;

  @NonNull
  public final RelativeLayout o;

  /**
   * out is the same object that getRoot returns, because bind assigns it from the root view
   * instead of looking it up by id.
   */
  @NonNull
  public final RelativeLayout out;

  @NonNull
  public final BoldTextView txt;

  @NonNull
  public final ButtonWithFont yes;

  private AlertLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ButtonWithFont no,
      @NonNull RelativeLayout o, @NonNull RelativeLayout out, @NonNull BoldTextView txt,
      @NonNull ButtonWithFont yes) {
    this.rootView = rootView;
    this.no = no;
    this.o = o;
    this.out = out;
    this.txt = txt;
    this.yes = yes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root as the layout's own root, which the
    // RelativeLayout cast in bind requires.
    View root = inflater.inflate(R.layout.alert_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order no, o, txt, yes, and id is left at whichever one failed. For
    // example, a missing txt is reported as txt even though no and o were found.
    missingId: {
      id = R.id.no;
      ButtonWithFont no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.o;
      RelativeLayout o = ViewBindings.findChildViewById(rootView, id);
      if (o == null) {
        break missingId;
      }

      // No lookup is needed here, so id is not updated and this step cannot trigger the
      // missing-view error.
      RelativeLayout out = (RelativeLayout) rootView;

      id = R.id.txt;
      BoldTextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      id = R.id.yes;
      ButtonWithFont yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      return new AlertLayoutBinding((RelativeLayout) rootView, no, o, out, txt, yes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
