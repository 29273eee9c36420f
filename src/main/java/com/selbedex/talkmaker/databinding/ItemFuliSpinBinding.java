/*
 * Wraps an already inflated view whose ConstraintLayout root holds an RImageView under ivIcon and
 * a TextView under tvTitle. bind finds both and returns the holder, or throws naming the first id
 * that is absent.
 */
package com.selbedex.talkmaker.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.talkmaker.R;
import com.ruffian.library.widget.RImageView;

public final class ItemFuliSpinBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RImageView ivIcon;

    @NonNull
    public final TextView tvTitle;

    public ItemFuliSpinBinding(@NonNull ConstraintLayout rootLayout, @NonNull RImageView ivIcon,
            @NonNull TextView tvTitle) {
        this.rootLayout = rootLayout;
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemFuliSpinBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this block skips the return; id then holds ivIcon if the icon was not
        // found, or tvTitle if only the title was missing.
        missingId: {
            id = R.id.ivIcon;
            RImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout and throws ClassCastException
            // otherwise.
            return new ItemFuliSpinBinding((ConstraintLayout) rootView, ivIcon, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
