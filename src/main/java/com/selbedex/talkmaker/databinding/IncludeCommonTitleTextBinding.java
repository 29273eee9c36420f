/*
 * Binds an already inflated title bar that has a text item on the right, exposing five required
 * children as non-null fields. bind checks each child by ID in order. The first missing child
 * stops the work with an exception that names it. A full set is wrapped together with the root,
 * cast to ConstraintLayout. No inflate method exists here, so callers pass a view that already
 * holds the layout.
 */
package com.selbedex.talkmaker.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.talkmaker.R;

public final class IncludeCommonTitleTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View bottomSpace;

  @NonNull
  public final ImageView menuBack;

  @NonNull
  public final TextView menuTitle;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final View topSpace;

  public IncludeCommonTitleTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomSpace, @NonNull ImageView menuBack, @NonNull TextView menuTitle,
      @NonNull TextView rightText, @NonNull View topSpace) {
    this.rootView = rootView;
    this.bottomSpace = bottomSpace;
    this.menuBack = menuBack;
    this.menuTitle = menuTitle;
    this.rightText = rightText;
    this.topSpace = topSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCommonTitleTextBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so the error path reports the ID of whichever child was absent.
    int id;
    // The labeled block lets each null check leave early without nested ifs; the return inside it
    // is reached only when all five views exist.
    missingId: {
      id = R.id.bottomSpace;
      View bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.menuBack;
      ImageView menuBack = ViewBindings.findChildViewById(rootView, id);
      if (menuBack == null) {
        break missingId;
      }

      id = R.id.menuTitle;
      TextView menuTitle = ViewBindings.findChildViewById(rootView, id);
      if (menuTitle == null) {
        break missingId;
      }

      // The field rightText is filled from the ID righttext, so a rename of that ID in the layout
      // must be matched here, or bind throws.
      id = R.id.righttext;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.topSpace;
      View topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException even though all
      // children were found.
      return new IncludeCommonTitleTextBinding((ConstraintLayout) rootView, bottomSpace, menuBack,
          menuTitle, rightText, topSpace);
    }
    // The numeric ID is resolved to its resource name so the exception text names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
