/*
 * Binds the activity_choose_airole layout: it exposes an add container, the root itself as
 * contentLayout, and a nested binding for the included title bar. Both inflate variants end in
 * bind. bind looks up the commonTitle include and then flAdd, and fails with a
 * NullPointerException that names the first of them not found. rootView and contentLayout refer to
 * the same ConstraintLayout.
 */
package com.selbedex.talkmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.talkmaker.R;

public final class ActivityChooseAiroleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Wraps the included title bar as its own binding object rather than as single views of this
   * class.
   */
  @NonNull
  public final IncludeCommonTitleBarSearchBinding commonTitleBar;

  @NonNull
  public final FrameLayout addContainer;

  @NonNull
  public final ConstraintLayout contentLayout;

  public ActivityChooseAiroleBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeCommonTitleBarSearchBinding commonTitleBar,
      @NonNull FrameLayout addContainer, @NonNull ConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.commonTitleBar = commonTitleBar;
    this.addContainer = addContainer;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseAiroleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseAiroleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_choose_airole, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseAiroleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.commonTitle;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // The view found under commonTitle becomes the nested binding's root; the check just above
      // means it is never null here.
      IncludeCommonTitleBarSearchBinding binding_commonTitleBar = IncludeCommonTitleBarSearchBinding.bind(commonTitle);

      id = R.id.flAdd;
      FrameLayout addContainer = ViewBindings.findChildViewById(rootView, id);
      if (addContainer == null) {
        break missingId;
      }

      // No lookup: contentLayout is the root itself, so it cannot be missing and needs no id, but
      // a non-ConstraintLayout root throws ClassCastException.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      return new ActivityChooseAiroleBinding((ConstraintLayout) rootView, binding_commonTitleBar,
          addContainer, contentLayout);
    }
    // id still holds commonTitle or flAdd, whichever lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
