/*
 * Lists drama cards, each showing a name, a description, up to two tags and, in mode 1, a price
 * line. setDramas replaces and addDramas appends to the dramas list, and both refresh the whole
 * list. Two separate callbacks handle taps: the delete icon goes through dispatchItemClick to the
 * OnCardClickListener, and a tap on the card body goes to the AdapterView.OnItemClickListener.
 */
package com.selbedex.talkmaker.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.base.BaseRvHolder;
import com.selbedex.talkmaker.bean.DramaListBean;
import com.selbedex.talkmaker.databinding.ItemStoryCardBinding;

import java.util.ArrayList;
import java.util.List;

public class StoryCardAdapter extends RecyclerView.Adapter<StoryCardAdapter.StoryCardHolder> {

    public AdapterView.OnItemClickListener itemClickListener;
    /**
     * Returned as is by getDramas, so a caller that changes it must also notify the adapter.
     */
    public List<DramaListBean> dramas = new ArrayList<>();
    /**
     * Used only to resolve the price string in onBindViewHolder.
     */
    public Fragment fragment;
    public OnCardClickListener listener;
    /**
     * Only the value 1 shows the price line; it is set once in the constructor.
     */
    public int mode;

    public StoryCardAdapter(Fragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    public void setListener(OnCardClickListener listener) {
        this.listener = listener;
    }

    public void addDramas(@Nullable List<DramaListBean> dramas) {
        if (dramas != null) {
            this.dramas.addAll(dramas);
            notifyDataSetChanged();
        }
    }

    public List<DramaListBean> getDramas() {
        return dramas;
    }

    @NonNull
    @Override
    public StoryCardHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemStoryCardBinding binding = ItemStoryCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new StoryCardHolder(binding);
    }

    public void setDramas(@Nullable List<DramaListBean> dramas) {
        this.dramas.clear();
        if (dramas != null) {
            this.dramas.addAll(dramas);
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull StoryCardHolder holder, int position) {
        DramaListBean bean = dramas.get(position);
        holder.binding.tvTitle.setText(bean.getDramaName());
        holder.binding.tvContent.setText(bean.getDramaDesc());
        if (mode == 1) {
            // A price of 0 or less hides the line even in mode 1; the string resource is filled
            // with the price and the earn price.
            if (bean.getPrice() > 0) {
                holder.binding.tvGold.setVisibility(View.VISIBLE);
                holder.binding.tvGold.setText(fragment.getString(R.string.story_card_create_reason, bean.getPrice(), bean.getEarnPrice()));
            } else {
                holder.binding.tvGold.setVisibility(View.GONE);
            }
        } else {
            holder.binding.tvGold.setVisibility(View.GONE);
        }

        // At most two tags are shown. A list of three or more shows only its first two tags.
        if (bean.getTagList() == null || bean.getTagList().isEmpty()) {
            holder.binding.tvTag0.setVisibility(View.GONE);
            holder.binding.tvTag1.setVisibility(View.GONE);
        } else if (bean.getTagList().size() == 1) {
            holder.binding.tvTag0.setVisibility(View.VISIBLE);
            holder.binding.tvTag1.setVisibility(View.GONE);
            holder.binding.tvTag0.setText(bean.getTagList().get(0).getTagName());
        } else {
            holder.binding.tvTag0.setVisibility(View.VISIBLE);
            holder.binding.tvTag1.setVisibility(View.VISIBLE);
            holder.binding.tvTag0.setText(bean.getTagList().get(0).getTagName());
            holder.binding.tvTag1.setText(bean.getTagList().get(1).getTagName());
        }

        // Uses the position captured at bind time, whereas the body tap below reads the holder's
        // current position when tapped.
        holder.binding.ivDelete.setOnClickListener(v -> dispatchItemClick(position, bean, v));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called with no parent view and an id of 0, and without a null
                // check, so setOnItemClickListener must be called before any card can be tapped.
                itemClickListener.onItemClick(null, holder.itemView, holder.getBindingAdapterPosition(), 0);
            }
        });
    }

    /**
     * The view argument is not passed on; nothing happens when no OnCardClickListener is set.
     */
    public final void dispatchItemClick(int position, DramaListBean bean, View v) {
        if (listener != null) {
            listener.onCardClick(position, bean);
        }
    }

    @Override
    public int getItemCount() {
        return dramas.size();
    }

    public static class StoryCardHolder extends BaseRvHolder<ItemStoryCardBinding> {
        public StoryCardHolder(@NonNull ItemStoryCardBinding binding) {
            super(binding);
        }
    }

    public interface OnCardClickListener {
        void onCardClick(int position, DramaListBean bean);

    }
}
