/*
 * Shows the gift wall as rows of gift image, title and received count. setItems copies the given
 * items into the adapter's own list and redraws everything. A tap goes through dispatchItemClick
 * to an AdapterView.OnItemClickListener, passing null for both the parent and the view and 0 for
 * the id, so only the position carries meaning.
 */
package com.selbedex.talkmaker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.selbedex.talkmaker.base.BaseRvHolder;
import com.selbedex.talkmaker.bean.GiftWallListRespBean;
import com.selbedex.talkmaker.databinding.ItemGiftWallBinding;

import java.util.ArrayList;
import java.util.List;

public class GiftWallAdapter extends RecyclerView.Adapter<GiftWallAdapter.GiftItemViewHolder> {
    public final Context context;
    /**
     * Optional; taps are ignored while it is null.
     */
    public AdapterView.OnItemClickListener itemClickListener;
    public final List<GiftWallListRespBean.GiftWallListBean> items = new ArrayList<>();

    public GiftWallAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull GiftItemViewHolder holder, int position) {
        final GiftWallListRespBean.GiftWallListBean item = items.get(position);
        final GiftWallListRespBean.GiftBean gift = item.getGift();
        Glide.with(context)
                .load(gift.getImageUrl())
                .into(holder.binding.ivGiftPhoto);
        holder.binding.tvGiftTitle.setText(gift.getTitle());
        // The count is converted to a String because setText with an int would be treated as a
        // string resource id.
        holder.binding.tvGiftCount.setText(String.valueOf(item.getCount()));

        // The lambda's parameters go unused by dispatchItemClick beyond the holder, which supplies
        // the position.
        holder.itemView.setOnClickListener(view -> dispatchItemClick(holder, view));
    }

    public final void dispatchItemClick(GiftItemViewHolder holder, View view) {
        if (itemClickListener != null) {
            // The position is read at click time, so it stays correct after items are inserted or
            // removed.
            itemClickListener.onItemClick(null, null, holder.getBindingAdapterPosition(), 0L);
        }
    }

    @NonNull
    @Override
    public GiftItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemGiftWallBinding binding = ItemGiftWallBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new GiftItemViewHolder(binding);
    }

    /**
     * A null list clears the items.
     */
    public void setItems(@Nullable List<GiftWallListRespBean.GiftWallListBean> items) {
        // Clearing first makes this a full replacement, and copying means later changes to the
        // caller's list do not show up here.
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Adds no behavior beyond the base holder, which is built from the item binding.
     */
    public static class GiftItemViewHolder extends BaseRvHolder<ItemGiftWallBinding> {

        public GiftItemViewHolder(@NonNull ItemGiftWallBinding binding) {
            super(binding);
        }
    }
}
