/*
 * Displays a list of dramas, each as a cover image loaded with Glide plus a name, and reports taps
 * by adapter position. The dramas list, context and click listener are public fields with no
 * constructor, so the caller assigns them before the adapter is attached. context serves both
 * inflation and image loading.
 */
package com.selbedex.talkmaker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.bean.DramaListBean;

import java.util.List;

import unnamed.OnItemClickListener;

public class DramaPersonInfoAdapter extends RecyclerView.Adapter<DramaPersonInfoAdapter.DramaItemViewHolder> {
    public List<DramaListBean> dramas;
    public Context context;
    public OnItemClickListener itemClickListener;

    public static class DramaItemViewHolder extends RecyclerView.ViewHolder {
        public ImageView coverView;
        public TextView nameView;

        public DramaItemViewHolder(View itemView) {
            super(itemView);
            coverView = itemView.findViewById(R.id.ivBg);
            nameView = itemView.findViewById(R.id.tvName);
        }
    }
    @NonNull
    @Override
    public DramaItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the adapter's context rather than the parent's, so that field must be set
        // before the first row is created.
        View item = LayoutInflater.from(context).inflate(R.layout.item_drama_wall, parent, false);
        return new DramaItemViewHolder(item);
    }

    @Override
    public void onBindViewHolder(@NonNull DramaItemViewHolder holder, int position) {
        // The listener reads the holder's position at tap time, so the reported index follows
        // later list changes rather than the position from this bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(itemClickListener != null){
                    itemClickListener.onItemClick(holder.getBindingAdapterPosition());
                }
            }
        });
        DramaListBean dramaListBean = dramas.get(position);
        // The name and cover come from the same bean, and Glide's into() replaces any earlier
        // request on a recycled cover view.
        holder.nameView.setText(dramaListBean.getDramaName());
        Glide.with(context).load(dramaListBean.getCoverImageUrl()).into(holder.coverView);
    }

    @Override
    public int getItemCount() {
        return dramas.size();
    }
}
