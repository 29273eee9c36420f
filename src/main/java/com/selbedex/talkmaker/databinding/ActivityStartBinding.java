/*
 * Wraps a FrameLayout as the root of a view binding, and getRoot returns whatever the public
 * rootView field currently holds.
 */
package com.selbedex.talkmaker.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityStartBinding implements ViewBinding {
  @NonNull
  public FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
