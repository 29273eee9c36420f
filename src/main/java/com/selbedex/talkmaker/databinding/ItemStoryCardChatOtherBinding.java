/*
 * Wraps a LinearLayoutCompat as a ViewBinding: getRoot simply hands back whatever the public
 * mutable rootView field currently holds.
 */
package com.selbedex.talkmaker.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class ItemStoryCardChatOtherBinding implements ViewBinding {
  @NonNull
  public LinearLayoutCompat rootView;

  @NonNull
  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }
}
