/*
 * Holds a LinearLayout in the public rootView field; getRoot returns it to satisfy the ViewBinding
 * interface.
 */
package com.selbedex.talkmaker.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemVipPowerBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
