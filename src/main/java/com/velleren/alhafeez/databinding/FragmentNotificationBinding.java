/*
 * Gives typed access to the root and four child views of the notification fragment layout, so
 * callers reach them without repeated id lookups. inflate builds the view tree from
 * R.layout.fragment_notification and passes its root to bind, which can also be called on a tree
 * inflated elsewhere. bind resolves every required child by id and builds the object only when all
 * are found; otherwise it throws, naming the first one missing.
 */
package com.velleren.alhafeez.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.alhafeez.R;
import com.velleren.alhafeez.ui.custom.BoldTextView;

public final class FragmentNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final SwipeRefreshLayout layoutSwiperefresh;

  @NonNull
  public final BoldTextView message;

  @NonNull
  public final RecyclerView recyclerNotifications;

  private FragmentNotificationBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull SwipeRefreshLayout layoutSwiperefresh, @NonNull BoldTextView message,
      @NonNull RecyclerView recyclerNotifications) {
    this.rootView = rootView;
    this.image = image;
    this.layoutSwiperefresh = layoutSwiperefresh;
    this.message = message;
    this.recyclerNotifications = recyclerNotifications;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching is done by the addView
    // below, so passing attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it names the failing view. If only
      // recycler_notifications is absent, the first three lookups succeed and the exception names
      // that id.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.layout_swiperefresh;
      SwipeRefreshLayout layoutSwiperefresh = ViewBindings.findChildViewById(rootView, id);
      if (layoutSwiperefresh == null) {
        break missingId;
      }

      id = R.id.message;
      BoldTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.recycler_notifications;
      RecyclerView recyclerNotifications = ViewBindings.findChildViewById(rootView, id);
      if (recyclerNotifications == null) {
        break missingId;
      }

      return new FragmentNotificationBinding((RelativeLayout) rootView, image,
          layoutSwiperefresh, message, recyclerNotifications);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
