/*
 * Generic RecyclerView adapter that keeps its own list and sends the narrowest change notice it
 * can. Appending sends a range insert, removing sends a single removal, and replacing sends a full
 * refresh. Subclasses create and bind holders, and getItem returns null for positions out of
 * range.
 */
package com.selbedex.talkmaker.base;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import unnamed.ViewEventListener;

public abstract class BaseRvAdapter<T, VH extends BaseRvHolder<?>>
        extends RecyclerView.Adapter<VH> {


    public final List<T> items = new ArrayList<>();
    /**
     * Stored for subclasses; this class never calls it.
     */
    public ViewEventListener dataListener;

    public void addItems(@Nullable List<T> newItems) {
        // Null or empty input sends no notification.
        if (newItems == null || newItems.isEmpty()) return;

        // Take the start position before addAll. Example: 3 existing items plus 2 new ones
        // notifies an insert of 2 at position 3.
        int startPosition = items.size();
        items.addAll(newItems);
        notifyItemRangeInserted(startPosition, newItems.size());
    }

    public void removeItem(int position) {
        // Out-of-range positions are ignored silently.
        if (position < 0 || position >= items.size()) return;

        items.remove(position);
        notifyItemRemoved(position);
    }

    public void setItems(@Nullable List<T> newItems) {
        // Elements are copied into the adapter's own list, so later adds or removes on the
        // caller's list don't affect it.
        items.clear();
        if (newItems != null && !newItems.isEmpty()) {
            items.addAll(newItems);
        }
        notifyDataSetChanged();
    }

    public void setEventListener(ViewEventListener listener) {
        this.dataListener = listener;
    }

    @Override
    public abstract @NonNull
    VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType);

    @Override
    public abstract void onBindViewHolder(@NonNull VH holder, int position);


    @Nullable
    public T getItem(int position) {
        if (position < 0 || position >= items.size()) {
            return null;
        }
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

}
