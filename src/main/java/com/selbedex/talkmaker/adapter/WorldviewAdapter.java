/*
 * Renders each worldview entry as a cover image, a title and a description. A tap on a row is
 * forwarded to dataListener with event code 1, the row's current position and the bound item.
 */
package com.selbedex.talkmaker.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.selbedex.talkmaker.base.BaseRvAdapter;
import com.selbedex.talkmaker.base.BaseRvHolder;
import com.selbedex.talkmaker.bean.WorldViewBean;
import com.selbedex.talkmaker.databinding.ItemWorldviewBinding;

/**
 * Items and dataListener come from BaseRvAdapter.
 */
public class WorldviewAdapter extends BaseRvAdapter<WorldViewBean, WorldviewAdapter.WorldviewHolder> {


    @Override
    public void onBindViewHolder(@NonNull WorldviewHolder holder, int position) {
        WorldViewBean data = items.get(position);
        // Glide.with(View) ties the image request to the lifecycle of the screen that holds the
        // view.
        Glide.with(holder.binding.ivAvatar).load(data.getCoverImageUrl()).into(holder.binding.ivAvatar);
        holder.binding.tvName.setText(data.getTitle());
        holder.binding.tvDesc.setText(data.getDesc());
        holder.itemView.setOnClickListener(v->{

            if (dataListener != null) {
                // Position is read at click time, but data is the item captured when the row was
                // bound.
                dataListener.onViewEvent(v,holder.getBindingAdapterPosition(),1,data);
            }
        });
    }

    @NonNull
    @Override
    public WorldviewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemWorldviewBinding binding = ItemWorldviewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new WorldviewHolder(binding);
    }

    /**
     * Adds nothing to BaseRvHolder beyond fixing the binding type to the worldview item layout.
     */
    public static class WorldviewHolder extends BaseRvHolder<ItemWorldviewBinding>{

        public WorldviewHolder(@NonNull ItemWorldviewBinding binding) {
            super(binding);
        }

    }
}
