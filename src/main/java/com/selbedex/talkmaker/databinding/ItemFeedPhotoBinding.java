/*
 * Binds the views of the item_feed_photo layout. inflate builds the view tree and hands its root
 * to bind. bind looks up a card, a delete image and a photo image by id and stores them, with the
 * root, in one holder whose fields are final. If any of the three ids is absent, either factory
 * throws, so a returned binding always has every field set.
 */
package com.selbedex.talkmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.talkmaker.R;

public final class ItemFeedPhotoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView ivDel;

    @NonNull
    public final ImageView photoIv;

    public ItemFeedPhotoBinding(@NonNull ConstraintLayout rootLayout,
                                 @NonNull CardView cardView,
                                 @NonNull ImageView ivDel,
                                 @NonNull ImageView photoIv) {
        this.rootLayout = rootLayout;
        this.cardView = cardView;
        this.ivDel = ivDel;
        this.photoIv = photoIv;
    }

    @NonNull
    public static ItemFeedPhotoBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a failed lookup it still names the view
        // that was not found; for example, if card_view is found but ivDel is not, the message
        // names ivDel.
        int id;
        id = R.id.card_view;
        CardView cardView = ViewBindings.findChildViewById(rootView, id);
        if (cardView != null) {
            id = R.id.ivDel;
            ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
            if (ivDel != null) {
                id = R.id.photo_iv;
                ImageView photoIv = ViewBindings.findChildViewById(rootView, id);
                if (photoIv != null) {
                    // The cast throws ClassCastException unless the layout's top-level view is a
                    // ConstraintLayout.
                    return new ItemFeedPhotoBinding((ConstraintLayout) rootView, cardView, ivDel, photoIv);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemFeedPhotoBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // With attachToRoot false, inflate returns the new root rather than parent, which is the
        // view bind needs. When attachToParent is true, parent must be non-null for the addView
        // call below.
        View root = inflater.inflate(R.layout.item_feed_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
