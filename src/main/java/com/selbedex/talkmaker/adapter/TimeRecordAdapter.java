/*
 * Shows time records as text rows, with footer items drawn by a separate layout whose text can
 * hold clickable links. Each item's footerLocal flag picks view type 2 for a footer and 1 for a
 * line, and onCreateViewHolder and onBindViewHolder branch on that. Line text goes through
 * formatTimeRecord, which turns a leading millisecond timestamp into a formatted date. Taps and
 * long taps on any row report the row's position to optional listeners.
 */
package com.selbedex.talkmaker.adapter;

import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.bean.TimeRecordItemBean;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import unnamed.AppHolder;
import unnamed.OnItemClickListener;
import unnamed.OnItemLongClickListener;

public class TimeRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Kept by reference, so changes the caller makes to the list show after a notify call.
     */
    public final List<TimeRecordItemBean> items;
    public OnItemClickListener clickListener;
    public OnItemLongClickListener longClickListener;

    public TimeRecordAdapter(List<TimeRecordItemBean> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than 2 gets a line row.
        if (2 == viewType) {
            return new FooterHolder(LayoutInflater.from(parent.getContext()), parent);
        }
        return new LineHolder(LayoutInflater.from(parent.getContext()), parent);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).footerLocal ? 2 : 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TimeRecordItemBean bean = items.get(position);
        if (holder instanceof LineHolder) {
            ((LineHolder) holder).textView.setText(formatTimeRecord(bean.content));
        } else if (holder instanceof FooterHolder) {
            ((FooterHolder) holder).textView.setMovementMethod(LinkMovementMethod.getInstance());
            ((FooterHolder) holder).textView.setText(bean.textFooterLocal, bean.bufferTypeFooterLocal);
        }
        // position is the value at bind time and is reported as is to the listener.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onItemClick(position);
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (longClickListener != null) {
                    longClickListener.onItemLongClick(v, position);
                }
                // Returning true consumes the long press even when no listener is set, so no
                // regular click follows it.
                return true;
            }
        });
    }

    // Content in the form "<millis>,<text>" is rendered as a formatted date followed by the text.
    public static String formatTimeRecord(String content) {
        // Content without a comma is returned unchanged.
        if (content.contains(",")) {
            // Only the first comma separates the parts, so the text keeps any later commas; a
            // non-numeric first part throws NumberFormatException.
            String[] split = content.split(",", 2);
            // For "123,a,b" the parts are "123" and "a,b", so the date 123 ms after the epoch is
            // formatted and joined with "a,b" through the second string resource.
            long time = Long.parseLong(split[0]);
            Date date = new Date(time);
            // The pattern comes from a string resource and is applied with English locale names
            // whatever the device language.
            DateFormat dateFormat = new SimpleDateFormat(AppHolder.getString2(R.string.tr_time_record_format), Locale.ENGLISH);
            content = AppHolder.getFormattedString(R.string.tr_time_record_format_all,
                    dateFormat.format(date),
                    split[1]
            );
        }
        return content;
    }

    public void setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setLongClickListener(OnItemLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    public static class FooterHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        public FooterHolder(@NonNull LayoutInflater inflater, ViewGroup parent) {
            super(inflater.inflate(R.layout.item_time_record_footer, parent, false));
            textView = itemView.findViewById(R.id.time_context);
        }
    }

    public static class LineHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        public LineHolder(@NonNull LayoutInflater inflater, ViewGroup parent) {
            super(inflater.inflate(R.layout.item_time_record_line, parent, false));
            textView = itemView.findViewById(R.id.time_context);
        }
    }
}
