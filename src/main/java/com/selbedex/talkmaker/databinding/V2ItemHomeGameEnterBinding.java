/*
 * Wraps a ConstraintLayout for a home game-entry item; getRoot returns the view held in the
 * public, non-final rootView field, which this class never assigns itself, so it must be set
 * before getRoot is used.
 */
package com.selbedex.talkmaker.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class V2ItemHomeGameEnterBinding implements ViewBinding {

  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
