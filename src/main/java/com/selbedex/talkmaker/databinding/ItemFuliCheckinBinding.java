/*
 * Binds an already inflated item view. bind looks up two ConstraintLayout Groups, two RImageViews,
 * an ImageView and an RTextView under the root and returns them in one holder, throwing on the
 * first missing id. Only bind builds this holder from a view, so the caller must inflate the
 * layout and hand over its root.
 */
package com.selbedex.talkmaker.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.talkmaker.R;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;

public final class ItemFuliCheckinBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Group is a ConstraintLayout helper that applies its own visibility and elevation to the
     * views it references; gpCheck and gpUncheck are two separate Groups.
     */
    @NonNull
    public final Group gpCheck;

    @NonNull
    public final Group gpUncheck;

    /**
     * RImageView and RTextView are library widget types, so the layout must use those classes, or
     * subclasses, under these ids.
     */
    @NonNull
    public final RImageView ivBgCheck;

    @NonNull
    public final RImageView ivBgUncheck;

    @NonNull
    public final ImageView ivCheck;

    @NonNull
    public final RTextView tvCoin;

    public ItemFuliCheckinBinding(@NonNull ConstraintLayout rootLayout, @NonNull Group gpCheck,
            @NonNull Group gpUncheck, @NonNull RImageView ivBgCheck,
            @NonNull RImageView ivBgUncheck, @NonNull ImageView ivCheck,
            @NonNull RTextView tvCoin) {
        this.rootLayout = rootLayout;
        this.gpCheck = gpCheck;
        this.gpUncheck = gpUncheck;
        this.ivBgCheck = ivBgCheck;
        this.ivBgUncheck = ivBgUncheck;
        this.ivCheck = ivCheck;
        this.tvCoin = tvCoin;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemFuliCheckinBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress, so after a break the message names the absent view.
        // Lookups run gpCheck, gpUncheck, ivBgCheck, ivBgUncheck, ivCheck, tvCoin, and the first
        // one missing is reported.
        int id;
        missingId: {
            id = R.id.gpCheck;
            Group gpCheck = ViewBindings.findChildViewById(rootView, id);
            if (gpCheck == null) {
                break missingId;
            }

            id = R.id.gpUncheck;
            Group gpUncheck = ViewBindings.findChildViewById(rootView, id);
            if (gpUncheck == null) {
                break missingId;
            }

            id = R.id.ivBgCheck;
            RImageView ivBgCheck = ViewBindings.findChildViewById(rootView, id);
            if (ivBgCheck == null) {
                break missingId;
            }

            id = R.id.ivBgUncheck;
            RImageView ivBgUncheck = ViewBindings.findChildViewById(rootView, id);
            if (ivBgUncheck == null) {
                break missingId;
            }

            id = R.id.ivCheck;
            ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
            if (ivCheck == null) {
                break missingId;
            }

            id = R.id.tvCoin;
            RTextView tvCoin = ViewBindings.findChildViewById(rootView, id);
            if (tvCoin == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or the cast throws ClassCastException rather
            // than the missing-view error.
            return new ItemFuliCheckinBinding((ConstraintLayout) rootView, gpCheck, gpUncheck,
                    ivBgCheck, ivBgUncheck, ivCheck, tvCoin);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
