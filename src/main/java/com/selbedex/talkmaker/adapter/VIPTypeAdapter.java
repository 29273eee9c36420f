/*
 * Shows purchasable VIP products as single-choice cards and moves the choice when a card is
 * tapped. Binding fills each card from its product and records which row is chosen in
 * selectedPosition. A tap clears that row, marks the tapped one and redraws both rows. It then
 * reports the tapped position to the listener. The item list is the caller's own list, so choice
 * flags written here show up in that list too.
 */
package com.selbedex.talkmaker.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.bean.ProductsListBean;

import java.util.List;

import unnamed.OnItemClickListener;

public class VIPTypeAdapter extends RecyclerView.Adapter<VIPTypeAdapter.VipItemViewHolder> {

    /**
     * Same list object the constructor received. Taps change the choose flag on its elements.
     */
    public final List<ProductsListBean.ProductList> items;
    public final Context context;

    public OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Only read in onCreateViewHolder, so call setItemWidth before holders are created. Values of
     * 0 or less keep the layout's own width.
     */
    public int itemWidth;
    /**
     * Starts at 0 and is updated both while binding and on each tap. A tap clears this index
     * first, so it must point at a valid row.
     */
    public int selectedPosition;

    public VIPTypeAdapter(Context context, List<ProductsListBean.ProductList> lists) {
        this.context = context;
        this.items = lists;
    }

    @NonNull
    @Override
    public VipItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vip_type, parent, false);

        // 设置动态宽度
        if (itemWidth > 0) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (params != null) {
                params.width = itemWidth; // 动态设置宽度
                view.setLayoutParams(params);
            }
        }

        return new VipItemViewHolder(view);
    }

    public static class VipItemViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout vipBg;
        public ImageView newHint;
        public TextView title;
        public TextView priceOld;
        public TextView priceNew;
        public TextView priceDes;

        public VipItemViewHolder(View itemView) {
            super(itemView);
            vipBg = itemView.findViewById(R.id.vip_bg);
            newHint = itemView.findViewById(R.id.vip_new_hint);
            title = itemView.findViewById(R.id.vip_title);
            priceOld = itemView.findViewById(R.id.vip_price_old);
            priceNew = itemView.findViewById(R.id.vip_price_new);
            priceDes = itemView.findViewById(R.id.vip_price_des);
        }
    }

    @Override
    @SuppressLint("RecyclerView")
    public void onBindViewHolder(@NonNull VIPTypeAdapter.VipItemViewHolder holder, int position) {
        ProductsListBean.ProductList item = items.get(position);
        // Lets a later tap know which row to clear. If several items are flagged, the last one
        // bound wins.
        if (item.isChoose())selectedPosition = position;
        holder.vipBg.setEnabled(item.isChoose());

        if (TextUtils.isEmpty(item.getLabelUrl())) {
            // INVISIBLE keeps the badge's space, while the old price below uses GONE and
            // collapses.
            holder.newHint.setVisibility(View.INVISIBLE);
        } else {
            holder.newHint.setVisibility(View.VISIBLE);
            Glide.with(context).load(item.getLabelUrl()).into(holder.newHint);
        }
        holder.title.setText(item.getTitle());
        if (TextUtils.isEmpty(item.getOriginPriceDesc())) {
            holder.priceOld.setVisibility(View.GONE);
        } else {
            holder.priceOld.setVisibility(View.VISIBLE);
            holder.priceOld.setText(item.getOriginPriceDesc());
        }

        holder.priceNew.setText(item.getPriceDesc());
        holder.priceDes.setText(item.getDesc());

        // setFlags replaces all paint flags with strike-through alone. It runs on every bind,
        // including rows where the old price is hidden.
        holder.priceOld.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        // Example: selectedPosition is 0 and row 2 is tapped. Item 0 is unflagged and redrawn,
        // item 2 is flagged and redrawn, selectedPosition becomes 2 and the listener receives 2.
        // Tapping the already chosen row clears it and then sets it again.
        holder.itemView.setOnClickListener(v -> {
            items.get(selectedPosition).setChoose(false);
            notifyItemChanged(selectedPosition);
            item.setChoose(true);
            notifyItemChanged(holder.getBindingAdapterPosition());
            selectedPosition = holder.getBindingAdapterPosition();

            if (listener != null) {
                listener.onItemClick(holder.getBindingAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItemWidth(int width) {
        this.itemWidth = width;
    }
}
