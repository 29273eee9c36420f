/*
 * Holds the tip TextView for a banner row so an adapter can set its text without looking it up
 * again.
 */
package com.selbedex.talkmaker.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selbedex.talkmaker.R;

public class VipTipBannerViewHolder extends RecyclerView.ViewHolder {

    public TextView tipText;

    public VipTipBannerViewHolder(@NonNull View itemView) {
        super(itemView);
        this.tipText = itemView.findViewById(R.id.tvTip);
    }

}
