/*
 * getRoot returns the LinearLayout held in the public, non-final rootView field; this class never
 * sets that field itself.
 */
package com.selbedex.talkmaker.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemHomeTabsItemBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
