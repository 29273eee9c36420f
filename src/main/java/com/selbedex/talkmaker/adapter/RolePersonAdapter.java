/*
 * Lists role entries as rows, each with a name, avatar, in-use checkbox and delete control. Clicks
 * on the delete control, the checkbox or the whole row all go to one item-click listener. That
 * listener tells them apart by the view id passed as its id argument, with the row's current
 * position. setItems replaces the list with a full refresh, while addItems appends and tells the
 * RecyclerView only about the inserted range.
 */
package com.selbedex.talkmaker.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.selbedex.talkmaker.bean.RoleListBean;
import com.selbedex.talkmaker.databinding.ItemRoleListBinding;
import com.selbedex.talkmaker.util.GlideSuperRoundTransform;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

public class RolePersonAdapter extends RecyclerView.Adapter<RolePersonAdapter.RolePersonViewHolder> {

    public AdapterView.OnItemClickListener onItemClickListener;

    /**
     * Backing list; getItems returns this same list, so changes made through it need a matching
     * notify call.
     */
    public final List<RoleListBean.RoleListBeanDetail> items = new ArrayList<>();

    public static class RolePersonViewHolder extends RecyclerView.ViewHolder {

        public final ItemRoleListBinding binding;

        /**
         * Static accessor for the holder's binding, used for every view access in
         * onBindViewHolder.
         */
        public static ItemRoleListBinding getBinding(RolePersonViewHolder holder) {
            return holder.binding;
        }

        public RolePersonViewHolder(@NonNull ItemRoleListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * For example, with 5 items and 3 more, the rows at positions 5 to 7 are reported as inserted.
     * more must not be null, because addAll and size are called on it.
     */
    public void addItems(List<RoleListBean.RoleListBeanDetail> more) {
        int end = this.items.size();
        this.items.addAll(more);
        notifyItemRangeInserted(end, more.size());
    }

    public List<RoleListBean.RoleListBeanDetail> getItems() {
        return this.items;
    }

    @Override
    public void onBindViewHolder(@NonNull RolePersonViewHolder holder, int position) {
        RoleListBean.RoleListBeanDetail person = this.items.get(position);
        RolePersonViewHolder.getBinding(holder).userName.setText(person.getUsername());
        // Glide is tied to the row's root view, and the round transform runs after CenterCrop on
        // the cropped bitmap.
        Glide.with(RolePersonViewHolder.getBinding(holder).getRoot())
                .load(person.getIconImage())
                .transform(new CenterCrop(), new GlideSuperRoundTransform(RolePersonViewHolder.getBinding(holder).getRoot().getContext(), 40))
                .into(RolePersonViewHolder.getBinding(holder).avatar);
        // Each click handler checks for a listener, so rows can be clicked safely before
        // setOnItemClickListener is called.
        RolePersonViewHolder.getBinding(holder).delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onItemClickListener != null) {
                    // The id argument carries the delete view's id, so the listener compares it
                    // against that id to know a delete was asked for.
                    onItemClickListener.onItemClick(null, null, holder.getBindingAdapterPosition(), RolePersonViewHolder.getBinding(holder).delete.getId());
                }
            }
        });
        RolePersonViewHolder.getBinding(holder).checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // toggle() runs before the listener is notified, so the listener sees the box's
                // state after this call.
                RolePersonViewHolder.getBinding(holder).checkBox.toggle();
                if(onItemClickListener != null) {
                    onItemClickListener.onItemClick(null, null, holder.getBindingAdapterPosition(), RolePersonViewHolder.getBinding(holder).checkBox.getId());
                }
            }
        });
        // Set on every bind from the item's in-use flag, so a recycled checkbox does not keep the
        // previous row's state.
        RolePersonViewHolder.getBinding(holder).checkBox.setChecked(person.isUse());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onItemClickListener != null) {
                    // A click on the row itself reports the container view's id, which keeps it
                    // apart from the delete and checkbox clicks.
                    onItemClickListener.onItemClick(null, null, holder.getBindingAdapterPosition(), RolePersonViewHolder.getBinding(holder).container.getId());
                }
            }
        });
    }

    @NonNull
    @Override
    public RolePersonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new RolePersonViewHolder(ItemRoleListBinding.inflate(inflater));
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Clears first, so null or an empty list leaves no rows; the whole list is then redrawn.
     */
    public void setItems(List<RoleListBean.RoleListBeanDetail> newItems) {
        this.items.clear();
        if(newItems != null && !newItems.isEmpty()) {
            this.items.addAll(newItems);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
