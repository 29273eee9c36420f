/*
 * Binds an already inflated title bar that also has a search icon, giving typed access to five
 * required children. bind checks the children in order: bottomSpace, menuBack, menuSearch,
 * menuTitle, topSpace. It throws at the first one that is absent. If all are present, it wraps the
 * root as a ConstraintLayout. The class offers no inflate method, so the layout must be inflated
 * elsewhere before bind is called.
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

public final class IncludeCommonTitleBarSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View bottomSpace;

  @NonNull
  public final ImageView menuBack;

  @NonNull
  public final ImageView menuSearch;

  @NonNull
  public final TextView menuTitle;

  @NonNull
  public final View topSpace;

  public IncludeCommonTitleBarSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomSpace, @NonNull ImageView menuBack, @NonNull ImageView menuSearch,
      @NonNull TextView menuTitle, @NonNull View topSpace) {
    this.rootView = rootView;
    this.bottomSpace = bottomSpace;
    this.menuBack = menuBack;
    this.menuSearch = menuSearch;
    this.menuTitle = menuTitle;
    this.topSpace = topSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCommonTitleBarSearchBinding bind(@NonNull View rootView) {
    // Tracks the current lookup, so that a break tells the error path which ID was missing.
    int id;
    // Breaking out of this block skips the constructor call and leads straight to the exception
    // below.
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

      // This child is the one that sets this binding apart from the plain title bar binding, and a
      // layout without it fails here.
      id = R.id.menuSearch;
      ImageView menuSearch = ViewBindings.findChildViewById(rootView, id);
      if (menuSearch == null) {
        break missingId;
      }

      id = R.id.menuTitle;
      TextView menuTitle = ViewBindings.findChildViewById(rootView, id);
      if (menuTitle == null) {
        break missingId;
      }

      id = R.id.topSpace;
      View topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      // Casting the root requires it to be a ConstraintLayout; any other root type throws
      // ClassCastException at this point.
      return new IncludeCommonTitleBarSearchBinding((ConstraintLayout) rootView, bottomSpace,
          menuBack, menuSearch, menuTitle, topSpace);
    }
    // For example, if menuSearch is absent, id still holds R.id.menuSearch, and the message
    // carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
