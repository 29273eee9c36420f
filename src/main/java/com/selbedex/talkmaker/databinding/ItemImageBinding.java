/*
 * getRoot returns the ImageView held in the public rootView field, so the row is a single image
 * view.
 */
package com.selbedex.talkmaker.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemImageBinding implements ViewBinding {
  @NonNull
  public ImageView rootView;

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }
}
