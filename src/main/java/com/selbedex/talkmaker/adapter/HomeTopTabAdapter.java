/*
 * Shows a list of HomeTopTabItemBean entries as tabs in a RecyclerView, with two row layouts
 * chosen by getItemViewType. Items whose itemType is 4 get view type 1012 and the player layout,
 * and all others get 1011 and the layout with an icon. The view type is passed into TabItemHolder,
 * so the holder knows which views to look up and onBindViewHolder knows whether to load an icon
 * and attach a click handler. The public context, tabItems and listener fields are never assigned
 * here, so the caller must set them before the adapter is attached.
 */
package com.selbedex.talkmaker.adapter;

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
import com.selbedex.talkmaker.bean.HomeTopTabItemBean;

import java.util.List;

import unnamed.OnItemClickListener;

public class HomeTopTabAdapter extends RecyclerView.Adapter<HomeTopTabAdapter.TabItemHolder> {
    public Context context;

    public List<HomeTopTabItemBean> tabItems;

    public OnItemClickListener listener;

    @NonNull
    @Override
    public TabItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // Any view type other than 1012 gets the plain layout, so the two branches differ only in
        // the layout resource.
        if (viewType != 1012) {
            view =  LayoutInflater.from(context).inflate(R.layout.item_home_tabs_item, parent, false);
            return new TabItemHolder(view, viewType);
        } else {
            view =  LayoutInflater.from(context).inflate(R.layout.item_home_tabs_item_player, parent, false);
            return new TabItemHolder(view, viewType);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull TabItemHolder holder, int position) {
        HomeTopTabItemBean item = tabItems.get(position);
        // Only 1011 rows get a click handler and an icon; a 1012 holder never looks up an icon
        // view, so player rows show just a title.
        if (holder.viewType == 1011) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        // The position is read when the click happens rather than captured at bind
                        // time, so clicks still report the right row after items move.
                        listener.onItemClick(holder.getBindingAdapterPosition());
                    }
                }
            });
            Glide.with(context).load(item.iconUrl).into(holder.icon);
        }
        holder.title.setText(item.title);
    }

    @Override
    public int getItemCount() {
        return tabItems.size();
    }

    public static class TabItemHolder extends RecyclerView.ViewHolder {
        public LinearLayout layout;
        public ImageView icon;
        public TextView title;
        public int viewType;

        public TabItemHolder(@NonNull View itemView, int viewType) {
            super(itemView);
            this.viewType = viewType;
            // In the player layout the icon field is never looked up and stays null.
            if (viewType == 1012) {
                layout = itemView.findViewById(R.id.ll_tab);
                title = itemView.findViewById(R.id.tv_tab);
            } else {
                layout = itemView.findViewById(R.id.ll_tab);
                icon = itemView.findViewById(R.id.iv_tab);
                title = itemView.findViewById(R.id.tv_tab);
            }
        }
    }

    // 1012 为播放器样式，1011 为普通样式
    @Override
    public int getItemViewType(int position) {
        // The empty-list check keeps tabItems.get from running on an empty list; for example
        // itemType 4 at position 2 yields 1012, and itemType 0 yields 1011.
        int viewType;
        if (tabItems.size() == 0) {
            viewType = 1011;
        } else if (tabItems.get(position).itemType == 4) {
            viewType = 1012;
        } else {
            viewType = 1011;
        }
        return viewType;
    }
}
