/*
 * Lets the user pick at most two tags from a list. Selection is stored on each TagVosBean's local
 * flag, not in the adapter. setTags copies the given entries into the adapter's own list and
 * redraws everything. Tapping a selected tag unselects it. Tapping an unselected tag selects it
 * unless two are already selected, in which case a toast is shown and nothing changes.
 * getSelectedTagIds and getSelectedCount both scan the list, so they always reflect the current
 * flags.
 */
package com.selbedex.talkmaker.adapter.tags;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.bean.TagVosBean;
import com.selbedex.talkmaker.databinding.ItemTagChooseBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.ToastUtil;

public class TagAdapter extends RecyclerView.Adapter<TagAdapter.TagViewHolder> {

    /**
     * The adapter owns this list, so later changes to the caller's list do not reach it. The bean
     * objects themselves are shared.
     */
    public final List<TagVosBean> tags = new ArrayList<>();

    /**
     * Passing null throws from addAll after the list has already been cleared.
     */
    public void setTags(List<TagVosBean> newTags) {
        tags.clear();
        tags.addAll(newTags);
        notifyDataSetChanged();
    }

    /**
     * Ids come out in list order: if tags 1 and 3 are selected and tag 2 is not, the result is [1,
     * 3].
     */
    public List<Integer> getSelectedTagIds() {
        List<Integer> ids = new ArrayList<>();
        for (TagVosBean tag : tags) {
            if (tag.isSelectedLocal()) {
                ids.add(tag.getTagId());
            }
        }
        return ids;
    }

    public int getSelectedCount() {
        int count = 0;
        for (TagVosBean tag : tags) {
            if (tag.isSelectedLocal()) count++;
        }
        return count;
    }

    @NonNull
    @Override
    public TagViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TagViewHolder(
                ItemTagChooseBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
        );
    }

    @Override
    public void onBindViewHolder(@NonNull TagViewHolder holder, int position) {
        TagVosBean tag = tags.get(position);
        holder.binding.tvTagName.setText(tag.getTagName());
        // The selected state drives the tag view's selected-state appearance.
        holder.binding.tvTagName.setSelected(tag.isSelectedLocal());
        holder.itemView.setOnClickListener(v -> {
            if (tag.isSelectedLocal()) {
                // 当前已选中，再次点击取消
                tag.setSelectedLocal(false);
                notifyItemChanged(holder.getBindingAdapterPosition());
            } else {
                // The limit is two. With two already selected, a third tap only shows the toast,
                // but unselecting is always allowed.
                if (getSelectedCount() >= 2) {
                    ToastUtil.show(R.string.person_24);
                } else {
                    tag.setSelectedLocal(true);
                    notifyItemChanged(holder.getBindingAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return tags.size();
    }

    public static class TagViewHolder extends RecyclerView.ViewHolder {
        public final ItemTagChooseBinding binding;

        public TagViewHolder(@NonNull ItemTagChooseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
