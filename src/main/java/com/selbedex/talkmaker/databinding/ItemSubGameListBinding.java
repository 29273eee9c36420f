/*
 * Holds a ConstraintLayout in the public rootView field and satisfies ViewBinding by returning
 * that field from getRoot.
 */
package com.selbedex.talkmaker.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemSubGameListBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
