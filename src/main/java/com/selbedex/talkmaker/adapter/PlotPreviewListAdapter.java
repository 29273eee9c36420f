/*
 * Shows a chat script as a list of rows, where each item's type number picks the row layout. Types
 * 1 and 2 become chat bubbles and any other type becomes a plain system line. getItemViewType
 * passes the item's type to onCreateViewHolder, which builds the matching holder. onBindViewHolder
 * then picks the bind method by holder class, so the two always agree. Items are only ever
 * appended, through addItems.
 */
package com.selbedex.talkmaker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.bean.DramaChatListBean;
import com.selbedex.talkmaker.databinding.DramaTypeSystemBinding;
import com.selbedex.talkmaker.databinding.DramaTypeTextBinding;

import java.util.ArrayList;
import java.util.List;

public class PlotPreviewListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backing list, read by position in every callback; getItems returns this same list, not a
     * copy.
     */
    public final List<DramaChatListBean> items = new ArrayList<>();
    /**
     * Used to get the inflater for every holder, instead of the parent view's context.
     */
    public final Context context;

    public PlotPreviewListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Appends to the end and keeps existing rows; a null or empty list adds nothing but still
     * refreshes the whole list.
     */
    public void addItems(List<DramaChatListBean> newItems) {
        if(newItems != null && !newItems.isEmpty()) {
            this.items.addAll(newItems);
        }
        notifyDataSetChanged();
    }

    public List<DramaChatListBean> getItems() {
        return this.items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The raw type is returned as the view type, so the RecyclerView pools recycle type 1 and
        // type 2 bubbles separately even though both use the same holder class.
        return items.get(position).getType();
    }

    public static class ChatTypeTextHolder extends RecyclerView.ViewHolder {
        public final DramaTypeTextBinding binding;

        public ChatTypeTextHolder(@NonNull DramaTypeTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Both directions and backgrounds are set on every bind, because a recycled holder may
         * still carry the other side's settings.
         */
        public void bind(int position, DramaChatListBean itemBean) {
            this.binding.contentText.setText(itemBean.getContent());
            // Type 2 mirrors the row with RTL layout direction and uses the "me" bubble
            // background; type 1 stays LTR with the "other" background.
            if(itemBean.getType() == 2) {
                this.binding.contentLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                this.binding.contentText.setBackgroundResource(R.drawable.bg_item_chat_text_me_top);
            } else {
                this.binding.contentLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                this.binding.contentText.setBackgroundResource(R.drawable.bg_item_chat_text_other_top);
            }
        }
    }

    public static class ChatTypeSystemHolder extends RecyclerView.ViewHolder {
        public final DramaTypeSystemBinding binding;

        public ChatTypeSystemHolder(@NonNull DramaTypeSystemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(int position, DramaChatListBean itemBean) {
            this.binding.textView.setText(itemBean.getContent());
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DramaChatListBean itemBean = items.get(position);
        // The holder class alone decides which bind runs; it matches the item's type because
        // onCreateViewHolder built it from the type this position reported.
        if(holder instanceof ChatTypeTextHolder) {
            ((ChatTypeTextHolder)holder).bind(position, itemBean);
        } else {
            ((ChatTypeSystemHolder)holder).bind(position, itemBean);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // For example, type 2 gives a text bubble, while type 0 or 3 falls through to the system
        // layout.
        if(viewType == 1 || viewType == 2) {
            return new ChatTypeTextHolder(
                    DramaTypeTextBinding.inflate(inflater, parent, false)
            );
        } else {
            return new ChatTypeSystemHolder(
                    DramaTypeSystemBinding.inflate(inflater, parent, false)
            );
        }
    }
}
