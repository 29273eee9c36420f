/*
 * Holds a TextView root in a public, non-final field, returned as is by getRoot and null until
 * assigned.
 */
package com.selbedex.talkmaker.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemRecordTagBinding implements ViewBinding {
  @NonNull
  public TextView rootView;

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }
}
