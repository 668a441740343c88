/*
 * Gives typed access to the slider_layout views under a RelativeLayout root: a PhotoView, a count
 * text and a VideoView. Both inflate overloads end in bind, which finds all three by ID and
 * throws, naming the first one not found.
 */
package com.velleren.alhafeez.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.alhafeez.R;
import com.velleren.alhafeez.ui.custom.BoldTextView;
import com.github.chrisbanes.photoview.PhotoView;

/**
 * A view Binding object that can be used to access elements in
 * <code>res/layout/slider_layout.xml</code>. Provides direct access to all views that have
 * IDs.
 */
public final class SliderLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under the image ID. Both this view and video are always bound, so any showing or hiding
   * between them is left to the caller.
   */
  @NonNull
  public final PhotoView image;

  @NonNull
  public final BoldTextView txtCount;

  @NonNull
  public final VideoView video;

  private SliderLayoutBinding(@NonNull RelativeLayout rootView, @NonNull PhotoView image,
      @NonNull BoldTextView txtCount, @NonNull VideoView video) {
    this.rootView = rootView;
    this.image = image;
    this.txtCount = txtCount;
    this.video = video;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates the tree unattached, so the explicit addView, run only when attachToParent is true,
    // is the sole attachment.
    View root = inflater.inflate(R.layout.slider_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliderLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups go image, txt_count, video. The first miss leaves its ID in id for the error.
      id = R.id.image;
      PhotoView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.txt_count;
      BoldTextView txtCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCount == null) {
        break missingId;
      }

      id = R.id.video;
      VideoView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      // The root cast comes last, after all three children are found. A root that is not a
      // RelativeLayout throws ClassCastException.
      return new SliderLayoutBinding((RelativeLayout) rootView, image, txtCount, video);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
