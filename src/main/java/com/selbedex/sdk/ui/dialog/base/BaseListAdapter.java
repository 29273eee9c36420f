/*
 * Generic RecyclerView adapter that the dialog list adapters extend. It keeps its own copy of the
 * items, inflates getLayoutId for every row and calls the subclass's bindItem on binding. Clicks
 * go first to interceptItemClick and reach the registered listener only when it returns false. The
 * view holder caches child views by id.
 */
package com.selbedex.sdk.ui.dialog.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseListAdapter<DATA> extends RecyclerView.Adapter<BaseListAdapter.BaseViewHolder> {

    public interface OnItemClickListener<DATA> {

        void onItemClick(View view, int position, DATA item);
    }

    public abstract void bindItem(BaseViewHolder holder, int position, DATA data);

    public abstract int getLayoutId();

    public List<DATA> items = new ArrayList<>();
    public OnItemClickListener<DATA> itemClickListener;

    /**
     * Copies the items into the adapter's own list and redraws everything; a null list makes
     * addAll throw NullPointerException.
     */
    public void setData(List<DATA> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public View createItemView(@NonNull ViewGroup parent, int viewType) {
        return LayoutInflater.from(parent.getContext())
            .inflate(getLayoutId(), parent, false);
    }

    public boolean interceptItemClick(View view, int position, DATA data) {
        return false;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = createItemView(parent, viewType);
        BaseViewHolder viewHolder = new BaseViewHolder(itemView);
        // Each holder gets one listener. It reads holder.position, which onBindViewHolder sets, so
        // it reports the row last bound into this holder.
        itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (!interceptItemClick(view, viewHolder.position, items.get(viewHolder.position))) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(view, viewHolder.position, items.get(viewHolder.position));
                    }
                }
            }
        });
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // Stored here for the click listener set up in onCreateViewHolder.
        holder.position = position;
        bindItem(holder, position, items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setOnItemClickListener(OnItemClickListener<DATA> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public static class BaseViewHolder extends RecyclerView.ViewHolder {
        /**
         * Soft references let cached views be collected under memory pressure; findView then looks
         * them up again.
         */
        public final Map<Integer, SoftReference<View>> viewCache;
        public Context c;
        public int position;

        public BaseViewHolder(@NonNull View itemView) {
            super(itemView);
            c = itemView.getContext();
            viewCache = new HashMap<>();
        }

        public Context getContext() {
            return c;
        }

        public <TView extends View> TView findView(int id) {
            // A missing entry and a cleared reference both fall back to findViewById. A null
            // result is cached too and is retried on the next call.
            View view = viewCache.get(id) == null ? null : viewCache.get(id).get();
            if (view == null) {
                view = itemView.findViewById(id);
                SoftReference<View> reference = new SoftReference<>(view);
                viewCache.put(id, reference);
            }
            // This cast is unchecked, so a wrong target type fails with ClassCastException where
            // the caller assigns the result.
            return (TView) view;
        }
    }
}
