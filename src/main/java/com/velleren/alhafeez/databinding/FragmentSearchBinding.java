/*
 * Binds the fragment_search layout. bind finds a ButtonWithFont, a CardView, an EditTextWithFont,
 * a BoldTextView and a RecyclerView under the root by ID, and throws at the first one missing.
 * Otherwise the private constructor keeps the five references. The inflate overloads create the
 * layout and always pass through bind, so no instance holds a null view. getRoot returns the
 * RelativeLayout root.
 */
package com.velleren.alhafeez.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.alhafeez.R;
import com.velleren.alhafeez.ui.custom.BoldTextView;
import com.velleren.alhafeez.ui.custom.ButtonWithFont;
import com.velleren.alhafeez.ui.custom.EditTextWithFont;

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ButtonWithFont btnSearch;

  @NonNull
  public final CardView cardEdit;

  @NonNull
  public final EditTextWithFont editSearch;

  /**
   * Looked up through R.id.message, and checked fourth in bind, after the button, card and edit
   * field.
   */
  @NonNull
  public final BoldTextView message;

  @NonNull
  public final RecyclerView offersRecycler;

  /**
   * Receives only references that bind has already null-checked, so it stores them without further
   * checks.
   */
  private FragmentSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull ButtonWithFont btnSearch, @NonNull CardView cardEdit,
      @NonNull EditTextWithFont editSearch, @NonNull BoldTextView message,
      @NonNull RecyclerView offersRecycler) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.cardEdit = cardEdit;
    this.editSearch = editSearch;
    this.message = message;
    this.offersRecycler = offersRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so the returned View is the layout
    // root rather than parent. The root is then added to parent by hand, which requires parent to
    // be non-null.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A break skips the return and falls to the code after the block, with id holding the failed
    // ID. If card_edit and offers_recycler are both absent, only card_edit is reported because it
    // is checked first.
    missingId: {
      id = R.id.btn_search;
      ButtonWithFont btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.card_edit;
      CardView cardEdit = ViewBindings.findChildViewById(rootView, id);
      if (cardEdit == null) {
        break missingId;
      }

      id = R.id.edit_search;
      EditTextWithFont editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.message;
      BoldTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.offers_recycler;
      RecyclerView offersRecycler = ViewBindings.findChildViewById(rootView, id);
      if (offersRecycler == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all five lookups pass, so a root of another class
      // throws ClassCastException here.
      return new FragmentSearchBinding((RelativeLayout) rootView, btnSearch, cardEdit, editSearch,
          message, offersRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
