/*
 * Shows AIEventBean entries as rows with their content and a relative creation time, using the
 * items list and dataListener inherited from BaseRvAdapter. Whether the time is shown is fixed for
 * each adapter by the constructor flag. Tapping a row reports the view, the current position, the
 * code 1 and the event to dataListener.
 */
package com.selbedex.talkmaker.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.selbedex.talkmaker.base.BaseRvAdapter;
import com.selbedex.talkmaker.base.BaseRvHolder;
import com.selbedex.talkmaker.bean.AIEventBean;
import com.selbedex.talkmaker.databinding.ItemAiEventBinding;

import unnamed.TimeFormatter;

public class PersonAIEventAdapter extends BaseRvAdapter<AIEventBean, PersonAIEventAdapter.BaseAIEventHolder> {

    /**
     * Final and set only in the constructor, so every row of one adapter shows or hides the time
     * alike.
     */
    public final boolean showTime;

    public PersonAIEventAdapter(boolean showTime) {
        this.showTime = showTime;
    }

    @NonNull
    @Override
    public BaseAIEventHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemAiEventBinding binding = ItemAiEventBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new BaseAIEventHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseAIEventHolder holder, int position) {
        final AIEventBean event = items.get(position);
        holder.binding.tvEventTime.setVisibility(showTime ? View.VISIBLE : View.GONE);
        // The relative time is worked out from createTimes when the row is bound, so it changes
        // only when the row is bound again.
        holder.binding.tvEventTime.setText(TimeFormatter.formatAgo(event.createTimes));
        holder.binding.tvEventContent.setText(event.content);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dataListener != null) {
                    // The position is read when the click happens, while the event bean is the one
                    // captured at bind time.
                    dataListener.onViewEvent(view, holder.getBindingAdapterPosition(), 1, event);
                }
            }
        });
    }

    public static class BaseAIEventHolder extends BaseRvHolder<ItemAiEventBinding> {

        public BaseAIEventHolder(@NonNull ItemAiEventBinding binding) {
            super(binding);
        }
    }
}
