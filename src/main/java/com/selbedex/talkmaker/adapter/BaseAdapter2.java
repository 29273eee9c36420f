/*
 * Generic base for list adapters. It owns the items list, replaces or inserts items with matching
 * change notifications, and wires each bound row to one item-click listener. Subclasses bind their
 * own views but must call super.onBindViewHolder for clicks to work. The listener is looked up
 * only when a click happens, so setting it after rows are bound still takes effect.
 */
package com.selbedex.talkmaker.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseAdapter2<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public interface OnItemClickListener<T> {
        void onItemClick(View v, T data, int position);
    }

    public final Context context;
    public final List<T> items;
    public OnItemClickListener<T> itemClickListener;

    public BaseAdapter2(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
    }

    public final Context getContext() {
        return context;
    }

    public final List<T> getItems() {
        return items;
    }

    public OnItemClickListener<T> getItemClickListener() {
        return itemClickListener;
    }

    public void setItemClickListener(OnItemClickListener<T> listener) {
        this.itemClickListener = listener;
    }

    /**
     * This delegates to the overridable setter, so a subclass that overrides setItemClickListener
     * sees both calls.
     */
    public final void setOnItemClickListener(OnItemClickListener<T> listener) {
        setItemClickListener(listener);
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void replaceItems(List<? extends T> list) {
        // A null list is rejected before the current items are cleared, so a bad call leaves the
        // data untouched.
        Intrinsics.checkNotNullParameter(list, "list");
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    public void insertItems(int start, List<? extends T> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        // start must lie between 0 and the current size. A value outside that range makes addAll
        // throw before any notification is sent.
        items.addAll(start, list);
        notifyItemRangeInserted(start, list.size());
    }

    @CallSuper
    @Override
    public void onBindViewHolder(VH holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The listener is set again on every bind. The click handler gets the holder rather than
        // the position, so the index is resolved later in dispatchItemClick.
        holder.itemView.setOnClickListener(v -> dispatchItemClick(holder, this, v));
    }

    public static final <T, VH extends RecyclerView.ViewHolder> void dispatchItemClick(
            VH holder,
            BaseAdapter2<T, VH> adapter,
            View view
    ) {
        Intrinsics.checkNotNullParameter(holder, "$holder");
        Intrinsics.checkNotNullParameter(adapter, "this$0");

        // The position is read at click time. A holder not bound to a position gives NO_POSITION,
        // and such clicks are ignored.
        int position = holder.getBindingAdapterPosition();
        if (position == RecyclerView.NO_POSITION) return;
        OnItemClickListener<T> click = adapter.getItemClickListener();
        if (click == null) return;

        View v = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(v, "holder.itemView");
        // The item is looked up by the current position, so a click reports the data the row shows
        // at that moment.
        click.onItemClick(v, adapter.items.get(position), position);
    }
}
