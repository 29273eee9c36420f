/*
 * getRoot returns the FrameLayout held in the public, non-final rootView field; this class never
 * sets that field itself.
 */
package com.selbedex.talkmaker.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemGiftWallPersonInfoBinding implements ViewBinding {
  @NonNull
  public FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
