/*
 * Wraps a FrameLayout for ViewBinding: the public rootView field is returned directly by getRoot,
 * with no child lookups.
 */
package com.selbedex.talkmaker.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemVipTypeBinding implements ViewBinding {
  @NonNull
  public FrameLayout rootView;

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
