/*
 * Binds the settings layout, R.layout.fragment_settings. bind looks up nine child views under the
 * root by ID, in a fixed order, and throws at the first one that is absent. Otherwise the private
 * constructor stores them. Both inflate overloads create the layout and end in bind, so each
 * instance holds non-null references. getRoot returns the NestedScrollView root.
 */
package com.velleren.alhafeez.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.alhafeez.R;
import com.velleren.alhafeez.ui.custom.BoldTextView;
import com.velleren.alhafeez.ui.custom.ButtonWithFont;
import com.velleren.alhafeez.ui.custom.TextViewWithFont;

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ButtonWithFont btnChangeLang;

  @NonNull
  public final ButtonWithFont btnLogout;

  /**
   * cardImage and image are separate lookups, and bind requires both R.id.card_image and
   * R.id.image to be present.
   */
  @NonNull
  public final CardView cardImage;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextViewWithFont region;

  /**
   * region, regionRecycler, regionSpinner and relRegion come from four distinct IDs. regionSpinner
   * is bound as a RelativeLayout, not a Spinner, so only RelativeLayout methods are available on
   * it.
   */
  @NonNull
  public final RecyclerView regionRecycler;

  @NonNull
  public final RelativeLayout regionSpinner;

  @NonNull
  public final RelativeLayout relRegion;

  @NonNull
  public final BoldTextView txtTitle;

  /**
   * Only bind calls this. regionSpinner and relRegion are both RelativeLayout, and the two buttons
   * share a type, so a swapped argument in bind would still compile and bind the wrong view.
   */
  private FragmentSettingsBinding(@NonNull NestedScrollView rootView,
      @NonNull ButtonWithFont btnChangeLang, @NonNull ButtonWithFont btnLogout,
      @NonNull CardView cardImage, @NonNull ImageView image, @NonNull TextViewWithFont region,
      @NonNull RecyclerView regionRecycler, @NonNull RelativeLayout regionSpinner,
      @NonNull RelativeLayout relRegion, @NonNull BoldTextView txtTitle) {
    this.rootView = rootView;
    this.btnChangeLang = btnChangeLang;
    this.btnLogout = btnLogout;
    this.cardImage = cardImage;
    this.image = image;
    this.region = region;
    this.regionRecycler = regionRecycler;
    this.regionSpinner = regionSpinner;
    this.relRegion = relRegion;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. attachToParent true with a null parent throws
    // NullPointerException at addView, after inflation has already happened.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding follows attachment, so if a view is missing, the exception comes after the root has
    // been added to parent.
    return bind(root);
  }

  /**
   * Can also wrap a root inflated elsewhere, as long as it contains all nine IDs and is a
   * NestedScrollView.
   */
  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A failed check breaks out with id set to that lookup; for example, it holds
    // R.id.region_recycler when the recycler is absent, so the message below names it. Earlier IDs
    // were found, and later ones were not checked.
    missingId: {
      id = R.id.btn_change_lang;
      ButtonWithFont btnChangeLang = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeLang == null) {
        break missingId;
      }

      id = R.id.btn_logout;
      ButtonWithFont btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.card_image;
      CardView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.region;
      TextViewWithFont region = ViewBindings.findChildViewById(rootView, id);
      if (region == null) {
        break missingId;
      }

      id = R.id.region_recycler;
      RecyclerView regionRecycler = ViewBindings.findChildViewById(rootView, id);
      if (regionRecycler == null) {
        break missingId;
      }

      id = R.id.region_spinner;
      RelativeLayout regionSpinner = ViewBindings.findChildViewById(rootView, id);
      if (regionSpinner == null) {
        break missingId;
      }

      id = R.id.rel_region;
      RelativeLayout relRegion = ViewBindings.findChildViewById(rootView, id);
      if (relRegion == null) {
        break missingId;
      }

      id = R.id.txt_title;
      BoldTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The NestedScrollView cast throws
      // ClassCastException for any other root class.
      return new FragmentSettingsBinding((NestedScrollView) rootView, btnChangeLang, btnLogout,
          cardImage, image, region, regionRecycler, regionSpinner, relRegion, txtTitle);
    }
    // Converts the numeric ID into its full resource name, for example
    // "com.velleren.alhafeez:id/btn_logout", so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
