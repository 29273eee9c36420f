/*
 * Exposes a FrameLayout for a home banner item through getRoot, which returns whatever view has
 * been stored in the public, non-final rootView field.
 */
package com.selbedex.talkmaker.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class V2ItemHomeBannerBinding implements ViewBinding {

  @NonNull
  public FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

}
