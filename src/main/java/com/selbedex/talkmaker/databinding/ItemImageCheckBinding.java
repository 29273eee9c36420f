/*
 * getRoot returns the ImageView held in the public rootView field; this class never sets that
 * field itself.
 */
package com.selbedex.talkmaker.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemImageCheckBinding implements ViewBinding {
  @NonNull
  public ImageView rootView;

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }
}
