/*
 * Gives typed access to a NestedScrollView root and twenty-five child views of the property
 * details layout: eleven text views, two buttons, four image views, three RelativeLayout
 * containers, a map, an image slider and three recycler lists. inflate builds the tree from
 * R.layout.fragment_property_details and passes its root to bind, which can also be used on a tree
 * inflated elsewhere. bind resolves every child by id in a fixed order and builds the object only
 * when all are found; otherwise it throws, naming the first one missing. Once built, the fields
 * never change.
 */
package com.velleren.alhafeez.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.alhafeez.R;
import com.velleren.alhafeez.ui.custom.BoldTextView;
import com.velleren.alhafeez.ui.custom.ButtonWithFont;
import com.velleren.alhafeez.ui.custom.TextViewWithFont;
import com.google.android.gms.maps.MapView;
import com.smarteist.autoimageslider.SliderView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentPropertyDetailsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final BoldTextView additionstxt;

  @NonNull
  public final ButtonWithFont btnCall;

  @NonNull
  public final ButtonWithFont btnWhatsapp;

  @NonNull
  public final TextViewWithFont desc;

  @NonNull
  public final ImageView eye;

  @NonNull
  public final RelativeLayout favRel;

  @NonNull
  public final RelativeLayout ii;

  @NonNull
  public final ImageView imgFav;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final BoldTextView infoTxt;

  @NonNull
  public final BoldTextView maptxt;

  /**
   * Only the view is held here. As the Maps SDK requires for MapView, the host has to forward
   * lifecycle calls such as onCreate and onResume to it for a map to show.
   */
  @NonNull
  public final MapView mapview;

  /**
   * Bound from R.id.more_, not R.id.more, so renaming that id in the layout must be matched in
   * bind.
   */
  @NonNull
  public final BoldTextView more;

  @NonNull
  public final RelativeLayout moreRel;

  @NonNull
  public final CircleImageView ownerImage;

  @NonNull
  public final BoldTextView ownerName;

  @NonNull
  public final BoldTextView ownerPhone;

  @NonNull
  public final BoldTextView price;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerInformation;

  @NonNull
  public final RecyclerView recyclerSimilar;

  @NonNull
  public final BoldTextView similarTxt;

  @NonNull
  public final SliderView slider;

  @NonNull
  public final TextViewWithFont title;

  @NonNull
  public final BoldTextView txtViews;

  /**
   * Private, so instances come only from bind, where all twenty-five child views were found before
   * this runs.
   */
  private FragmentPropertyDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull BoldTextView additionstxt, @NonNull ButtonWithFont btnCall,
      @NonNull ButtonWithFont btnWhatsapp, @NonNull TextViewWithFont desc, @NonNull ImageView eye,
      @NonNull RelativeLayout favRel, @NonNull RelativeLayout ii, @NonNull ImageView imgFav,
      @NonNull ImageView imgShare, @NonNull BoldTextView infoTxt, @NonNull BoldTextView maptxt,
      @NonNull MapView mapview, @NonNull BoldTextView more, @NonNull RelativeLayout moreRel,
      @NonNull CircleImageView ownerImage, @NonNull BoldTextView ownerName,
      @NonNull BoldTextView ownerPhone, @NonNull BoldTextView price, @NonNull RecyclerView recycler,
      @NonNull RecyclerView recyclerInformation, @NonNull RecyclerView recyclerSimilar,
      @NonNull BoldTextView similarTxt, @NonNull SliderView slider, @NonNull TextViewWithFont title,
      @NonNull BoldTextView txtViews) {
    this.rootView = rootView;
    this.additionstxt = additionstxt;
    this.btnCall = btnCall;
    this.btnWhatsapp = btnWhatsapp;
    this.desc = desc;
    this.eye = eye;
    this.favRel = favRel;
    this.ii = ii;
    this.imgFav = imgFav;
    this.imgShare = imgShare;
    this.infoTxt = infoTxt;
    this.maptxt = maptxt;
    this.mapview = mapview;
    this.more = more;
    this.moreRel = moreRel;
    this.ownerImage = ownerImage;
    this.ownerName = ownerName;
    this.ownerPhone = ownerPhone;
    this.price = price;
    this.recycler = recycler;
    this.recyclerInformation = recyclerInformation;
    this.recyclerSimilar = recyclerSimilar;
    this.similarTxt = similarTxt;
    this.slider = slider;
    this.title = title;
    this.txtViews = txtViews;
  }

  /**
   * Returns the same view that was passed to bind, already cast to NestedScrollView there.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPropertyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPropertyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. The parent, if any, just supplies layout params,
    // and addView below attaches only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_property_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPropertyDetailsBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // Each lookup searches the root's descendants at any depth, and the order is fixed. With
      // several views missing, only the earliest here, starting from additionstxt, is reported.
      id = R.id.additionstxt;
      // The found view is cast to the declared type on assignment, so a view with this id but a
      // different class throws ClassCastException, not the missing-view exception.
      BoldTextView additionstxt = ViewBindings.findChildViewById(rootView, id);
      if (additionstxt == null) {
        break missingId;
      }

      id = R.id.btn_call;
      ButtonWithFont btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btn_whatsapp;
      ButtonWithFont btnWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (btnWhatsapp == null) {
        break missingId;
      }

      id = R.id.desc;
      TextViewWithFont desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.eye;
      ImageView eye = ViewBindings.findChildViewById(rootView, id);
      if (eye == null) {
        break missingId;
      }

      id = R.id.fav_rel;
      RelativeLayout favRel = ViewBindings.findChildViewById(rootView, id);
      if (favRel == null) {
        break missingId;
      }

      id = R.id.ii;
      RelativeLayout ii = ViewBindings.findChildViewById(rootView, id);
      if (ii == null) {
        break missingId;
      }

      id = R.id.img_fav;
      ImageView imgFav = ViewBindings.findChildViewById(rootView, id);
      if (imgFav == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.info_txt;
      BoldTextView infoTxt = ViewBindings.findChildViewById(rootView, id);
      if (infoTxt == null) {
        break missingId;
      }

      id = R.id.maptxt;
      BoldTextView maptxt = ViewBindings.findChildViewById(rootView, id);
      if (maptxt == null) {
        break missingId;
      }

      // Like every lookup here, this finds the view only when it is a descendant of rootView; a
      // MapView placed outside this tree is not found.
      id = R.id.mapview;
      MapView mapview = ViewBindings.findChildViewById(rootView, id);
      if (mapview == null) {
        break missingId;
      }

      id = R.id.more_;
      BoldTextView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.more_rel;
      RelativeLayout moreRel = ViewBindings.findChildViewById(rootView, id);
      if (moreRel == null) {
        break missingId;
      }

      id = R.id.owner_image;
      // CircleImageView comes from the hdodenhof library, so the layout must declare that class or
      // a subclass under this id for the cast to hold.
      CircleImageView ownerImage = ViewBindings.findChildViewById(rootView, id);
      if (ownerImage == null) {
        break missingId;
      }

      id = R.id.owner_name;
      BoldTextView ownerName = ViewBindings.findChildViewById(rootView, id);
      if (ownerName == null) {
        break missingId;
      }

      id = R.id.owner_phone;
      BoldTextView ownerPhone = ViewBindings.findChildViewById(rootView, id);
      if (ownerPhone == null) {
        break missingId;
      }

      id = R.id.price;
      BoldTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler_information;
      RecyclerView recyclerInformation = ViewBindings.findChildViewById(rootView, id);
      if (recyclerInformation == null) {
        break missingId;
      }

      id = R.id.recycler_similar;
      RecyclerView recyclerSimilar = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSimilar == null) {
        break missingId;
      }

      id = R.id.similar_txt;
      BoldTextView similarTxt = ViewBindings.findChildViewById(rootView, id);
      if (similarTxt == null) {
        break missingId;
      }

      id = R.id.slider;
      // SliderView comes from the autoimageslider library; the same cast rule applies, so the
      // layout must use that class or a subclass under R.id.slider.
      SliderView slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.title;
      TextViewWithFont title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txt_views;
      BoldTextView txtViews = ViewBindings.findChildViewById(rootView, id);
      if (txtViews == null) {
        break missingId;
      }

      // The root is cast only after all twenty-five lookups succeed, so a root that is not a
      // NestedScrollView fails with ClassCastException instead of a missing-id message. A
      // NestedScrollView takes one direct child, so at most one of these views can be that child,
      // and the descendant search reaches the rest.
      return new FragmentPropertyDetailsBinding((NestedScrollView) rootView, additionstxt, btnCall,
          btnWhatsapp, desc, eye, favRel, ii, imgFav, imgShare, infoTxt, maptxt, mapview, more,
          moreRel, ownerImage, ownerName, ownerPhone, price, recycler, recyclerInformation,
          recyclerSimilar, similarTxt, slider, title, txtViews);
    }
    // getResourceName returns the package:type/name form, so the message reads like
    // com.velleren.alhafeez:id/more_.
    String missingId = rootView.getResources().getResourceName(id);
    // If only txt_views is absent, the other twenty-four lookups succeed, id holds R.id.txt_views,
    // and this throws with a name ending in id/txt_views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
