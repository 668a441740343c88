/*
 * Wraps an inflated fragment_home2 layout, whose root is a ScrollView, and exposes twenty-four of
 * its descendant views as final fields so callers read them directly instead of looking them up.
 * Both inflate overloads build the view tree and hand it to bind. bind finds each view by id in a
 * fixed order and stops at the first one absent, throwing with that id's resource name. The
 * constructor is private, so an instance exists only once bind has found every view. After that
 * the fields never change, and getRoot returns the ScrollView to attach or hand to a fragment.
 */
package com.velleren.alhafeez.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.alhafeez.R;
import com.velleren.alhafeez.ui.custom.TextViewWithFont;

public final class FragmentHome2Binding implements ViewBinding {
  /**
   * Kept private and reached through getRoot. bind casts the view it receives to ScrollView, so a
   * layout with any other root type fails there with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The back, rel, recycler, txt and viewall fields are each numbered 1 to 4, and bind fills every
   * one of them from its own id.
   */
  @NonNull
  public final ImageView back1;

  @NonNull
  public final ImageView back2;

  @NonNull
  public final ImageView back3;

  @NonNull
  public final ImageView back4;

  /**
   * Typed as TextViewWithFont here. The same R.id.name is bound as another type in a different
   * layout's binding, which works because each bind looks only inside its own tree.
   */
  @NonNull
  public final TextViewWithFont name;

  @NonNull
  public final RecyclerView recycler1;

  @NonNull
  public final RecyclerView recycler2;

  @NonNull
  public final RecyclerView recycler3;

  @NonNull
  public final RecyclerView recycler4;

  @NonNull
  public final RecyclerView recyclerHome;

  @NonNull
  public final RelativeLayout rel1;

  @NonNull
  public final RelativeLayout rel2;

  @NonNull
  public final RelativeLayout rel3;

  @NonNull
  public final RelativeLayout rel4;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final RelativeLayout searchRel;

  @NonNull
  public final TextViewWithFont txt1;

  @NonNull
  public final TextViewWithFont txt2;

  @NonNull
  public final TextViewWithFont txt3;

  @NonNull
  public final TextViewWithFont txt4;

  @NonNull
  public final RelativeLayout viewall1;

  @NonNull
  public final RelativeLayout viewall2;

  @NonNull
  public final RelativeLayout viewall3;

  @NonNull
  public final RelativeLayout viewall4;

  /**
   * Receives every view already resolved and non-null. Only bind calls it, passing the views in
   * the order the fields are declared.
   */
  private FragmentHome2Binding(@NonNull ScrollView rootView, @NonNull ImageView back1,
      @NonNull ImageView back2, @NonNull ImageView back3, @NonNull ImageView back4,
      @NonNull TextViewWithFont name, @NonNull RecyclerView recycler1,
      @NonNull RecyclerView recycler2, @NonNull RecyclerView recycler3,
      @NonNull RecyclerView recycler4, @NonNull RecyclerView recyclerHome,
      @NonNull RelativeLayout rel1, @NonNull RelativeLayout rel2, @NonNull RelativeLayout rel3,
      @NonNull RelativeLayout rel4, @NonNull ImageView searchIcon,
      @NonNull RelativeLayout searchRel, @NonNull TextViewWithFont txt1,
      @NonNull TextViewWithFont txt2, @NonNull TextViewWithFont txt3, @NonNull TextViewWithFont txt4,
      @NonNull RelativeLayout viewall1, @NonNull RelativeLayout viewall2,
      @NonNull RelativeLayout viewall3, @NonNull RelativeLayout viewall4) {
    this.rootView = rootView;
    this.back1 = back1;
    this.back2 = back2;
    this.back3 = back3;
    this.back4 = back4;
    this.name = name;
    this.recycler1 = recycler1;
    this.recycler2 = recycler2;
    this.recycler3 = recycler3;
    this.recycler4 = recycler4;
    this.recyclerHome = recyclerHome;
    this.rel1 = rel1;
    this.rel2 = rel2;
    this.rel3 = rel3;
    this.rel4 = rel4;
    this.searchIcon = searchIcon;
    this.searchRel = searchRel;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txt4 = txt4;
    this.viewall1 = viewall1;
    this.viewall2 = viewall2;
    this.viewall3 = viewall3;
    this.viewall4 = viewall4;
  }

  /**
   * Returns the same ScrollView on every call, narrowed from the View type declared by ViewBinding
   * so callers need no cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and is not attached
   * to anything; the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent, the addView
   * call below throws NullPointerException.
   */
  @NonNull
  public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's LayoutParams from
    // the parent's type without adding it. Attaching is done separately below, so bind runs on a
    // complete tree either way.
    View root = inflater.inflate(R.layout.fragment_home2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches the freshly inflated tree, so a layout missing any required id fails here
    // rather than later at first use.
    return bind(root);
  }

  /**
   * Also accepts a view inflated elsewhere, for example by a fragment, as long as it is a
   * ScrollView holding every required id.
   */
  @NonNull
  public static FragmentHome2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the error.
    int id;
    // The labelled block has one normal exit, the return. Every failed lookup breaks out to the
    // code after the block, where id still holds the id that failed.
    missingId: {
      id = R.id.back1;
      // Assigning the result to a typed local casts it, so a view with this id but of another
      // class throws ClassCastException instead of reaching the null check.
      ImageView back1 = ViewBindings.findChildViewById(rootView, id);
      if (back1 == null) {
        break missingId;
      }

      id = R.id.back2;
      ImageView back2 = ViewBindings.findChildViewById(rootView, id);
      if (back2 == null) {
        break missingId;
      }

      id = R.id.back3;
      ImageView back3 = ViewBindings.findChildViewById(rootView, id);
      if (back3 == null) {
        break missingId;
      }

      id = R.id.back4;
      ImageView back4 = ViewBindings.findChildViewById(rootView, id);
      if (back4 == null) {
        break missingId;
      }

      // Lookups run in field order, so when several ids are absent the error names only the first.
      // For example, with back1 to back4 present and name absent, id is R.id.name at the break.
      id = R.id.name;
      TextViewWithFont name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.recycler1;
      RecyclerView recycler1 = ViewBindings.findChildViewById(rootView, id);
      if (recycler1 == null) {
        break missingId;
      }

      id = R.id.recycler2;
      RecyclerView recycler2 = ViewBindings.findChildViewById(rootView, id);
      if (recycler2 == null) {
        break missingId;
      }

      id = R.id.recycler3;
      RecyclerView recycler3 = ViewBindings.findChildViewById(rootView, id);
      if (recycler3 == null) {
        break missingId;
      }

      id = R.id.recycler4;
      RecyclerView recycler4 = ViewBindings.findChildViewById(rootView, id);
      if (recycler4 == null) {
        break missingId;
      }

      id = R.id.recycler_home;
      RecyclerView recyclerHome = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHome == null) {
        break missingId;
      }

      id = R.id.rel1;
      RelativeLayout rel1 = ViewBindings.findChildViewById(rootView, id);
      if (rel1 == null) {
        break missingId;
      }

      id = R.id.rel2;
      RelativeLayout rel2 = ViewBindings.findChildViewById(rootView, id);
      if (rel2 == null) {
        break missingId;
      }

      id = R.id.rel3;
      RelativeLayout rel3 = ViewBindings.findChildViewById(rootView, id);
      if (rel3 == null) {
        break missingId;
      }

      id = R.id.rel4;
      RelativeLayout rel4 = ViewBindings.findChildViewById(rootView, id);
      if (rel4 == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.search_rel;
      RelativeLayout searchRel = ViewBindings.findChildViewById(rootView, id);
      if (searchRel == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextViewWithFont txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextViewWithFont txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txt3;
      TextViewWithFont txt3 = ViewBindings.findChildViewById(rootView, id);
      if (txt3 == null) {
        break missingId;
      }

      id = R.id.txt4;
      TextViewWithFont txt4 = ViewBindings.findChildViewById(rootView, id);
      if (txt4 == null) {
        break missingId;
      }

      id = R.id.viewall1;
      RelativeLayout viewall1 = ViewBindings.findChildViewById(rootView, id);
      if (viewall1 == null) {
        break missingId;
      }

      id = R.id.viewall2;
      RelativeLayout viewall2 = ViewBindings.findChildViewById(rootView, id);
      if (viewall2 == null) {
        break missingId;
      }

      id = R.id.viewall3;
      RelativeLayout viewall3 = ViewBindings.findChildViewById(rootView, id);
      if (viewall3 == null) {
        break missingId;
      }

      id = R.id.viewall4;
      RelativeLayout viewall4 = ViewBindings.findChildViewById(rootView, id);
      if (viewall4 == null) {
        break missingId;
      }

      // Reached only after all twenty-four checks pass, so the constructor never receives null.
      return new FragmentHome2Binding((ScrollView) rootView, back1, back2, back3, back4, name,
          recycler1, recycler2, recycler3, recycler4, recyclerHome, rel1, rel2, rel3, rel4,
          searchIcon, searchRel, txt1, txt2, txt3, txt4, viewall1, viewall2, viewall3, viewall4);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message shows
    // the id's name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException here signals a required view that was not found; nothing null was
    // dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
