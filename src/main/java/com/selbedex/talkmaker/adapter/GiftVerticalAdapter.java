/*
 * Lists the gifts of one category, each with image, title, formatted price and a selected
 * background. A tap first reports the category, position and gift to selectionListener, then marks
 * only the tapped gift selected and rebinds every row. Selection is kept on the gift beans
 * themselves, so it survives rebinding. setGiftList swaps the list without notifying, so the
 * caller must trigger a refresh.
 */
package com.selbedex.talkmaker.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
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
import com.selbedex.talkmaker.bean.GiftBean;
import com.selbedex.talkmaker.fragment.GiftBottomSheetFragment;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppHolder;

public class GiftVerticalAdapter extends RecyclerView.Adapter<GiftVerticalAdapter.ViewHolder> {
    public Context context;
    /**
     * Passed back unchanged with every selection so the listener can tell which category's grid
     * was tapped.
     */
    public int category;
    /**
     * Starts empty so getItemCount works before setGiftList; afterwards it is the list the bean
     * returns.
     */
    public List<GiftBean.GiftList> giftList;
    public GiftBottomSheetFragment.GiftSelectedListener selectionListener;

    public GiftVerticalAdapter(int category, Context context) {
        this.category = category;
        this.context = context;
        this.giftList = new ArrayList<>();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_gift, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Glide.with(context)
                .load(giftList.get(position).getImageUrl())
                .into(holder.icon);
        holder.name.setText(giftList.get(position).getTitle());
        holder.price.setText(AppHolder.getFormattedString(R.string.str_auto_1146, giftList.get(position).getPrice()));
        // The selected state drives the background's selected look.
        holder.selectBg.setSelected(giftList.get(position).isSelected());

        // Set click listener for the gift item
        holder.itemView.setOnClickListener(v -> {
            // The listener is optional; selection still updates without it.
            if (selectionListener != null) {
                selectionListener.onGiftSelected(category, position, giftList.get(position));
            }

            // Update selection state in the gift list
            for (int i = 0; i < giftList.size(); i++) {
                // Clears every other flag so only one gift is selected: with four gifts and a tap
                // on index 2, only index 2 ends up true.
                giftList.get(i).setSelected(i == position);
            }

            // Notify adapter to reflect selection
            notifyDataSetChanged();
        });
    }

    public void setGiftList(GiftBean listBean) {
        // A null bean keeps the current list; nothing here calls a notify method.
        if (listBean != null) this.giftList = listBean.getGiftList();
    }

    public void setSelectionListener(GiftBottomSheetFragment.GiftSelectedListener listener) {
        this.selectionListener = listener;
    }

    @Override
    public int getItemCount() {
        return giftList.size();
    }

    /**
     * Looks up the four views once per holder instead of on every bind.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public TextView name, price;
        public LinearLayout selectBg;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.gift_icon);
            name = itemView.findViewById(R.id.gift_name);
            price = itemView.findViewById(R.id.gift_price);
            selectBg = itemView.findViewById(R.id.select_bg);
        }
    }
}
