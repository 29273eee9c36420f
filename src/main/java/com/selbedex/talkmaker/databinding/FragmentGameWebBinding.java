/*
 * Binds the fragment_game_web layout, whose FrameLayout root is itself the gameWebRoot view.
 * inflate creates the tree and bind wraps the root under both fields, so they always hold the same
 * object.
 */
package com.selbedex.talkmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selbedex.talkmaker.R;

public final class FragmentGameWebBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout gameWebRoot;

  public FragmentGameWebBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout gameWebRoot) {
    this.rootView = rootView;
    this.gameWebRoot = gameWebRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_game_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameWebBinding bind(@NonNull View rootView) {
    // No child lookup is done here, so rootView itself is the only value that needs a null check.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is this view, not a child found by id. A root that is not a FrameLayout
    // throws ClassCastException here.
    FrameLayout gameWebRoot = (FrameLayout) rootView;

    return new FragmentGameWebBinding((FrameLayout) rootView, gameWebRoot);
  }
}
