/*
 * Feeds a looping image banner. With more than one item it reports Integer.MAX_VALUE rows and maps
 * each position back onto the list by remainder. Each row loads the item's icon with Glide and
 * passes taps to an optional listener. setBlockItems swaps the list and rebinds every row.
 */
package com.selbedex.talkmaker.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.bean.HttpHomePageBean;

import java.util.List;

public class HeadBannerAdapter extends RecyclerView.Adapter<HeadBannerAdapter.BannerViewHolder> {

    public List<HttpHomePageBean.BlockItemListBean> blockItems;
    public OnBannerClickListener clickListener;

    public HeadBannerAdapter(Context context, List<HttpHomePageBean.BlockItemListBean> blockItems) {
        this.blockItems = blockItems;
        this.context = context;
    }

    @NonNull
    @Override
    public BannerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BannerViewHolder(
                LayoutInflater.from(context).inflate(R.layout.item_home_banner_item, parent, false)
        );
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setBlockItems(List<HttpHomePageBean.BlockItemListBean> blockItems) {
        this.blockItems = blockItems;
        notifyDataSetChanged();
    }

    /**
     * Used to inflate rows and as the Glide context.
     */
    public final Context context;

    @Override
    public void onBindViewHolder(@NonNull HeadBannerAdapter.BannerViewHolder holder, int position) {
        // A null list hides the row instead of binding it.
        if (blockItems == null) {
            holder.itemView.setVisibility(View.GONE);
            return;
        }
        // Example: with 3 items, position 7 gives index 1, so the rows repeat the list endlessly.
        int index = position % blockItems.size();
        HttpHomePageBean.BlockItemListBean blockItemsBean = blockItems.get(index);
        Glide.with(context)
                .load(blockItemsBean.getIconUrl())
                .into(holder.imageView);
        // The listener field is read at tap time, so a listener set after binding still receives
        // the tap; the item is looked up again by the captured index.
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null)
                    clickListener.onItemClick(blockItems.get(index));
            }
        });
    }

    public interface OnBannerClickListener {
        /**
         * 当滚动列表 item 被点击
         *
         * @param blockItems 被点击的 item
         */
        void onItemClick(HttpHomePageBean.BlockItemListBean blockItems);
    }

    public void setClickListener(OnBannerClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        // Zero or one item gives the exact count, so a single banner does not loop; two or more
        // items give Integer.MAX_VALUE.
        return blockItems.size() <= 1 ? blockItems.size() : Integer.MAX_VALUE;
    }

    public static class BannerViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;

        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_bg);
        }
    }

}
