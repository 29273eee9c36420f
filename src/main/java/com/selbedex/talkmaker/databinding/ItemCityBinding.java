/*
 * Exposes a LinearLayout as the root of a view binding; getRoot returns whatever the rootView
 * field holds.
 */
package com.selbedex.talkmaker.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemCityBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
