/*
 * Shows a compact row of gift images for a user's profile, each item showing only the gift's
 * image. setItems replaces the contents with a copy of the given list and redraws. A tap reports
 * only the item's current adapter position to the listener passed to the constructor.
 */
package com.selbedex.talkmaker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.bean.GiftWallListRespBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.OnItemClickListener;

public class GiftWallPersonInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * May be null; the click handler checks before calling it.
     */
    public final OnItemClickListener listener;
    public final List<GiftWallListRespBean.GiftWallListBean> items = new ArrayList<>();

    public GiftWallPersonInfoAdapter(Context context, OnItemClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * The argument must not be null; its elements are copied, so later changes to the caller's
     * list are not seen.
     */
    public void setItems(@NonNull List<GiftWallListRespBean.GiftWallListBean> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final GiftWallListRespBean.GiftWallListBean item = items.get(position);
        // The cast holds because onCreateViewHolder only ever creates PersonInfoHolder.
        PersonInfoHolder infoHolder = (PersonInfoHolder) holder;
        GiftWallListRespBean.GiftBean gift = item.getGift();

        Glide.with(context)
                .load(gift.getImageUrl())
                .into(infoHolder.avatar);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // The position is read at click time, not captured at bind, so it reflects any
                    // reordering since binding.
                    listener.onItemClick(holder.getBindingAdapterPosition());
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PersonInfoHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gift_wall_person_info, parent, false));
    }

    public static class PersonInfoHolder extends RecyclerView.ViewHolder {
        public ImageView avatar;

        public PersonInfoHolder(View itemView) {
            super(itemView);
            // Despite its name, avatar is the view that shows the gift image.
            this.avatar = itemView.findViewById(R.id.ivGiftPhotoGiftWallPersonInfo);
        }
    }
}
