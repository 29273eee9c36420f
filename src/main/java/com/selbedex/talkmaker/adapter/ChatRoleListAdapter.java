/*
 * Shows a list of user names with a single selected row. A tap reads the row's current position
 * and tells the optional listener. It then sets the selected flag on every ItemUser so that only
 * the tapped one is true, and rebinds all rows so the old selection clears. The adapter keeps the
 * list reference it is given, so flag changes are visible to anyone else holding that list.
 */
package com.selbedex.talkmaker.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.db.ItemUser;

import java.util.List;

import unnamed.OnItemClickListener;

public class ChatRoleListAdapter extends RecyclerView.Adapter<ChatRoleListAdapter.RoleHolder> {

    /**
     * Must be non-null before the adapter is attached, since getItemCount and selectItem read it
     * directly.
     */
    public List<ItemUser> users;

    public  OnItemClickListener listener;

    public ChatRoleListAdapter(List<ItemUser> users) {
        this.users = users;
    }

    @NonNull
    @Override
    public RoleHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_role,parent,false);
        return new RoleHolder(view);
    }

    public void setUsers(List<ItemUser> users) {
        this.users = users;
        notifyDataSetChanged();
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Example: with three users and position 1, the flags become false, true, false.
     */
    private void selectItem(int position) {
        for (int index = 0;index < users.size();index++){
            users.get(index).selected = index  == position;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final RoleHolder holder, int position) {
        ItemUser user = users.get(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the position at click time, because the bound position can be stale after
                // list changes; NO_POSITION means the row is being removed.
                int position = holder.getBindingAdapterPosition();
                if (position == RecyclerView.NO_POSITION)return;
                if (listener!=null)listener.onItemClick(position);
                selectItem(position);
                ChatRoleListAdapter.this.notifyDataSetChanged();
            }
        });
        holder.nameView.setText(user.username);
        // Selected state lets state-based drawables or text colors show the flag.
        holder.nameView.setSelected(user.selected);
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    public static class RoleHolder extends RecyclerView.ViewHolder{

        public final TextView nameView;
        public RoleHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_user_name);
        }
    }
}
