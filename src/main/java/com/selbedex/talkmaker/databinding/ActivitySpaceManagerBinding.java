/*
 * Binds the activity_space_manager layout, a ConstraintLayout root with a FrameLayout content
 * area, a back icon, a title text and a spacer view. The inflate overloads create the tree and
 * hand it to bind. bind finds each child by id, takes main from the root itself, and throws with
 * the resource name of the first id it cannot find.
 */
package com.selbedex.talkmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.talkmaker.R;

public final class ActivitySpaceManagerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ImageView menuBack;

  @NonNull
  public final TextView menuTitle;

  @NonNull
  public final View topSpace;

  public ActivitySpaceManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContent, @NonNull ConstraintLayout main, @NonNull ImageView menuBack,
      @NonNull TextView menuTitle, @NonNull View topSpace) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.main = main;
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
  public static ActivitySpaceManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached, so no parent layout parameters are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpaceManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater here; the addView below attaches it and needs a
    // non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_space_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpaceManagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This layout uses camelCase ids such as flContent, menuBack and topSpace. They differ from
      // the menu_back and top_space ids looked up by the other settings bindings in this package.
      id = R.id.flContent;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      // main is the root cast to ConstraintLayout, not a looked-up child, so it cannot be missing
      // and is the same object as rootView.
      ConstraintLayout main = (ConstraintLayout) rootView;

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

      id = R.id.topSpace;
      View topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      return new ActivitySpaceManagerBinding((ConstraintLayout) rootView, flContent, main, menuBack,
          menuTitle, topSpace);
    }
    // For example, with flContent and menuBack found but menuTitle absent, id is R.id.menuTitle,
    // and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
