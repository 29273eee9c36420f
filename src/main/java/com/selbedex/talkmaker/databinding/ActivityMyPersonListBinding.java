/*
 * Binds the views of the activity_my_person_list layout to typed final fields. The inflate methods
 * build the view tree from the layout and pass its root to bind. bind looks up each required child
 * by ID, in a fixed order, and hands every result to the constructor. bind can also be called
 * directly on a tree that was inflated elsewhere. After construction the object only holds
 * references and does no further lookups.
 */
package com.selbedex.talkmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.talkmaker.R;

public final class ActivityMyPersonListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final FrameLayout listFrame;

  /**
   * This is the same object as rootView, because bind fills both from the one root view cast to
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final ImageView addButton;

  public ActivityMyPersonListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull FragmentContainerView fragmentContainer,
      @NonNull FrameLayout listFrame, @NonNull ConstraintLayout rootLayout,
      @NonNull FrameLayout titleBar, @NonNull ImageView addButton) {
    this.rootView = rootView;
    this.back = back;
    this.fragmentContainer = fragmentContainer;
    this.listFrame = listFrame;
    this.rootLayout = rootLayout;
    this.titleBar = titleBar;
    this.addButton = addButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyPersonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root gets layout params from it. Attaching is
   * left false there and done by addView below, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ActivityMyPersonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_person_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyPersonListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching. A break out of this labeled block therefore
    // leaves id naming the first view that was not found, and that first miss stops the remaining
    // lookups.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.fcv;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.flList;
      FrameLayout listFrame = ViewBindings.findChildViewById(rootView, id);
      if (listFrame == null) {
        break missingId;
      }

      // The root is not searched for by ID. It is used as rootLayout itself, and the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.rlTitle;
      FrameLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      ImageView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      return new ActivityMyPersonListBinding((ConstraintLayout) rootView, back, fragmentContainer,
          listFrame, rootLayout, titleBar, addButton);
    }
    // getResourceName turns the int ID into its full resource name for the message. For example, a
    // missing flList view is reported under its id/flList resource name instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
