/*
 * Keeps a ConstraintLayout in rootView for getRoot to return. The field is not final and is never
 * assigned inside this class.
 */
package com.selbedex.talkmaker.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ChoiceUserActivityBinding implements ViewBinding {
    @NonNull
    public ConstraintLayout rootView;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
