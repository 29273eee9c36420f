/*
 * Exposes a ConstraintLayout as the root of a view binding; getRoot returns whatever the rootView
 * field currently holds.
 */
package com.selbedex.talkmaker.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemChessEmptyv2Binding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
