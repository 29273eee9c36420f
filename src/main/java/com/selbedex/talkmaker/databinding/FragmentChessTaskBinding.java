/*
 * Binds the fragment_chess_task layout: a ConstraintLayout root with a banner image, a background
 * view and a message text. inflate creates the tree, then bind resolves the three children in
 * order. bind returns the binding only if every child is present, and otherwise throws naming the
 * first missing id.
 */
package com.selbedex.talkmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.talkmaker.R;

public final class FragmentChessTaskBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView topBanner;

  @NonNull
  public final View topBg;

  @NonNull
  public final TextView tvGameTaskMsg;

  public FragmentChessTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView topBanner, @NonNull View topBg, @NonNull TextView tvGameTaskMsg) {
    this.rootView = rootView;
    this.topBanner = topBanner;
    this.topBg = topBg;
    this.tvGameTaskMsg = tvGameTaskMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChessTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below, so inflate returns the layout root itself.
    View root = inflater.inflate(R.layout.fragment_chess_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChessTaskBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The layout uses snake_case ids, such as top_banner, while the fields use camelCase.
      // Renaming an id in the layout means changing this constant too.
      id = R.id.top_banner;
      ImageView topBanner = ViewBindings.findChildViewById(rootView, id);
      if (topBanner == null) {
        break missingId;
      }

      id = R.id.top_bg;
      // Declared as a plain View, so any view type with this id passes the lookup. Only its
      // absence fails.
      View topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.tv_game_task_msg;
      TextView tvGameTaskMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvGameTaskMsg == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws even though all three
      // children were found.
      return new FragmentChessTaskBinding((ConstraintLayout) rootView, topBanner, topBg,
          tvGameTaskMsg);
    }
    // Reached only by a break. id still names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
