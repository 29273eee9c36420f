/*
 * Binds the item_person_fixed layout: a ConstraintLayout root with three RImageView children held
 * as left, center and right. inflate builds the tree and passes its root to bind. bind resolves
 * the three by id and constructs the binding only if all are found; otherwise it throws a
 * NullPointerException with the first absent view's resource name.
 */
package com.selbedex.talkmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.talkmaker.R;
import com.ruffian.library.widget.RImageView;

public final class ItemPersonFixedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RImageView ivCenter;

  @NonNull
  public final RImageView ivLeft;

  @NonNull
  public final RImageView ivRight;

  public ItemPersonFixedBinding(@NonNull ConstraintLayout rootView, @NonNull RImageView ivCenter,
      @NonNull RImageView ivLeft, @NonNull RImageView ivRight) {
    this.rootView = rootView;
    this.ivCenter = ivCenter;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes false to the inflater so bind receives the layout root; with attachToParent true,
   * parent must be non-null for the addView call.
   */
  @NonNull
  public static ItemPersonFixedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_person_fixed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonFixedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run center, left, right, and that order decides which name appears in the error when
    // more than one image view is absent.
    missingId: {
      id = R.id.ivCenter;
      RImageView ivCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivCenter == null) {
        break missingId;
      }

      id = R.id.ivLeft;
      RImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ivRight;
      RImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      // All three arguments share the type RImageView, so swapping two would still compile yet
      // bind the wrong views; the order must match the constructor's center, left, right
      // parameters.
      return new ItemPersonFixedBinding((ConstraintLayout) rootView, ivCenter, ivLeft, ivRight);
    }
    // Converts the numeric id into its resource name, so the message identifies the view that was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
