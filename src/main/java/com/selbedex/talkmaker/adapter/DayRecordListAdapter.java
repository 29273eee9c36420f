/*
 * Lists calendar records for one day, each row showing a time and a horizontal strip of tags taken
 * from the record's JSON content. The adapter owns its records list and offers add, remove,
 * update-by-id, remove-by-id and replace operations, each paired with the matching RecyclerView
 * notification. Row taps and menu taps go to a single ViewEventListener with an event code (1 for
 * the row, 2 for the menu icon) and the record at the holder's current position. Each row holder
 * builds its own TagAdapter2 once and only swaps its tags on rebind.
 */
package com.selbedex.talkmaker.adapter;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.bean.CalendarListDtd;
import com.selbedex.talkmaker.bean.CalendarRecordContentBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.DensityUtil;
import unnamed.GsonProvider;
import unnamed.ViewEventListener;

public class DayRecordListAdapter extends RecyclerView.Adapter<DayRecordListAdapter.RecordViewHolder> {
    /**
     * Owned by the adapter; callers change it through the methods below so every change is paired
     * with a notification.
     */
    public final List<CalendarListDtd> records = new ArrayList<>();
    public ViewEventListener itemClickListener;

    public void setItemClickListener(ViewEventListener listener) {
        itemClickListener = listener;
    }

    /**
     * Plain string adapter for one record's tags, nested inside a record row.
     */
    public static class TagAdapter2 extends RecyclerView.Adapter<TagAdapter2.TagViewHolder> {
        public final List<String> tags = new ArrayList<>();
        public static class TagViewHolder extends RecyclerView.ViewHolder {
            public TextView tagView;

            public TagViewHolder(@NonNull View itemView) {
                super(itemView);
                tagView = itemView.findViewById(R.id.tv_tag);
            }
        }
        @NonNull
        @Override
        public TagViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_record_tag, parent, false);
            return new TagViewHolder(item);
        }

        @SuppressLint("NotifyDataSetChanged")
        public void setTags(List<String> tags) {
            // Copies the given entries into its own list, so later changes to the caller's list do
            // not reach this adapter.
            this.tags.clear();
            this.tags.addAll(tags);
            notifyDataSetChanged();
        }
        @Override
        public void onBindViewHolder(@NonNull TagViewHolder holder, int position) {
            holder.tagView.setText(tags.get(position));
        }

        @Override
        public int getItemCount() {
            return tags.size();
        }
    }
    public void addRecord(CalendarListDtd recordDtd) {
        records.add(recordDtd);
        // The new record is always appended, so the inserted position is the last index; with
        // three records already present it is 3.
        notifyItemInserted(records.size() - 1);
    }
    /**
     * position must be a valid index; ArrayList.remove throws otherwise.
     */
    public void removeRecord(int position) {
        records.remove(position);
        notifyItemRemoved(position);
    }
    public void updateRecord(CalendarListDtd recordDtd) {
        // Linear search for the first record with the same recordId; when none matches, index
        // stays -1 and nothing changes.
        int index = -1;
        for (int i = 0; i < records.size(); i++) {
            if (recordDtd.getRecordId() == records.get(i).getRecordId()) {
                index = i;
                break;
            }
        }
        if (index >= 0) {
            // Replaces the record in place and refreshes just that row, keeping the list order.
            records.set(index, recordDtd);
            notifyItemChanged(index);
        }
    }
    /**
     * Uses the same id lookup as updateRecord, then delegates to removeRecord so the removal
     * notification is sent; an unknown id is ignored.
     */
    public void removeRecordById(CalendarListDtd recordDtd) {
        int index = -1;
        for (int i = 0; i < records.size(); i++) {
            if (recordDtd.getRecordId() == records.get(i).getRecordId()) {
                index = i;
                break;
            }
        }
        if (index >= 0) {
            removeRecord(index);
        }
    }
    public static class RecordViewHolder extends RecyclerView.ViewHolder {
        public TextView timeView;
        public ImageView menuView;
        public RecyclerView tagList;
        public TagAdapter2 tagAdapter;

        public RecordViewHolder(@NonNull LayoutInflater inflater, ViewGroup parent) {
            super(inflater.inflate(R.layout.item_record, parent, false));
            timeView = itemView.findViewById(R.id.tv_time_record);
            menuView = itemView.findViewById(R.id.iv_menu);
            tagList = itemView.findViewById(R.id.rv_tag);
            // Tags scroll sideways inside the vertically listed record row.
            tagList.setLayoutManager(new LinearLayoutManager(parent.getContext(), LinearLayoutManager.HORIZONTAL, false));
            // Converted once per holder and captured by the decoration below.
            final int dp12 = DensityUtil.dp2px(parent.getContext(), 12);
            tagList.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // Only a 12dp right gap follows each tag; the other sides are zero, so the
                    // first tag sits flush with the strip's start.
                    outRect.left = 0;
                    outRect.right = dp12;
                    outRect.top = 0;
                    outRect.bottom = 0;
                }
            });
            tagAdapter = new TagAdapter2();
            tagList.setAdapter(tagAdapter);
            // Keeps the inner tag strip out of nested scrolling with the outer record list.
            tagList.setNestedScrollingEnabled(false);
        }
    }
    @NonNull
    @Override
    public RecordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecordViewHolder(LayoutInflater.from(parent.getContext()), parent);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void replaceRecords(List<CalendarListDtd> recordDtdList) {
        records.clear();
        records.addAll(recordDtdList);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecordViewHolder holder, int position) {
        CalendarListDtd dtd = records.get(position);
        // Each bind parses the record's content JSON afresh into a content bean, and both the time
        // text and the tags are read from it.
        CalendarRecordContentBean contentBean = GsonProvider.getGson().fromJson(dtd.getContent(), CalendarRecordContentBean.class);
        String time = CalendarRecordContentBean.getTime(contentBean);
        holder.timeView.setText(time);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The position is read at tap time, not captured at bind time, so after inserts or
                // removals the reported index and record match the current list; NO_POSITION means
                // the row is no longer bound and the tap is dropped.
                if (itemClickListener != null && holder.getBindingAdapterPosition() != RecyclerView.NO_POSITION) {
                    itemClickListener.onViewEvent(v, holder.getBindingAdapterPosition(), 1, records.get(holder.getBindingAdapterPosition()));
                }
            }
        });
        holder.menuView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null && holder.getBindingAdapterPosition() != RecyclerView.NO_POSITION) {
                    itemClickListener.onViewEvent(view, holder.getBindingAdapterPosition(), 2, records.get(holder.getBindingAdapterPosition()));
                }
            }
        });
        List<String> tags = CalendarRecordContentBean.getOutTag(contentBean);
        // Hides the strip when there are no tags, but setTags still runs below so a recycled row
        // does not keep the previous record's tags.
        if (tags.isEmpty()) {
            holder.tagList.setVisibility(View.GONE);
        } else {
            holder.tagList.setVisibility(View.VISIBLE);
        }
        holder.tagAdapter.setTags(tags);
    }

    @Override
    public int getItemCount() {
        return records.size();
    }
}
