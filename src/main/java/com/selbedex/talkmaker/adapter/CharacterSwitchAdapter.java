/*
 * Lists characters, each with an avatar, a name, a switch reflecting its chosen state, and a
 * delete button. The adapter itself changes no character data. The row click, the switch click and
 * the delete click each pass the position, read at click time, to the CharacterActionListener,
 * which must be set before any of them fire. The list is replaced wholesale by setCharacters.
 */
package com.selbedex.talkmaker.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.bean.CharacterListBean;
import com.selbedex.talkmaker.util.GlideRoundTransform;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

public class CharacterSwitchAdapter extends RecyclerView.Adapter<CharacterSwitchAdapter.CharacterHolder> {

    public List<CharacterListBean.CharacterBean> characters = new ArrayList<>();
    public CharacterActionListener listener;

    public interface CharacterActionListener {
        void onSwitch(int position);

        void onItemClick(int position);

        void onDelete(int position);
    }

    @NonNull
    @Override
    public CharacterHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_character_switch, parent, false);
        return new CharacterHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CharacterHolder holder, int position) {
        CharacterListBean.CharacterBean item = characters.get(position);

        // Bind avatar image
        Glide.with(holder.avatar)
                .load(item.getIconImage())
                .transform(new CenterCrop(), new GlideRoundTransform(holder.itemView.getContext(), 22))
                .into(holder.avatar);

        // Bind name
        holder.nameView.setText(item.getUsername());

        // Bind switch state
        holder.switchView.setChecked(item.isChoose());

        // Item click listener
        holder.itemView.setOnClickListener(v -> {
            listener.onItemClick(holder.getBindingAdapterPosition());
        });

        // Toggle selection
        holder.switchView.setOnClickListener(v -> {
            // The switch flips itself on the click, but the bean's chosen flag is not changed
            // here. The next bind shows isChoose again, whatever the switch last displayed.
            listener.onSwitch(holder.getBindingAdapterPosition());
        });

        holder.deleteButton.setOnClickListener(v -> {
            listener.onDelete(holder.getBindingAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        return characters.size();
    }

    public void setCharacters(List<CharacterListBean.CharacterBean> characters) {
        this.characters.clear();
        // The given list is copied into the adapter's own list, so later changes to the caller's
        // list are not seen until the next call.
        this.characters.addAll(characters);
        notifyDataSetChanged();
    }

    public void setListener(CharacterActionListener listener) {
        this.listener = listener;
    }

    /**
     * This returns the adapter's live list. Positions passed to the listener index into it, and
     * direct edits to it are not announced to the RecyclerView.
     */
    public List<CharacterListBean.CharacterBean> getCharacters() {
        return characters;
    }

    public static class CharacterHolder extends RecyclerView.ViewHolder {
        public final ImageView avatar;
        public final TextView nameView;
        public final Switch switchView;
        public final ImageView deleteButton;

        /**
         * The views are looked up once per holder, and each id must exist in item_character_switch
         * with a matching view type.
         */
        public CharacterHolder(@NonNull View view) {
            super(view);
            avatar = view.findViewById(R.id.ivAvatarCharacterSwitch);
            nameView = view.findViewById(R.id.tvUserNameCharacterSwitch);
            switchView = view.findViewById(R.id.scSwitchCharacterSwitch);
            deleteButton = view.findViewById(R.id.ivDeleteCharacterSwitch);
        }
    }
}
