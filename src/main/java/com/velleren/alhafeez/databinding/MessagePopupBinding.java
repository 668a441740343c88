/*
 * Gives typed access to the views of the message_popup layout. Either inflate overload builds the
 * view tree and passes its root to bind. bind looks up each required child by ID and throws if any
 * is absent. The root also serves as the public out field.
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

/**
 * A view Binding object that can be used to access elements in
 * <code>res/layout/message_popup.xml</code>. Provides direct access to all views that have
 * IDs.
 */
public final class MessagePopupBinding implements ViewBinding {
  /**
   * Holds the same object as out. bind casts the root to RelativeLayout, so a root of any other
   * type throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout o;

  @NonNull
  public final ButtonWithFont ok;

  @NonNull
  public final RelativeLayout out;

  @NonNull
  public final BoldTextView text;

  private MessagePopupBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout o,
      @NonNull ButtonWithFont ok, @NonNull RelativeLayout out, @NonNull BoldTextView text) {
    this.rootView = rootView;
    this.o = o;
    this.ok = ok;
    this.out = out;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessagePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessagePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only to build layout params, and attaching is done
    // separately. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.message_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessagePopupBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it naming the first view not found, such as
    // ok when only that view is absent.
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

      RelativeLayout out = (RelativeLayout) rootView;

      id = R.id.text;
      BoldTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new MessagePopupBinding((RelativeLayout) rootView, o, ok, out, text);
    }
    // getResourceName expands the int ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
