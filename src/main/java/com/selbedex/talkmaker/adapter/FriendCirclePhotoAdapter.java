/*
 * Shows a post's images as thumbnails loaded by Glide, center-cropped and then given rounded
 * corners. A nonzero itemSize forces each image view to that square size in pixels, while zero
 * keeps the size from the item layout. A null image list gives an empty grid.
 */
package com.selbedex.talkmaker.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.selbedex.talkmaker.bean.FriendCirlcleBean;
import com.selbedex.talkmaker.databinding.ItemFriendPhotoBinding;
import com.selbedex.talkmaker.util.GlideRoundTransform;

import java.util.List;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

public class FriendCirclePhotoAdapter extends RecyclerView.Adapter<FriendCirclePhotoAdapter.FriendCirLeaseholder> {

    /**
     * May be null; getItemCount treats null as zero items.
     */
    public List<FriendCirlcleBean.UserFeedListBean.ArticleBean.ImageListBean> images;
    public int itemSize;

    public FriendCirclePhotoAdapter(@Nullable List<FriendCirlcleBean.UserFeedListBean.ArticleBean.ImageListBean> images, int itemSize) {
        this.images = images;
        this.itemSize = itemSize;
    }

    @Override
    public void onBindViewHolder(@NonNull FriendCirLeaseholder friendCirLeaseholder, int position) {
        // With itemSize 300 each image view becomes 300 by 300 pixels; with 0 the layout's own
        // size stays. The cast requires the image view's parent in the item layout to be a
        // LinearLayout.
        if (itemSize != 0) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) friendCirLeaseholder.binding.imageView.getLayoutParams();
            layoutParams.width = itemSize;
            layoutParams.height = itemSize;
            friendCirLeaseholder.binding.imageView.setLayoutParams(layoutParams);
        }
        // The center-crop transform runs first, then the 10 px rounded corners, in that order.
        Glide.with(friendCirLeaseholder.binding.imageView).load(images.get(position).getUrl())
                .transform(new CenterCrop(), new GlideRoundTransform(friendCirLeaseholder.itemView.getContext(), 10)).into(friendCirLeaseholder.binding.imageView);
    }

    @NonNull
    @Override
    public FriendCirLeaseholder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ItemFriendPhotoBinding binding = ItemFriendPhotoBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new FriendCirLeaseholder(binding);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder is never called to index into it.
        if (images == null) {
            return 0;
        }
        return images.size();
    }

    /**
     * Holds the inflated binding so binds reach the image view without lookups.
     */
    public static class FriendCirLeaseholder extends RecyclerView.ViewHolder {
        public ItemFriendPhotoBinding binding;

        public FriendCirLeaseholder(ItemFriendPhotoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
