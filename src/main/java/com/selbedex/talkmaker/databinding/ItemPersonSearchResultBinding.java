/*
 * Holds only the root RelativeLayout in a public, non-final field; getRoot returns whatever that
 * field holds at the time of the call.
 */
package com.selbedex.talkmaker.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemPersonSearchResultBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

}
