/*
 * Uses a single CheckedTextView as the whole binding: the public rootView field holds it and
 * getRoot returns it.
 */
package com.selbedex.talkmaker.databinding;

import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemTextCheckBinding implements ViewBinding {
  @NonNull
  public CheckedTextView rootView;

  @NonNull
  @Override
  public CheckedTextView getRoot() {
    return rootView;
  }
}
