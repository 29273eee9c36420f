/*
 * Holds the views of a task item. bind takes an already inflated root, looks up an RImageView, two
 * TextViews and an RTextView by id in that order, and returns a populated binding or throws for
 * the first absent id. Only bind builds it from a view, so inflating is left to the caller.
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
import com.ruffian.library.widget.RTextView;

public final class ItemFuliTaskBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RImageView ivAvatar;

    @NonNull
    public final TextView tvTaskDes;

    @NonNull
    public final RTextView tvTaskGo;

    @NonNull
    public final TextView tvTaskTitle;

    /**
     * Stores the given views unchecked; bind is the path that guarantees each one is non-null.
     */
    public ItemFuliTaskBinding(@NonNull ConstraintLayout rootLayout, @NonNull RImageView ivAvatar,
            @NonNull TextView tvTaskDes, @NonNull RTextView tvTaskGo,
            @NonNull TextView tvTaskTitle) {
        this.rootLayout = rootLayout;
        this.ivAvatar = ivAvatar;
        this.tvTaskDes = tvTaskDes;
        this.tvTaskGo = tvTaskGo;
        this.tvTaskTitle = tvTaskTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemFuliTaskBinding bind(@NonNull View rootView) {
        int id;
        // On break, control jumps to the throw with id left at the failed lookup; for example,
        // with ivAvatar and tvTaskDes found but tvTaskGo absent, the message names tvTaskGo.
        missingId: {
            id = R.id.ivAvatar;
            RImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.tvTaskDes;
            TextView tvTaskDes = ViewBindings.findChildViewById(rootView, id);
            if (tvTaskDes == null) {
                break missingId;
            }

            id = R.id.tvTaskGo;
            RTextView tvTaskGo = ViewBindings.findChildViewById(rootView, id);
            if (tvTaskGo == null) {
                break missingId;
            }

            id = R.id.tvTaskTitle;
            TextView tvTaskTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTaskTitle == null) {
                break missingId;
            }

            // Casting the root to ConstraintLayout fails with ClassCastException for any other
            // root type.
            return new ItemFuliTaskBinding((ConstraintLayout) rootView, ivAvatar, tvTaskDes,
                    tvTaskGo, tvTaskTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
