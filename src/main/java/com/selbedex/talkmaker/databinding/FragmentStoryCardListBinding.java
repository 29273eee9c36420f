/*
 * Exposes a public, reassignable LinearLayout field as the ViewBinding root, which getRoot returns
 * as is.
 */
package com.selbedex.talkmaker.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentStoryCardListBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
