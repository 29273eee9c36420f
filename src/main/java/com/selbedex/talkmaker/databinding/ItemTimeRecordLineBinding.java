/*
 * Exposes a TextView through ViewBinding: the public mutable rootView field is returned as it
 * stands by getRoot.
 */
package com.selbedex.talkmaker.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemTimeRecordLineBinding implements ViewBinding {
  @NonNull
  public TextView rootView;

  @NonNull
  @Override
  public TextView getRoot() {
    return rootView;
  }
}
