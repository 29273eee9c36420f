/*
 * Binds the item_friend_comment layout, whose LinearLayout root holds two TextViews and a
 * FrameLayout. inflate creates the tree unattached, optionally adds it to parent, then calls bind.
 * bind looks up content_tv, llCommentContent and tv_name in that order and returns a binding only
 * when all three exist; otherwise it throws naming the first id not found.
 */
package com.selbedex.talkmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.talkmaker.R;

public final class ItemFriendCommentBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView contentTv;

    /**
     * The view under llCommentContent is held as a FrameLayout, so the layout must declare that
     * type or a subclass there.
     */
    @NonNull
    public final FrameLayout llCommentContent;

    @NonNull
    public final TextView tvName;

    public ItemFriendCommentBinding(@NonNull LinearLayout rootLayout,
            @NonNull TextView contentTv, @NonNull FrameLayout llCommentContent,
            @NonNull TextView tvName) {
        this.rootLayout = rootLayout;
        this.contentTv = contentTv;
        this.llCommentContent = llCommentContent;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemFriendCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so inflate returns the new root rather than parent. Attaching is
        // done by hand below, and then parent must be non-null.
        View root = inflater.inflate(R.layout.item_friend_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFriendCommentBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block to the throw with id still set to that view;
        // for example, the message names tv_name when the first two views are present.
        missingId: {
            id = R.id.content_tv;
            TextView contentTv = ViewBindings.findChildViewById(rootView, id);
            if (contentTv == null) {
                break missingId;
            }

            id = R.id.llCommentContent;
            FrameLayout llCommentContent = ViewBindings.findChildViewById(rootView, id);
            if (llCommentContent == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // Requires the layout root to be a LinearLayout; otherwise the cast throws
            // ClassCastException.
            return new ItemFriendCommentBinding((LinearLayout) rootView, contentTv,
                    llCommentContent, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
