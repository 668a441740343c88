/*
 * Gives typed access to the report_layout views: an input field, a progress bar, a button and a
 * title text. inflate builds the tree, and bind resolves the four children in order, so a binding
 * exists only when every one was found. The review layout binding resolves the same add_comment,
 * progressBar, rate and title2 IDs and adds a rating bar.
 */
package com.velleren.alhafeez.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.alhafeez.R;
import com.velleren.alhafeez.ui.custom.ButtonWithFont;
import com.velleren.alhafeez.ui.custom.EditTextWithFont;
import com.velleren.alhafeez.ui.custom.TextViewWithFont;

/**
 * A view Binding object that can be used to access elements in
 * <code>res/layout/report_layout.xml</code>. Provides direct access to all views that have
 * IDs.
 */
public final class ReportLayoutBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot. bind sets it to the passed view cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditTextWithFont addComment;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ButtonWithFont rate;

  @NonNull
  public final TextViewWithFont title2;

  private ReportLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull EditTextWithFont addComment, @NonNull ProgressBar progressBar,
      @NonNull ButtonWithFont rate, @NonNull TextViewWithFont title2) {
    this.rootView = rootView;
    this.addComment = addComment;
    this.progressBar = progressBar;
    this.rate = rate;
    this.title2 = title2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated unattached and then added by hand. As a result, the returned
    // binding's root is the new view whatever the flag.
    View root = inflater.inflate(R.layout.report_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The order of checks decides the error. With both progressBar and rate absent, id is
    // R.id.progressBar when the block is left.
    missingId: {
      id = R.id.add_comment;
      EditTextWithFont addComment = ViewBindings.findChildViewById(rootView, id);
      if (addComment == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rate;
      ButtonWithFont rate = ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.title2;
      TextViewWithFont title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      return new ReportLayoutBinding((RelativeLayout) rootView, addComment, progressBar, rate,
          title2);
    }
    // A missing view surfaces as NullPointerException rather than a checked exception, so callers
    // get no compile-time prompt to handle it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
