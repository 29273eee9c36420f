/*
 * Wraps the fragment_type_video layout, whose only bound view is its NoTouchFrameLayout root.
 * There are no child lookups, so bind only checks for null and casts.
 */
package com.selbedex.talkmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.view.NoTouchFrameLayout;

public final class FragmentTypeVideoBinding implements ViewBinding {
  @NonNull
  public final NoTouchFrameLayout rootView;

  public FragmentTypeVideoBinding(@NonNull NoTouchFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NoTouchFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTypeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_type_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTypeVideoBinding bind(@NonNull View rootView) {
    // With no per-ID checks to perform, this explicit null check is the only validation, and it
    // throws NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a NoTouchFrameLayout.
    return new FragmentTypeVideoBinding((NoTouchFrameLayout) rootView);
  }
}
