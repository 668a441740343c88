/*
 * Gives typed access to the views of one inflated layout whose root is a LinearLayout. The views
 * are four ImageViews, four inner LinearLayouts, four text views and a mainLayout field. inflate
 * creates the tree and passes it to bind, which finds each child by id and fills the final fields
 * through the private constructor. mainLayout is not looked up at all. bind sets it to the root
 * itself, so it and rootView hold the same object.
 */
package com.velleren.alhafeez.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.alhafeez.R;
import com.velleren.alhafeez.ui.custom.TextViewWithFont;

public final class FragmentContactusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgFacebook;

  @NonNull
  public final ImageView imgInstagram;

  @NonNull
  public final ImageView imgLinked;

  @NonNull
  public final ImageView imgWhatsapp;

  @NonNull
  public final LinearLayout layoutAddress;

  @NonNull
  public final LinearLayout layoutEmail;

  @NonNull
  public final LinearLayout layoutPhone;

  @NonNull
  public final LinearLayout layoutWebsite;

  /**
   * Same view as rootView, taken from the root rather than found by id.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextViewWithFont txtAddress;

  @NonNull
  public final TextViewWithFont txtEmail;

  @NonNull
  public final TextViewWithFont txtPhone;

  @NonNull
  public final TextViewWithFont txtWebsite;

  /**
   * Only bind calls this, and it passes the root for both rootView and mainLayout.
   */
  private FragmentContactusBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgFacebook,
      @NonNull ImageView imgInstagram, @NonNull ImageView imgLinked, @NonNull ImageView imgWhatsapp,
      @NonNull LinearLayout layoutAddress, @NonNull LinearLayout layoutEmail,
      @NonNull LinearLayout layoutPhone, @NonNull LinearLayout layoutWebsite,
      @NonNull LinearLayout mainLayout, @NonNull TextViewWithFont txtAddress,
      @NonNull TextViewWithFont txtEmail, @NonNull TextViewWithFont txtPhone,
      @NonNull TextViewWithFont txtWebsite) {
    this.rootView = rootView;
    this.imgFacebook = imgFacebook;
    this.imgInstagram = imgInstagram;
    this.imgLinked = imgLinked;
    this.imgWhatsapp = imgWhatsapp;
    this.layoutAddress = layoutAddress;
    this.layoutEmail = layoutEmail;
    this.layoutPhone = layoutPhone;
    this.layoutWebsite = layoutWebsite;
    this.mainLayout = mainLayout;
    this.txtAddress = txtAddress;
    this.txtEmail = txtEmail;
    this.txtPhone = txtPhone;
    this.txtWebsite = txtWebsite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no container and the view is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own, so a parent given here only shapes the root's layout
    // params. When attachToParent is true the parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_contactus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out to the throw below, with id still holding the id that failed.
    // For example, if img_facebook and img_instagram are found but img_linked is not, the
    // exception names img_linked and nothing after it is searched.
    missingId: {
      id = R.id.img_facebook;
      // The assignment casts the found view to ImageView. A view with this id but another class
      // throws ClassCastException rather than the missing-view exception.
      ImageView imgFacebook = ViewBindings.findChildViewById(rootView, id);
      if (imgFacebook == null) {
        break missingId;
      }

      id = R.id.img_instagram;
      ImageView imgInstagram = ViewBindings.findChildViewById(rootView, id);
      if (imgInstagram == null) {
        break missingId;
      }

      id = R.id.img_linked;
      ImageView imgLinked = ViewBindings.findChildViewById(rootView, id);
      if (imgLinked == null) {
        break missingId;
      }

      id = R.id.img_whatsapp;
      ImageView imgWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (imgWhatsapp == null) {
        break missingId;
      }

      id = R.id.layout_address;
      LinearLayout layoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.layout_email;
      LinearLayout layoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmail == null) {
        break missingId;
      }

      id = R.id.layout_phone;
      LinearLayout layoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhone == null) {
        break missingId;
      }

      id = R.id.layout_website;
      LinearLayout layoutWebsite = ViewBindings.findChildViewById(rootView, id);
      if (layoutWebsite == null) {
        break missingId;
      }

      // No lookup happens here, so id keeps R.id.layout_website. This cast throws
      // ClassCastException for a non-LinearLayout root before the four text views are searched.
      LinearLayout mainLayout = (LinearLayout) rootView;

      id = R.id.txt_address;
      TextViewWithFont txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txt_email;
      TextViewWithFont txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txt_phone;
      TextViewWithFont txtPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.id.txt_website;
      TextViewWithFont txtWebsite = ViewBindings.findChildViewById(rootView, id);
      if (txtWebsite == null) {
        break missingId;
      }

      // Reached only after all twelve lookups return non-null. The root is cast again for
      // rootView, so both fields end up referring to the same view.
      return new FragmentContactusBinding((LinearLayout) rootView, imgFacebook, imgInstagram,
          imgLinked, imgWhatsapp, layoutAddress, layoutEmail, layoutPhone, layoutWebsite,
          mainLayout, txtAddress, txtEmail, txtPhone, txtWebsite);
    }
    // getResourceName converts the failing numeric id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
