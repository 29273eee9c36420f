/*
 * Holds the image view of one banner row, looked up once when the holder is created.
 */
package com.selbedex.talkmaker.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selbedex.talkmaker.R;

public class BannerViewHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;


    public BannerViewHolder(@NonNull View itemView) {
        super(itemView);
        // The item layout must contain a view with id imageview that is an ImageView, otherwise
        // the cast throws.
        imageView = (ImageView) itemView.findViewById(R.id.imageview);
    }

}
