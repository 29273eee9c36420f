/*
 * Exposes a RelativeLayout as the root of a view binding; getRoot returns whatever the rootView
 * field holds.
 */
package com.selbedex.talkmaker.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemCharacterSwitchBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
