/*
 * Shows the user's SlaveListBean entries as cards followed by one extra add card, so the row count
 * is always the list size plus one. Each card's content depends on workStatus: 0 shows a send-task
 * button, 1 shows the work description and a countdown to dueTime with the gold salary, and 2
 * shows a collect button. Every click goes to one listener with the clicked view, the bean (null
 * for the add card) and the current adapter position, so the caller tells actions apart by the
 * view. A partial bind with any payload only rewrites the countdown text, which lets a caller
 * refresh timers without rebinding whole rows.
 */
package com.selbedex.talkmaker.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.base.MixBaseAdapter;
import com.selbedex.talkmaker.bean.MyOwnDataList;
import com.selbedex.talkmaker.databinding.ItemMyownpeopleBinding;
import com.selbedex.talkmaker.util.GlideSuperRoundTransform;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppHolder;
import unnamed.TimeUtils;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

public class MyOwnPeopleAdapter extends RecyclerView.Adapter<MyOwnPeopleAdapter.MyOwnPeopleHolder> {
    /**
     * Starts empty and is refilled in place by updateSlaves; getSlaves hands out this same list.
     */
    public List<MyOwnDataList.SlaveListBean> slaves = new ArrayList<>();
    public MixBaseAdapter.OnItemClickListener<MyOwnDataList.SlaveListBean> listener;

    public void setListener(MixBaseAdapter.OnItemClickListener<MyOwnDataList.SlaveListBean> listener) {
        this.listener = listener;
    }

    public List<MyOwnDataList.SlaveListBean> getSlaves() {
        return slaves;
    }

    @Override
    public void onBindViewHolder(@NonNull MyOwnPeopleHolder holder, final int position) {
        ItemMyownpeopleBinding binding = holder.binding;
        // A position equal to slaves.size() is the trailing add card; for example, with 3 slaves,
        // positions 0 to 2 are cards and position 3 is the add card.
        if (position == slaves.size()) {
            binding.ivAddImage.setVisibility(View.VISIBLE);
            binding.llContainer.setVisibility(View.GONE);
            holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener is called without a null check here and in the other handlers,
                    // so setListener must be called before any row can be clicked.
                    listener.onItemClick(view, null, holder.getBindingAdapterPosition());

                }
            });
        } else {
            binding.ivAddImage.setVisibility(View.GONE);
            binding.llContainer.setVisibility(View.VISIBLE);
            final MyOwnDataList.SlaveListBean slave = slaves.get(position);

            Glide.with(binding.icAvatar)
                    .load(slave.getIconImage())
                    .transform(new CenterCrop(), new GlideSuperRoundTransform(holder.itemView.getContext(), 28))
                    .skipMemoryCache(false)
                    .into(binding.icAvatar);
            binding.llUserInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClick(view, slave, holder.getBindingAdapterPosition());
                }
            });
            binding.tvName.setText(slave.getUsername());
            binding.tvLevel.setText(AppHolder.getFormattedString(R.string.chat_60, slave.getLevel()));

            // All three status panels are hidden first because holders are recycled; only the
            // panel for the current workStatus is shown again, and any other value leaves all
            // three hidden.
            binding.llEmptyCoin.setVisibility(View.GONE);
            binding.llCanGetCoinContainer.setVisibility(View.GONE);
            binding.llGetYCoin.setVisibility(View.GONE);

            if (slave.getWorkStatus() == 0) {
                binding.llEmptyCoin.setVisibility(View.VISIBLE);
                binding.tvSendTask.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.e("ceshi", "派人物");
                        listener.onItemClick(view, slave, holder.getBindingAdapterPosition());
                    }
                });
            } else if (slave.getWorkStatus() == 1) {
                binding.llCanGetCoinContainer.setVisibility(View.VISIBLE);

                binding.tvTask1.setText(AppHolder.getFormattedString(R.string.task_b8, slave.getWorkDesc()));
                // Remaining seconds are (dueTime - now) / 1000 with integer division, so dueTime
                // is in epoch milliseconds; for example, a due time 90,500 ms away gives 90
                // seconds before formatting.
                String time = TimeUtils.formatDuration((slave.getDueTime() - System.currentTimeMillis()) / 1000L);
                String tvTask_b9 = AppHolder.getFormattedString(R.string.task_b9, time, slave.getGoldSalary());
                binding.tvTaskTips1.setText(tvTask_b9);
            } else if (slave.getWorkStatus() == 2) {
                binding.llGetYCoin.setVisibility(View.VISIBLE);
                binding.tvGetCoin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.onItemClick(view, slave, holder.getBindingAdapterPosition());
                    }
                });
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull MyOwnPeopleHolder holder, final int position, List<Object> payloads) {
        ItemMyownpeopleBinding binding = holder.binding;
        // The payload content is not inspected, so any non-empty payload triggers only the
        // countdown refresh, and the position must belong to a slave card rather than the add card
        // because slaves.get is called.
        if (payloads != null && !payloads.isEmpty()) {
            MyOwnDataList.SlaveListBean slave = slaves.get(position);

            // 更新tvTaskTips的文本
            String time = TimeUtils.formatDuration((slave.getDueTime() - System.currentTimeMillis()) / 1000L);
            String tvTask_b9 = AppHolder.getFormattedString(R.string.task_b9, time, slave.getGoldSalary());
            binding.tvTaskTips1.setText(tvTask_b9);
        } else {
            // 如果没有payloads，回退到默认的onBindViewHolder调用
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    public void updateSlaves(List<MyOwnDataList.SlaveListBean> slaves) {
        this.slaves.clear();
        // A null list leaves the adapter with only the add card.
        if (slaves != null)
            this.slaves.addAll(slaves);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyOwnPeopleHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_myownpeople, parent, false);
        return new MyOwnPeopleHolder(view);
    }

    @Override
    public int getItemCount() {
        // The extra row is the add card.
        return slaves.size() + 1;
    }

    public static class MyOwnPeopleHolder extends RecyclerView.ViewHolder {
        public ItemMyownpeopleBinding binding;

        public MyOwnPeopleHolder(@NonNull View view) {
            super(view);
            binding = ItemMyownpeopleBinding.bind(view);
        }
    }
}
