/*
 * Binds the item_friend_circle layout: a ConstraintLayout root and fifteen child views, among them
 * two RecyclerViews, several LinearLayouts, TextViews, ImageViews and two plain Views. inflate
 * creates the tree without attaching it, optionally adds it to parent, then passes the root to
 * bind. bind resolves each child id in a fixed order and either returns a fully populated binding
 * or throws on the first absent id. The public final fields are set once in the constructor and
 * only read afterwards.
 */
package com.selbedex.talkmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.talkmaker.R;

public final class ItemFriendCircleBinding implements ViewBinding {
    /**
     * The same object bind received as rootView; getRoot returns it.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RecyclerView commonRv;

    @NonNull
    public final LinearLayout commonContainer;

    @NonNull
    public final TextView contentTv;

    @NonNull
    public final ImageView ivOne;

    @NonNull
    public final ImageView ivOperate;

    @NonNull
    public final ImageView ivUserAvatar;

    @NonNull
    public final LinearLayout likeContainer;

    @NonNull
    public final TextView likeText;

    /**
     * lineCommon and lineFull are typed as plain View, so bind accepts any view class under those
     * ids.
     */
    @NonNull
    public final View lineCommon;

    @NonNull
    public final View lineFull;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final LinearLayout llShowAll;

    /**
     * This holder only stores photoRv and commonRv; it sets no adapter or layout manager on either
     * list.
     */
    @NonNull
    public final RecyclerView photoRv;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView tvName;

    /**
     * Stores the views it is given without null checks, so the non-null guarantee comes from bind,
     * or from whoever calls this constructor directly.
     */
    public ItemFriendCircleBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull RecyclerView commonRv, @NonNull LinearLayout commonContainer,
            @NonNull TextView contentTv, @NonNull ImageView ivOne,
            @NonNull ImageView ivOperate, @NonNull ImageView ivUserAvatar,
            @NonNull LinearLayout likeContainer, @NonNull TextView likeText,
            @NonNull View lineCommon, @NonNull View lineFull, @NonNull LinearLayout llContent,
            @NonNull LinearLayout llShowAll, @NonNull RecyclerView photoRv, @NonNull TextView time,
            @NonNull TextView tvName) {
        this.rootLayout = rootLayout;
        this.commonRv = commonRv;
        this.commonContainer = commonContainer;
        this.contentTv = contentTv;
        this.ivOne = ivOne;
        this.ivOperate = ivOperate;
        this.ivUserAvatar = ivUserAvatar;
        this.likeContainer = likeContainer;
        this.likeText = likeText;
        this.lineCommon = lineCommon;
        this.lineFull = lineFull;
        this.llContent = llContent;
        this.llShowAll = llShowAll;
        this.photoRv = photoRv;
        this.time = time;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemFriendCircleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent may be null here; the inflated root then gets no layout params from a parent, and
        // with attachToParent true the addView call below needs a non-null parent.
        View root = inflater.inflate(R.layout.item_friend_circle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a missing id throws after the root has already been
        // added to parent.
        return bind(root);
    }

    @NonNull
    public static ItemFriendCircleBinding bind(@NonNull View rootView) {
        // id is reassigned before every lookup so that, on failure, it still names the view that
        // was not found.
        int id;
        // break leaves this labeled block, skips the return and lands on the throw below. Lookups
        // run in the order written, so if both content_tv and time are missing, the error names
        // content_tv.
        missingId: {
            id = R.id.common_rv;
            RecyclerView commonRv = ViewBindings.findChildViewById(rootView, id);
            if (commonRv == null) {
                break missingId;
            }

            id = R.id.commoncontainer;
            LinearLayout commonContainer = ViewBindings.findChildViewById(rootView, id);
            if (commonContainer == null) {
                break missingId;
            }

            id = R.id.content_tv;
            TextView contentTv = ViewBindings.findChildViewById(rootView, id);
            if (contentTv == null) {
                break missingId;
            }

            id = R.id.ivOne;
            ImageView ivOne = ViewBindings.findChildViewById(rootView, id);
            if (ivOne == null) {
                break missingId;
            }

            id = R.id.ivOperate;
            ImageView ivOperate = ViewBindings.findChildViewById(rootView, id);
            if (ivOperate == null) {
                break missingId;
            }

            id = R.id.ivUserAvatar;
            ImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivUserAvatar == null) {
                break missingId;
            }

            id = R.id.likecontainer;
            LinearLayout likeContainer = ViewBindings.findChildViewById(rootView, id);
            if (likeContainer == null) {
                break missingId;
            }

            id = R.id.liketext;
            TextView likeText = ViewBindings.findChildViewById(rootView, id);
            if (likeText == null) {
                break missingId;
            }

            id = R.id.lineCommon;
            View lineCommon = ViewBindings.findChildViewById(rootView, id);
            if (lineCommon == null) {
                break missingId;
            }

            id = R.id.lineFull;
            View lineFull = ViewBindings.findChildViewById(rootView, id);
            if (lineFull == null) {
                break missingId;
            }

            id = R.id.llContent;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.ll_showall;
            LinearLayout llShowAll = ViewBindings.findChildViewById(rootView, id);
            if (llShowAll == null) {
                break missingId;
            }

            id = R.id.photo_rv;
            RecyclerView photoRv = ViewBindings.findChildViewById(rootView, id);
            if (photoRv == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout; any other top-level type in the layout gives
            // ClassCastException instead of the missing-view error.
            return new ItemFriendCircleBinding((ConstraintLayout) rootView, commonRv,
                    commonContainer, contentTv, ivOne, ivOperate, ivUserAvatar, likeContainer,
                    likeText, lineCommon, lineFull, llContent, llShowAll, photoRv, time, tvName);
        }
        // getResourceName turns the numeric id into its full resource name for the message, and
        // throws Resources.NotFoundException if the id cannot be resolved.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
