/*
 * Binds the header layout, holding three text views, a circular user image, and two LinearLayouts.
 * bind checks four ids in a fixed order. mainLayout is not looked up by id; it is the root view
 * itself, so mainLayout and getRoot() return the same object. inflate inflates the layout and
 * attaches it to the parent if asked, then hands the root to bind, which either returns a full
 * binding or throws.
 */
package com.velleren.alhafeez.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.alhafeez.R;
import com.velleren.alhafeez.ui.custom.BoldTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class HeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BoldTextView appnameTxt;

  /**
   * editClient is found by id beneath the root, so unlike mainLayout it is a separate view inside
   * the header.
   */
  @NonNull
  public final LinearLayout editClient;

  /**
   * This field is the same object as rootView, set from the root cast rather than from a lookup.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final CircleImageView userImg;

  @NonNull
  public final BoldTextView useremailTxt;

  @NonNull
  public final BoldTextView usernameTxt;

  private HeaderBinding(@NonNull LinearLayout rootView, @NonNull BoldTextView appnameTxt,
      @NonNull LinearLayout editClient, @NonNull LinearLayout mainLayout,
      @NonNull CircleImageView userImg, @NonNull BoldTextView useremailTxt,
      @NonNull BoldTextView usernameTxt) {
    this.rootView = rootView;
    this.appnameTxt = appnameTxt;
    this.editClient = editClient;
    this.mainLayout = mainLayout;
    this.userImg = userImg;
    this.useremailTxt = useremailTxt;
    this.usernameTxt = usernameTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // inflate is passed false and the root is added afterwards, so the returned view is the header
    // root, not the parent. The parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.appname_txt;
      BoldTextView appnameTxt = ViewBindings.findChildViewById(rootView, id);
      if (appnameTxt == null) {
        break missingId;
      }

      id = R.id.edit_client;
      LinearLayout editClient = ViewBindings.findChildViewById(rootView, id);
      if (editClient == null) {
        break missingId;
      }

      // This cast needs no id check, so id still holds R.id.edit_client at this point. If the root
      // is not a LinearLayout, it throws ClassCastException here, before user_img and the later
      // ids are searched.
      LinearLayout mainLayout = (LinearLayout) rootView;

      id = R.id.user_img;
      // CircleImageView comes from the de.hdodenhof circleimageview library; a plain ImageView
      // with this id would fail the assignment.
      CircleImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      id = R.id.useremail_txt;
      BoldTextView useremailTxt = ViewBindings.findChildViewById(rootView, id);
      if (useremailTxt == null) {
        break missingId;
      }

      id = R.id.username_txt;
      BoldTextView usernameTxt = ViewBindings.findChildViewById(rootView, id);
      if (usernameTxt == null) {
        break missingId;
      }

      // The root is cast a second time here; it is the same object already held as mainLayout.
      return new HeaderBinding((LinearLayout) rootView, appnameTxt, editClient, mainLayout, userImg,
          useremailTxt, usernameTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
