/*
 * Backs a looping image banner built from item_home_banner_item_v2 rows. Past one item it claims
 * Integer.MAX_VALUE positions and folds each onto the list by remainder. It loads each icon with
 * Glide and hands taps to an optional OnBannerV2ClickListener. setBlockItems replaces the list and
 * rebinds all rows.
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

public class HeadBannerV2Adapter extends RecyclerView.Adapter<HeadBannerV2Adapter.BannerV2ViewHolder> {

    public List<HttpHomePageBean.BlockItemListBean> blockItems;
    public OnBannerV2ClickListener clickListener;

    public HeadBannerV2Adapter(Context context, List<HttpHomePageBean.BlockItemListBean> blockItems) {
        this.blockItems = blockItems;
        this.context = context;
    }

    @NonNull
    @Override
    public BannerV2ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BannerV2ViewHolder(
                LayoutInflater.from(context).inflate(R.layout.item_home_banner_item_v2, parent, false)
        );
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setBlockItems(List<HttpHomePageBean.BlockItemListBean> blockItems) {
        this.blockItems = blockItems;
        notifyDataSetChanged();
    }

    /**
     * Context used for row inflation and for Glide loads.
     */
    public final Context context;

    @Override
    public void onBindViewHolder(@NonNull HeadBannerV2Adapter.BannerV2ViewHolder holder, int position) {
        // With no list the row is hidden and nothing is loaded.
        if (blockItems == null) {
            holder.itemView.setVisibility(View.GONE);
            return;
        }
        // Example: with 4 items, position 10 gives index 2, so scrolling forward keeps cycling
        // through the list.
        int index = position % blockItems.size();
        HttpHomePageBean.BlockItemListBean blockItemsBean = blockItems.get(index);
        Glide.with(context)
                .load(blockItemsBean.getIconUrl())
                .into(holder.imageView);
        // clickListener is read on each tap, so setting it after binding still works; the tapped
        // item is fetched again by the captured index.
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null)
                    clickListener.onItemClick(blockItems.get(index));
            }
        });
    }

    public interface OnBannerV2ClickListener {
        /**
         * 当滚动列表 item 被点击
         *
         * @param blockItems 被点击的 item
         */
        void onItemClick(HttpHomePageBean.BlockItemListBean blockItems);
    }

    public void setClickListener(OnBannerV2ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        // An empty or single-item list reports its real size and does not loop; two or more items
        // report Integer.MAX_VALUE.
        return blockItems.size() <= 1 ? blockItems.size() : Integer.MAX_VALUE;
    }

    public static class BannerV2ViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;

        public BannerV2ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_bg);
        }
    }

}
