/*
 * Binds a list of image URL strings to a RecyclerView, with one item_image row per string, and
 * loads each URL into the row's ImageView with Glide. imageUrls and context are public fields the
 * caller sets; context is used only for Glide, while inflation uses the parent's context.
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

import java.util.List;

public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ImageViewHolder> {
    public List<String> imageUrls;
    public Context context;

    @Override
    public void onBindViewHolder(ImageViewHolder holder, int position) {
        // Glide is tied to the adapter's context field, so that field must be set before the first
        // row is bound.
        Glide.with(context)
                .load(imageUrls.get(position))
                .into(holder.image);
    }

    @NonNull
    @Override
    public ImageAdapter.ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_image, parent, false);
        return new ImageAdapter.ImageViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        // The size of imageUrls is the row count, so the field must be assigned before the adapter
        // is attached.
        return imageUrls.size();
    }

    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;

        public ImageViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_bg);
        }
    }
}
