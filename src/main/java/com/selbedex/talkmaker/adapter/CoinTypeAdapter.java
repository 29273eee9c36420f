/*
 * Shows purchasable coin products as a single-choice list in which each product carries its own
 * chosen flag and the adapter tracks which position holds it. Binding reads the flag to mark the
 * row selected and to sync selectedPosition. Tapping a row's price text moves the flag from the
 * old position to the new one, rebinds both rows and reports the new position to the select
 * listener.
 */
package com.selbedex.talkmaker.adapter;

import android.annotation.SuppressLint;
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
import com.selbedex.talkmaker.bean.ProductsListBean;

import java.util.List;

import unnamed.OnItemClickListener;

public class CoinTypeAdapter extends RecyclerView.Adapter<CoinTypeAdapter.ItemHolder> {
    public final List<ProductsListBean.ProductList> products;
    public final Context context;
    /**
     * Position of the chosen product; it starts at 0 and is corrected during binding whenever a
     * bound product reports isChoose().
     */
    public int selectedPosition = 0;
    public OnItemClickListener selectListener;

    public CoinTypeAdapter(Context context, List<ProductsListBean.ProductList> products) {
        this.context = context;
        this.products = products;
    }
    public static class ItemHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView priceView;
        public ImageView goldView;

        public ItemHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.vip_title);
            priceView = itemView.findViewById(R.id.vip_price_des);
            goldView = itemView.findViewById(R.id.vip_gold);
        }
    }
    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        ProductsListBean.ProductList pdt = products.get(position);
        // The tracked position only changes when the bound row is the chosen one, so it reflects
        // the last chosen row that was bound.
        if(pdt.isChoose()){
            selectedPosition = position;
        }
        holder.itemView.setSelected(pdt.isChoose());
        holder.titleView.setText(pdt.getTitle());
        holder.priceView.setText(pdt.getPriceDesc());
        Glide.with(context).load(pdt.getLabelUrl()).into(holder.goldView);
        // Only the price text reacts to taps, not the whole row.
        holder.priceView.setOnClickListener(v->onItemClick(pdt,holder,v));
    }
    /**
     * Example: with product 0 chosen, tapping row 2 clears product 0, rebinds row 0, flags product
     * 2, rebinds row 2, stores 2 and calls the listener with 2. The holder's current binding
     * position is read here instead of the position from bind time, so it reflects where the row
     * sits now.
     */
    public final void onItemClick(ProductsListBean.ProductList pdp,ItemHolder holder,View view) {
        products.get(selectedPosition).setChoose(false);
        notifyItemChanged(selectedPosition);
        pdp.setChoose(true);
        notifyItemChanged(holder.getBindingAdapterPosition());
        selectedPosition = holder.getBindingAdapterPosition();
        if(selectListener != null){
            selectListener.onItemClick(holder.getBindingAdapterPosition());
        }
    }
    public void setSelectListener(OnItemClickListener itemClickListener){
        this.selectListener = itemClickListener;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_coin_type, parent, false);
        return new ItemHolder(view);
    }


    @Override
    public int getItemCount() {
        return products.size();
    }
}
