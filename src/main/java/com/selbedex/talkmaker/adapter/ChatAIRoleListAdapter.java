/*
 * Shows a list of roles by name and keeps exactly one of them marked as selected. A tap reports
 * the tapped position to the listener, then moves the selection flag onto that row and redraws
 * every row so the old highlight clears. The `selected` flags live on the `ItemUser` objects in
 * the list the adapter holds, so the caller's list is changed too.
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

public class ChatAIRoleListAdapter extends RecyclerView.Adapter<ChatAIRoleListAdapter.RoleHolder> {

    /**
     * Held by reference and not copied, so `selectRole` writes its flags straight into the
     * caller's objects.
     */
    public List<ItemUser> roles;

    public OnItemClickListener listener;

    public ChatAIRoleListAdapter(List<ItemUser> roles) {
        this.roles = roles;
    }

    @NonNull
    @Override
    public RoleHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_ai_role, parent, false);
        return new RoleHolder(item);
    }

    @Override
    public void onBindViewHolder(@NonNull RoleHolder holder, int position) {

        ItemUser roleDTO = roles.get(position);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the tap happens, not taken from `onBindViewHolder`,
                // because rows may have shifted since the last bind; a holder that is being
                // removed reports NO_POSITION and the tap is ignored.
                int pos = holder.getBindingAdapterPosition();
                if(pos == RecyclerView.NO_POSITION){
                    return;
                }

                // The listener is called before the flags change, so inside the callback the old
                // selection is still marked.
                if(listener != null){
                    listener.onItemClick(pos);
                }
                selectRole(pos);
                // A full refresh is used because the row that loses its selection can be anywhere
                // in the list.
                notifyDataSetChanged();
            }
        });

        holder.userNameView.setText(roleDTO.username);
        // The view's selected state carries the flag, so the row layout's selector-based styling
        // shows the highlight.
        holder.userNameView.setSelected(roleDTO.selected);
    }

    /**
     * Clears every flag but the one at `index`; an index out of range, such as -1, leaves no row
     * selected.
     */
    public final void selectRole(int index){
        for (int i = 0; i < roles.size(); i++) {
            roles.get(i).selected = i == index;
        }
    }

    public void setRoles(List<ItemUser> roles) {
        this.roles = roles;
        notifyDataSetChanged();
    }

    public void setListener(OnItemClickListener listener){
        this.listener = listener;
    }

    @Override
    public int getItemCount(){
        return roles.size();
    }

    public static class RoleHolder extends RecyclerView.ViewHolder{
        public final TextView userNameView;

        public RoleHolder(@NonNull View itemView) {
            super(itemView);

            userNameView = itemView.findViewById(R.id.tv_user_name);
        }
    }
}
