/*
 * Shows the chat plugin actions as labelled icons and reports which one is tapped. The list is
 * fixed at construction. Each bind sets the label, resolves the icon through
 * `ChatPluginBean.getDrawableResId` from the item's type, and has `DrawableUtils.setDrawableSize`
 * apply it to the label. Only a tap on the label view reaches the
 * `AdapterView.OnItemClickListener`, which gets null views, the current position and id 0.
 */
package com.selbedex.talkmaker.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.bean.ChatPluginBean;

import java.util.List;

import unnamed.DrawableUtils;

public class ChatPluginFuncAdapter extends RecyclerView.Adapter<ChatPluginFuncAdapter.FuncViewHolder> {

    /**
     * Kept by reference with no setter, so changing the caller's list needs a notify from the
     * caller to show.
     */
    public final List<ChatPluginBean> plugins;
    public final Context context;

    public AdapterView.OnItemClickListener itemClickListener;

    public ChatPluginFuncAdapter(Context context, List<ChatPluginBean> plugins) {
        this.context = context;
        this.plugins = plugins;
    }

    @Override
    public int getItemCount() {
        return plugins.size();
    }

    @NonNull
    @Override
    public FuncViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_plugin, parent, false);
        return new FuncViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FuncViewHolder holder, final int position) {

        ChatPluginBean pluginBean = plugins.get(position);
        holder.titleView.setText(pluginBean.text);
        //显示图片
        if(context != null) {
            Drawable drawable = AppCompatResources.getDrawable(context, ChatPluginBean.getDrawableResId(pluginBean.type));
            if(drawable != null) {
                DrawableUtils.setDrawableSize(holder.titleView, drawable, 48, 4);
            }
        }

        // The listener sits on the title view, not on `itemView`, so only taps that land on the
        // label count. The position is read at tap time rather than from the bound `position`.
        holder.titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(itemClickListener != null) {
                    itemClickListener.onItemClick(null, null, holder.getBindingAdapterPosition(), 0);
                }
            }

        });
    }

    public void setItemClickListener(AdapterView.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public static class FuncViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;

        public FuncViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tvTitleChatPlugin);
        }
    }
}
