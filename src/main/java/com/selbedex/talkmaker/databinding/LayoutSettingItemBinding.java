/*
 * Holds an untyped View in the public rootView field and returns it from getRoot as a plain
 * ViewBinding.
 */
package com.selbedex.talkmaker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutSettingItemBinding implements ViewBinding {
  @NonNull
  public View rootView;

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }
}
