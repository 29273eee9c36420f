/*
 * Binds the teenager screen layout. The inflate overloads build the view tree and hand it to bind.
 * bind fetches each of the five required children by ID, in declaration order, and wraps them
 * together with the ConstraintLayout root. If any child is absent, bind throws with the resource
 * name of the first ID it failed to find.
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

public final class ActivityTeenagerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Field names here are the snake_case IDs in camelCase; for example, ic_teenager is stored in
   * icTeenager.
   */
  @NonNull
  public final ImageView icTeenager;

  @NonNull
  public final ImageView menuBack;

  @NonNull
  public final TextView menuTitle;

  @NonNull
  public final TextView openTv;

  /**
   * Looked up separately from menuBack and menuTitle, so nothing in this binding confirms that
   * those views sit inside it.
   */
  @NonNull
  public final FrameLayout toolbarLayout;

  public ActivityTeenagerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icTeenager,
      @NonNull ImageView menuBack, @NonNull TextView menuTitle, @NonNull TextView openTv,
      @NonNull FrameLayout toolbarLayout) {
    this.rootView = rootView;
    this.icTeenager = icTeenager;
    this.menuBack = menuBack;
    this.menuTitle = menuTitle;
    this.openTv = openTv;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeenagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeenagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned root is what gets bound; the next line attaches
    // it only on request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_teenager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeenagerBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the error path can report which view was absent.
    int id;
    missingId: {
      id = R.id.ic_teenager;
      ImageView icTeenager = ViewBindings.findChildViewById(rootView, id);
      if (icTeenager == null) {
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

      id = R.id.open_tv;
      TextView openTv = ViewBindings.findChildViewById(rootView, id);
      if (openTv == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      FrameLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new ActivityTeenagerBinding((ConstraintLayout) rootView, icTeenager, menuBack,
          menuTitle, openTv, toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without open_tv passes the first three lookups, stops at that step,
    // and the message carries open_tv's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
