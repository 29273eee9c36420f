/*
 * Exposes an RFrameLayout as the root of a view binding; getRoot returns whatever the rootView
 * field holds.
 */
package com.selbedex.talkmaker.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RFrameLayout;

public final class ItemChatBgAddBinding implements ViewBinding {
  @NonNull
  public RFrameLayout rootView;

  @Override
  @NonNull
  public RFrameLayout getRoot() {
    return rootView;
  }
}
