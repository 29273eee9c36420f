/*
 * Wraps a CardView root held in a public, non-final field; getRoot returns that field's current
 * value, which is null until something assigns it.
 */
package com.selbedex.talkmaker.databinding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class ItemPlotListBinding implements ViewBinding {
  @NonNull
  public CardView rootView;

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }
}
