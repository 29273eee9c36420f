/*
 * Shows a list of roles with an avatar, a name, a formatted level, an intro and an online marker.
 * The list is held in its own roles list, which setRoles replaces and appendRoles extends. Row
 * clicks go to an OnItemClickListener with the adapter position read at the moment of the click.
 */
package com.selbedex.talkmaker.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.bean.ActRoleBean;
import com.selbedex.talkmaker.databinding.ItemActRoleBinding;
import com.selbedex.talkmaker.util.GlideSuperRoundTransform;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppHolder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import unnamed.OnItemClickListener;

public class ActRoleAdapter extends RecyclerView.Adapter<ActRoleAdapter.RoleHolder> {

    public final List<ActRoleBean> roles = new ArrayList<>();
    public OnItemClickListener itemClickListener;

    @NonNull
    @Override
    public RoleHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemActRoleBinding binding = ItemActRoleBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        return new RoleHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RoleHolder holder, int position) {

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    // The position is read when the click happens, not at bind time, so rows
                    // shifted by appendRoles report their current index. A holder that is no
                    // longer bound passes RecyclerView.NO_POSITION through unchanged.
                    itemClickListener.onItemClick(holder.getBindingAdapterPosition());
                }
            }
        });

        ActRoleBean bean = roles.get(position);


        holder.binding.tvUserName.setText(bean.getUsername());
        // The level goes through AppHolder.getFormattedString with the act_role_lev string, and
        // the value is used as it is.
        holder.binding.tvLevel.setText(AppHolder.getFormattedString(R.string.act_role_lev,  bean.getLevel()));
        holder.binding.tvUserIntro.setText(bean.getIntro());
        Glide.with(holder.binding.icAvatar)
                .load(bean.getIconImage())
                .transform(new CenterCrop(), new GlideSuperRoundTransform(holder.itemView.getContext(), 40))
                .into(holder.binding.icAvatar);

        // Null online info counts as offline. INVISIBLE keeps the marker's space, so the row
        // layout does not shift between online and offline roles.
        if (bean.getOnlineInfo() != null && bean.getOnlineInfo().online) {
            holder.binding.icOnline.setVisibility(View.VISIBLE);
        } else {
            holder.binding.icOnline.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return roles.size();
    }

    /**
     * Passing null clears the list. Either way, the whole list is redrawn.
     */
    public void setRoles(List<ActRoleBean> roleList) {
        roles.clear();
        if (roleList != null) {
            roles.addAll(roleList);
        }
        notifyDataSetChanged();
    }

    public void appendRoles(List<ActRoleBean> roleList) {
        if (roleList != null) {
            int startPos = roles.size();
            roles.addAll(roleList);
            // Only the new range is announced. With 10 roles already present and 5 appended,
            // positions 10 to 14 are inserted. A null list adds nothing and sends no notification.
            notifyItemRangeInserted(startPos, roleList.size());
        }
    }

    public static class RoleHolder extends RecyclerView.ViewHolder {

        public final ItemActRoleBinding binding;

        public RoleHolder(@NonNull ItemActRoleBinding b) {
            super(b.getRoot());
            binding = b;
        }
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
