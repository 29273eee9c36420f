/*
 * Shows a post's chosen photos in a RecyclerView, where an entry whose URL is the empty string is
 * drawn as an add tile and any other entry as a photo with a delete button. insertItems keeps the
 * list at no more than nine entries. getItemViewType and onCreateViewHolder pick the layout from
 * the URL. onBindViewHolder loads photos with Glide and sends delete taps to the item click
 * listener.
 */
package com.selbedex.talkmaker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.selbedex.talkmaker.bean.FriendCirlcleBean;
import com.selbedex.talkmaker.databinding.ItemFeedPhotoAddBinding;
import com.selbedex.talkmaker.databinding.ItemFeedPhotoBinding;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FeedPhotoAdapter extends BaseAdapter2<FriendCirlcleBean.UserFeedListBean.ArticleBean.ImageListBean, RecyclerView.ViewHolder> {
    public static final Companion companion=new Companion(null);

    /**
     * Has no members; the constructor taking a DefaultConstructorMarker only calls the no-argument
     * one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }


    public FeedPhotoAdapter(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public void insertItems(int position, List<? extends FriendCirlcleBean.UserFeedListBean.ArticleBean.ImageListBean> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        // Within the nine-entry cap, the base class insertion is used unchanged.
        if (getItems().size() + list.size() <= 9) {
            super.insertItems(position, list);
            return;
        }
        // 替换占位元素
        getItems().remove(getItemCount() - 1);
        // The subList bound is taken after the removal, so the result is exactly nine. With 4
        // items and 8 incoming, removing the last leaves 3, and 9 - 3 = 6 new items go in at
        // position.
        getItems().addAll(position, list.subList(0, 9 - getItems().size()));
        // A full refresh is used because one removal and one insertion happened at different
        // places in the list.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return getItems().size();
    }

    @Override
    public int getItemViewType(int position) {
        // An empty-string URL marks the add tile (type 1). Any other URL, including null, gives
        // type 2.
        return Intrinsics.areEqual(getItems().get(position).getUrl(), "") ? 1 : 2;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.onBindViewHolder(holder, position);
        // Add tiles get no extra binding here; only photo rows get an image and a delete handler.
        if (holder instanceof PhotoAddHolder) {
        } else if (holder instanceof PhotoHolder) {
            com.bumptech.glide.Glide.with(getContext())
                    .load(getItems().get(position).getUrl())
                    .into(((PhotoHolder) holder).getBinding().photoIv);
            ((PhotoHolder) holder).getBinding().ivDel.setOnClickListener(view -> {
                // The position is read at tap time rather than captured at bind time, so it stays
                // correct after other items move. NO_POSITION means the row has no current adapter
                // position, so the tap is dropped.
                int bindingAdapterPosition = ((PhotoHolder) holder).getBindingAdapterPosition();
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                OnItemClickListener itemClickListener = getItemClickListener();
                if (itemClickListener!=null) {
                    // The adapter removes nothing itself; it passes the delete view, the item and
                    // its current position to the listener.
                    itemClickListener.onItemClick(((PhotoHolder) holder).getBinding().ivDel, getItems().get(bindingAdapterPosition), bindingAdapterPosition);
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Type 1 gets the add-tile layout; every other type uses the photo layout.
        if (viewType == 1) {
            ItemFeedPhotoAddBinding inflate = ItemFeedPhotoAddBinding.inflate(LayoutInflater.from(getContext()), parent, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.f…(context), parent, false)");
            return new PhotoAddHolder(inflate);
        }
        ItemFeedPhotoBinding inflate2 = ItemFeedPhotoBinding.inflate(LayoutInflater.from(getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate2, "inflate(LayoutInflater.f…(context), parent, false)");
        return new PhotoHolder(inflate2);
    }

    public final class PhotoAddHolder extends RecyclerView.ViewHolder {
        public final ItemFeedPhotoAddBinding binding;

        public PhotoAddHolder(ItemFeedPhotoAddBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }
    }

    public final class PhotoHolder extends RecyclerView.ViewHolder {
        public final ItemFeedPhotoBinding binding;

        public PhotoHolder(ItemFeedPhotoBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final ItemFeedPhotoBinding getBinding() {
            return binding;
        }
    }
}
