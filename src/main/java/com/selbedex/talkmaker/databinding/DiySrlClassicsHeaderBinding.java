/*
 * Exposes one root view through getRoot, returning whatever the public rootView field holds when
 * called.
 */
package com.selbedex.talkmaker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DiySrlClassicsHeaderBinding implements ViewBinding {
  @NonNull
  public View rootView;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
