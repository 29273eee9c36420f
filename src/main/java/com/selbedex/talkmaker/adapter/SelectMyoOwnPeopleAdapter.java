/*
 * Shows a list of MyownPersonAiListDetail entries in a RecyclerView and lets the user tick them,
 * tracking each tick by chatId. Callers fill the rows with setDetails or appendDetails, can preset
 * ticks with setSelectedIds, and read the ticked rows back with getSelectedDetails. On each bind
 * the adapter loads the avatar and name and attaches a click handler. When selectable is false, a
 * click is passed to listener. Otherwise the click toggles the row's chatId in selectedIds,
 * subject to singleSelect and maxCount, and then rebinds that row so its check icon matches the
 * list.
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
import com.selbedex.talkmaker.bean.FMInfo;
import com.selbedex.talkmaker.bean.MyownPersonAiListBean;
import com.selbedex.talkmaker.util.GlideSuperRoundTransform;

import java.util.ArrayList;
import java.util.List;

import unnamed.OnItemClickListener;
import unnamed.ToastUtil;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

public class SelectMyoOwnPeopleAdapter extends RecyclerView.Adapter<SelectMyoOwnPeopleAdapter.SelectPersonHolder> {

    /**
     * Gets clicks only when selectable is false; in selection mode a click changes selectedIds
     * instead.
     */
    public OnItemClickListener listener;
    /**
     * Upper bound on how many ids a click may add: at 4 with four selected, a fifth tap shows a
     * toast and changes nothing. Ids passed in through setSelectedIds are not checked against it.
     */
    public int maxCount;
    /**
     * Selection is keyed by chatId rather than position, so it survives setDetails and
     * appendDetails, and rows that share a chatId are ticked or unticked together.
     */
    public List<String> selectedIds;
    /**
     * Fixed at construction: false hides the check icons and turns every row into a plain click
     * target.
     */
    public final boolean selectable;
    public final List<MyownPersonAiListBean.MyownPersonAiListDetail> details;
    /**
     * When true, a click can add an id only while selectedIds is empty; unticking the selected row
     * is still allowed.
     */
    public boolean singleSelect;

    /**
     * Defaults to selection mode.
     */
    public SelectMyoOwnPeopleAdapter() {
        this(true);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.details.size();
    }

    public SelectMyoOwnPeopleAdapter(boolean selectable) {
        this.selectedIds = new ArrayList<>();
        this.details = new ArrayList<>();
        this.singleSelect = false;
        this.selectable = selectable;
        this.maxCount = 4;
        // the garden_8 right raises the selection limit
        if (FMInfo.hasRightLocal("garden_8")) {
            this.maxCount = 8;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    @NonNull
    public SelectPersonHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_selectperson, parent, false);
        return new SelectPersonHolder(inflate);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(@NonNull final SelectPersonHolder holder, int p) {
        // Visibility and icons are set on every bind because holders are recycled and would
        // otherwise keep the previous row's state; 0 and 8 are View.VISIBLE and View.GONE.
        holder.getContainer().setVisibility(0);
        holder.getCheckBox().setVisibility(this.selectable ? 0 : 8);
        MyownPersonAiListBean.MyownPersonAiListDetail personAiListDetail = this.details.get(p);
        // Center-crops and then rounds the avatar; calling into() on the same ImageView replaces
        // any earlier request for it, so a recycled row does not keep the old image.
        Glide.with(holder.getAvatarView()).load(personAiListDetail.iconImage).transform(new CenterCrop(), new GlideSuperRoundTransform(holder.itemView.getContext(), 28)).skipMemoryCache(false).into(holder.getAvatarView());
        holder.getNameView().setText(personAiListDetail.username);
        // The handler reads the position from holder at click time instead of using p, because p
        // goes stale once rows are inserted or moved.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View v) {
                if (!SelectMyoOwnPeopleAdapter.this.selectable) {
                    if (SelectMyoOwnPeopleAdapter.this.listener != null) {
                        SelectMyoOwnPeopleAdapter.this.listener.onItemClick(holder.getBindingAdapterPosition());
                        return;
                    }
                    return;
                }
                int p = holder.getBindingAdapterPosition();
                // -1 means the holder is no longer bound to a row, so there is nothing to toggle.
                if (p == -1) {
                    return;
                }
                MyownPersonAiListBean.MyownPersonAiListDetail person = SelectMyoOwnPeopleAdapter.this.details.get(p);
                // Removal is checked first, so a full or single-select list can always be reduced.
                // With maxCount 4 and four ids selected, tapping a ticked row removes its id,
                // while tapping an unticked row reaches the size check and only shows the toast.
                if (SelectMyoOwnPeopleAdapter.this.selectedIds.contains(person.chatId)) {
                    SelectMyoOwnPeopleAdapter.this.selectedIds.remove(person.chatId);
                } else if (SelectMyoOwnPeopleAdapter.this.singleSelect && !SelectMyoOwnPeopleAdapter.this.selectedIds.isEmpty()) {
                    return;
                } else {
                    if (selectedIds.size() >= maxCount) {
                        ToastUtil.show(R.string.task_b7);
                        return;
                    }
                    SelectMyoOwnPeopleAdapter.this.selectedIds.add(person.chatId);
                }
                // Rebinds just this row so the check icon below is redrawn from the updated
                // selectedIds.
                SelectMyoOwnPeopleAdapter.this.notifyItemChanged(p);
            }
        });
        // The icon depends only on whether chatId is in selectedIds, which is also how ids preset
        // through setSelectedIds appear.
        if (this.selectedIds.contains(personAiListDetail.chatId)) {
            holder.getCheckBox().setImageResource(R.drawable.ic_roungcheck);
        } else {
            holder.getCheckBox().setImageResource(R.drawable.ic_rounduncheck);
        }
    }

    /**
     * A null list clears the data.
     */
    public void setDetails(List<MyownPersonAiListBean.MyownPersonAiListDetail> details) {
        this.details.clear();
        if (details != null) {
            this.details.addAll(details);
        }
        // A full refresh is used because both the size and the contents may have changed.
        notifyDataSetChanged();
    }

    /**
     * Adds rows after the existing ones; a null list is ignored and causes no refresh. Existing
     * ticks stay because they are keyed by chatId.
     */
    public void appendDetails(List<MyownPersonAiListBean.MyownPersonAiListDetail> details) {
        if (details != null) {
            this.details.addAll(details);
            notifyDataSetChanged();
        }
    }

    /**
     * Walks details in display order, so the result follows row order rather than the order the
     * ids were ticked; selected ids with no matching row are left out.
     */
    public List<MyownPersonAiListBean.MyownPersonAiListDetail> getSelectedDetails() {
        List<MyownPersonAiListBean.MyownPersonAiListDetail> list = new ArrayList<>();
        for (MyownPersonAiListBean.MyownPersonAiListDetail person : this.details) {
            if (this.selectedIds.contains(person.chatId)) {
                list.add(person);
            }
        }
        return list;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int position) {
        // Row 0 gets type 1 and later rows type 2; onCreateViewHolder inflates the same
        // item_selectperson layout for either value.
        if (position == 0) {
            return 1;
        }
        return 2;
    }

    /**
     * Looks up the row's child views once, when the holder is created, so each bind reuses them.
     */
    public static class SelectPersonHolder extends RecyclerView.ViewHolder {

        public final ImageView avatarView;

        public final ImageView checkBox;

        public final TextView nameView;

        public final ImageView sexView;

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

        public LinearLayout getContainer() {
            return this.container;
        }

        public final LinearLayout container;
    }

    /**
     * Keeps the caller's list itself, so later clicks add to and remove from that same list; rows
     * show the new contents on their next bind.
     */
    public void setSelectedIds(List<String> list) {
        this.selectedIds = list;
    }
}
