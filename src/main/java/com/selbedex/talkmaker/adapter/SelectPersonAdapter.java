/*
 * Shows HttpPersonListBean rows in a RecyclerView with an avatar, a name and a gender icon, and
 * tracks ticked rows by chatId. Data comes in through setPersons or appendPersons, ticks can be
 * preset with setSelectedIds, and getSelectedPersons returns the ticked rows in list order. A
 * click is passed to listener when selectable is false. Otherwise it toggles the row's id, with
 * singleSelect respected and no cap on how many rows can be ticked.
 */
package com.selbedex.talkmaker.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.bean.HttpPersonListBean;
import com.selbedex.talkmaker.db.ItemUser;
import com.selbedex.talkmaker.util.GlideSuperRoundTransform;

import java.util.ArrayList;
import java.util.List;

import unnamed.OnItemClickListener;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

public class SelectPersonAdapter extends RecyclerView.Adapter<SelectPersonAdapter.SelectPersonHolder> {

    /**
     * Keyed by chatId, so ticks survive list replacement, and rows that share a chatId are ticked
     * together.
     */
    public List<String> selectedIds;
    public final List<HttpPersonListBean> persons;
    /**
     * False hides the check icons and makes rows plain click targets for listener.
     */
    public final boolean selectable;
    public OnItemClickListener listener;

    /**
     * When true, a new id is added only while none is selected; unticking is always allowed.
     */
    public boolean singleSelect;

    public SelectPersonAdapter() {
        this(true);
    }

    @Override
    public int getItemCount() {
        return this.persons.size();
    }

    public SelectPersonAdapter(boolean selectable) {
        this.selectedIds = new ArrayList<>();
        this.persons = new ArrayList<>();
        this.singleSelect = false;
        this.selectable = selectable;
    }


    @Override
    @NonNull
    public SelectPersonHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_selectperson, parent, false);
        return new SelectPersonHolder(inflate);
    }


    @Override
    public void onBindViewHolder(@NonNull final SelectPersonHolder holder, int p) {
        holder.getContainer().setVisibility(View.VISIBLE);
        holder.getCheckBox().setVisibility(selectable ? View.VISIBLE : View.GONE);
        // Each element is a HttpPersonListBean read through its ItemUser type, which supplies
        // iconImage, username, gender and chatId.
        final ItemUser person = persons.get(p);
        Glide.with(holder.getAvatarView()).load(person.iconImage).transform(new CenterCrop(), new GlideSuperRoundTransform(holder.itemView.getContext(), 28)).skipMemoryCache(false).into(holder.getAvatarView());
        holder.getNameView().setText(person.username);

        // A gender of -1 hides the icon, 0 shows the male icon, and any other value shows the
        // female one. Every branch sets visibility because a recycled holder keeps the last row's
        // state.
        if (person.gender == -1) {
            holder.getSexView().setVisibility(View.GONE);
        } else if (person.gender == 0) {
            holder.getSexView().setVisibility(View.VISIBLE);
            holder.getSexView().setImageResource(R.drawable.ic_male);
        } else {
            holder.getSexView().setVisibility(View.VISIBLE);
            holder.getSexView().setImageResource(R.drawable.ic_female);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without selection, a click only reports the position, and does nothing if no
                // listener is set.
                if (!selectable) {
                    if (listener != null) {
                        listener.onItemClick(holder.getBindingAdapterPosition());
                    }
                    return;
                }
                int pp = holder.getBindingAdapterPosition();
                // -1 means the holder is no longer tied to a row.
                if (pp == -1) return;
                ItemUser person = persons.get(pp);
                // With singleSelect true and one id ticked, tapping that row removes it, while
                // tapping any other row returns without a change.
                if (selectedIds.contains(person.chatId)) {
                    selectedIds.remove(person.chatId);
                } else {
                    if (singleSelect && !selectedIds.isEmpty()) {
                        return;
                    }
                    selectedIds.add(person.chatId);
                }
                // Redraws only this row so its check icon matches selectedIds.
                SelectPersonAdapter.this.notifyItemChanged(pp);
            }
        });
        if (selectedIds.contains(person.chatId)) {
            holder.getCheckBox().setImageResource(R.drawable.ic_roungcheck);
        } else {
            holder.getCheckBox().setImageResource(R.drawable.ic_rounduncheck);
        }
    }


    /**
     * A null list clears the data.
     */
    public void setPersons(List<HttpPersonListBean> persons) {
        this.persons.clear();
        if (persons != null) {
            this.persons.addAll(persons);
        }
        // A full refresh is used because size and content may both change.
        notifyDataSetChanged();
    }


    /**
     * A null list is a no-op with no refresh; otherwise the rows are added at the end.
     */
    public void appendPersons(List<HttpPersonListBean> persons) {
        if (persons != null) {
            this.persons.addAll(persons);
            notifyDataSetChanged();
        }
    }


    /**
     * Scans persons in display order; the cast back holds because every element went into persons
     * as a HttpPersonListBean.
     */
    public List<HttpPersonListBean> getSelectedPersons() {
        List<HttpPersonListBean> list = new ArrayList<>();
        for (ItemUser person : persons) {
            if (selectedIds.contains(person.chatId)) {
                list.add((HttpPersonListBean) person);
            }
        }
        return list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Resolves the child views once, when the holder is created.
     */
    public static class SelectPersonHolder extends RecyclerView.ViewHolder {

        public final ImageView avatarView;

        public final ImageView checkBox;

        public final TextView nameView;

        public SelectPersonHolder(@NonNull View itemView) {
            super(itemView);
            this.avatarView = itemView.findViewById(R.id.ic_avator);
            this.checkBox = itemView.findViewById(R.id.checkbox);
            this.nameView = itemView.findViewById(R.id.tv_user_name);
            this.sexView = itemView.findViewById(R.id.iv_user_sex);
            this.container = itemView.findViewById(R.id.ll_container);
        }

        public ImageView getCheckBox() {
            return this.checkBox;
        }

        public TextView getNameView() {
            return this.nameView;
        }

        public ImageView getAvatarView() {
            return this.avatarView;
        }

        public ImageView getSexView() {
            return sexView;
        }

        public LinearLayout getContainer() {
            return this.container;
        }

        public final LinearLayout container;
        public final ImageView sexView;
    }

    /**
     * Keeps the passed list itself rather than a copy, so clicks edit the caller's list; rows show
     * it on their next bind.
     */
    public void setSelectedIds(List<String> person_ids) {
        this.selectedIds = person_ids;
    }

}
