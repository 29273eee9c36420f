/*
 * getRoot returns the RelativeLayout held in the public, non-final rootView field; this class
 * never sets that field itself.
 */
package com.selbedex.talkmaker.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemLargeModelSwitchBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
