/*
 * Returns the RTextView held in the mutable rootView field; this class never assigns that field,
 * so callers must.
 */
package com.selbedex.talkmaker.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RTextView;

public final class BannerItemTipBinding implements ViewBinding {
    @NonNull
    public RTextView rootView;

    @Override
    @NonNull
    public RTextView getRoot() {
        return rootView;
    }
}
