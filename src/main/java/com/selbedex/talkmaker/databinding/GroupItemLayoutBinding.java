/*
 * Exposes a ConstraintLayout root through getRoot; the field is mutable, and nothing here sets it,
 * so it stays null until assigned.
 */
package com.selbedex.talkmaker.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class GroupItemLayoutBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
