/*
 * Binds the activity_full_game layout: a ConstraintLayout root with a frame container, three
 * views, three images used as menu items, and a title text. Each inflate overload builds the tree
 * and hands its root to bind. bind resolves the seven child ids in order and returns a binding
 * holding all of them, or throws naming the first one it cannot find.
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

public final class ActivityFullGameBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout; getRoot returns it unchanged.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as FrameLayout, so a view with id game_container of another class makes bind throw
   * ClassCastException rather than report a missing id.
   */
  @NonNull
  public final FrameLayout gameContainer;

  @NonNull
  public final ImageView ivGameBg;

  @NonNull
  public final ImageView menuBack;

  @NonNull
  public final ImageView menuMore;

  @NonNull
  public final ImageView menuShare;

  @NonNull
  public final TextView menuTitle;

  @NonNull
  public final View topSpace;

  public ActivityFullGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout gameContainer, @NonNull ImageView ivGameBg, @NonNull ImageView menuBack,
      @NonNull ImageView menuMore, @NonNull ImageView menuShare, @NonNull TextView menuTitle,
      @NonNull View topSpace) {
    this.rootView = rootView;
    this.gameContainer = gameContainer;
    this.ivGameBg = ivGameBg;
    this.menuBack = menuBack;
    this.menuMore = menuMore;
    this.menuShare = menuShare;
    this.menuTitle = menuTitle;
    this.topSpace = topSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached so that bind always receives the layout's own root; parent
   * only supplies LayoutParams, and addView does the attaching. parent must be non-null when
   * attachToParent is true.
   */
  @NonNull
  public static ActivityFullGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_full_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullGameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break leaves id at the last id tried. Example: with menu_share missing, the first four
    // lookups succeed, id is R.id.menu_share at the break, and the message below names it.
    missingId: {
      id = R.id.game_container;
      FrameLayout gameContainer = ViewBindings.findChildViewById(rootView, id);
      if (gameContainer == null) {
        break missingId;
      }

      id = R.id.iv_game_bg;
      ImageView ivGameBg = ViewBindings.findChildViewById(rootView, id);
      if (ivGameBg == null) {
        break missingId;
      }

      id = R.id.menu_back;
      ImageView menuBack = ViewBindings.findChildViewById(rootView, id);
      if (menuBack == null) {
        break missingId;
      }

      id = R.id.menu_more;
      ImageView menuMore = ViewBindings.findChildViewById(rootView, id);
      if (menuMore == null) {
        break missingId;
      }

      id = R.id.menu_share;
      ImageView menuShare = ViewBindings.findChildViewById(rootView, id);
      if (menuShare == null) {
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

      // The root must be a ConstraintLayout; otherwise this cast throws, even though every lookup
      // has already succeeded.
      return new ActivityFullGameBinding((ConstraintLayout) rootView, gameContainer, ivGameBg,
          menuBack, menuMore, menuShare, menuTitle, topSpace);
    }
    // Only reachable through a break, so id is always the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
