/*
 * getRoot returns the RRadioButton held in the public rootView field, so the row's root is the
 * radio button itself; this class never sets that field.
 */
package com.selbedex.talkmaker.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RRadioButton;

public final class ItemGoldPriceChooseBinding implements ViewBinding {
  @NonNull
  public RRadioButton rootView;

  @Override
  @NonNull
  public RRadioButton getRoot() {
    return rootView;
  }
}
