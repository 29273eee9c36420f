/*
 * Binds an already inflated title bar view to typed fields for its four required children. A
 * caller gets an instance only from bind, which looks up each child by ID in a fixed order and
 * stops at the first one it cannot find. The class has no inflate method, so the view passed in
 * must already hold this layout. getRoot returns that same view, cast to ConstraintLayout.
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

public final class IncludeCommonTitleBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View bottomSpace;

  @NonNull
  public final ImageView menuBack;

  @NonNull
  public final TextView menuTitle;

  @NonNull
  public final View topSpace;

  public IncludeCommonTitleBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomSpace, @NonNull ImageView menuBack, @NonNull TextView menuTitle,
      @NonNull View topSpace) {
    this.rootView = rootView;
    this.bottomSpace = bottomSpace;
    this.menuBack = menuBack;
    this.menuTitle = menuTitle;
    this.topSpace = topSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCommonTitleBarBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the exact view that was
    // not found.
    int id;
    // A failed lookup breaks out of this labeled block to the error path, so only a complete set
    // of children reaches the return.
    missingId: {
      id = R.id.bottom_space;
      View bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.menu_back;
      ImageView menuBack = ViewBindings.findChildViewById(rootView, id);
      if (menuBack == null) {
        break missingId;
      }

      id = R.id.menu_title;
      TextView menuTitle = ViewBindings.findChildViewById(rootView, id);
      if (menuTitle == null) {
        break missingId;
      }

      id = R.id.top_space;
      View topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when every
      // child was found.
      return new IncludeCommonTitleBarBinding((ConstraintLayout) rootView, bottomSpace, menuBack,
          menuTitle, topSpace);
    }
    // getResourceName turns the numeric ID into its resource name, so the message names the layout
    // entry instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
