/*
 * Keeps its LinearLayout root in a public, non-final field; getRoot hands back that field, which
 * is null until it is set.
 */
package com.selbedex.talkmaker.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemRecordType12Binding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
