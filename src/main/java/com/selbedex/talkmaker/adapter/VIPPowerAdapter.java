/*
 * Lists membership rights, each row showing a description, an icon and an optional tag image
 * loaded with Glide. Rows are read by index from the list passed to the constructor, and each
 * holder looks up its three views once when it is created.
 */
package com.selbedex.talkmaker.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.bean.ProductsListBean;

import java.util.List;

import unnamed.ThemeUtils;

public class VIPPowerAdapter extends RecyclerView.Adapter<VIPPowerAdapter.VipPowerHolder> {

    public final Context context;
    /**
     * Held by reference; the adapter itself never changes it.
     */
    public final List<ProductsListBean.RightList> rights;

    public VIPPowerAdapter(Context context, List<ProductsListBean.RightList> rights) {
        this.context = context;
        this.rights = rights;
    }

    @NonNull
    @Override
    public VipPowerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_vip_power, parent, false);
        return new VipPowerHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VipPowerHolder holder, int position) {
        ProductsListBean.RightList right = rights.get(position);
        holder.descView.setText(right.getDesc());

        // The head URL goes through ThemeUtils.toDarkResourceName, while the tail URL is loaded as given.
        Glide.with(this.context)
                .load(ThemeUtils.toDarkResourceName(right.getHeadUrl()))
                .into(holder.iconView);

        // TextUtils.isEmpty treats null and "" alike, so either hides the tag; INVISIBLE keeps the
        // tag's space in the row, so rows with and without a tag keep the same layout.
        if (TextUtils.isEmpty(right.getTailUrl())) {
            holder.tagView.setVisibility(View.INVISIBLE);
        } else {
            // Visibility is set again here because a recycled holder may have been hidden for an
            // earlier row.
            holder.tagView.setVisibility(View.VISIBLE);
            Glide.with(this.context)
                    .load(right.getTailUrl()).into(holder.tagView);
        }
    }

    @Override
    public int getItemCount() {
        return rights.size();
    }

    public static class VipPowerHolder extends RecyclerView.ViewHolder {
        public ImageView iconView;
        public TextView descView;
        public ImageView tagView;

        public VipPowerHolder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.iv_icon);
            descView = itemView.findViewById(R.id.tv_desc);
            tagView = itemView.findViewById(R.id.iv_tag);
        }
    }
}
