/*
 * Shows a feed as a RecyclerView list with date title rows placed between the feed entries.
 * replaceFeeds and appendFeeds pass incoming lists through markTimeHeaders, which rewrites each
 * list in place so that a title copy sits ahead of every entry that begins a new day, and only
 * then add it to feedList. feedList is the single list that item count, view type and binding all
 * read. getItemViewType returns each bean's viewType, so onCreateViewHolder builds a TitleHolder
 * for 1 and a T1Holder for anything else. T1Holder reports taps on an entry to the shared
 * ViewEventListener, and updateFeed writes unlocked fields back into a stored entry.
 */
package com.selbedex.talkmaker.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.bean.HttpSpaceFeedBean;
import com.selbedex.talkmaker.databinding.ItemSpaceFeedT1Binding;
import com.selbedex.talkmaker.databinding.ItemSpaceFeedTitleBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.TimeFormatter;
import unnamed.TimeUtils;
import unnamed.ViewEventListener;

public class SpaceFeedAdapter extends RecyclerView.Adapter<SpaceFeedAdapter.BaseHolder> {

    /**
     * Holds entries and their title copies together in display order; its indexes are the adapter
     * positions used by every notify call.
     */
    public final List<HttpSpaceFeedBean.FeedListBean> feedList = new ArrayList<>();
    public final Context context;
    public ViewEventListener clickListener;

    public void replaceFeeds(@Nullable List<HttpSpaceFeedBean.FeedListBean> feeds) {
        // Clearing before marking means markTimeHeaders sees no previous item, so the first entry
        // always gets a title row.
        feedList.clear();
        if (feeds != null && !feeds.isEmpty()) {
            markTimeHeaders(feeds);
            feedList.addAll(feeds);
        }
        notifyDataSetChanged();
    }

    public void appendFeeds(@Nullable List<HttpSpaceFeedBean.FeedListBean> feeds) {
        if (feeds == null || feeds.isEmpty()) return;
        // start is read before marking and feeds.size() after it, so the inserted range also
        // covers the added title rows; e.g. with 5 items shown and 3 incoming feeds of which two
        // begin a new day, the call is notifyItemRangeInserted(5, 5).
        int start = feedList.size();
        // Marking compares the first incoming feed with the current last item, so a page that
        // continues the same day gets no second title.
        markTimeHeaders(feeds);
        feedList.addAll(feeds);
        notifyItemRangeInserted(start, feeds.size());
    }

    public void removeFeed(int position) {
        // Out-of-range positions are ignored without any notify call.
        if (position < 0 || position >= feedList.size()) return;
        feedList.remove(position);
        notifyItemRemoved(position);
    }

    public final boolean isSameDay(@Nullable HttpSpaceFeedBean.FeedListBean previous,
                                   @NonNull HttpSpaceFeedBean.FeedListBean current) {
        // A null previous counts as a different day, which is how the first item of an empty list
        // gets its title.
        return previous != null && TimeUtils.isSameDay(previous.createTimeTs, current.createTimeTs);
    }

    public void updateFeed(int position, HttpSpaceFeedBean.FeedListBean feed) {
        if (position >= 0 && position < feedList.size()) {
            // The stored bean is changed in place rather than replaced, so its viewType, timestamp
            // and title stay as they were.
            HttpSpaceFeedBean.FeedListBean bean = feedList.get(position);
            bean.backgroundImageUrl = feed.backgroundImageUrl;
            bean.buttonColor = feed.buttonColor;
            bean.content = feed.content;
            bean.contentColor = feed.contentColor;
            // unlock is set to true whatever the passed feed holds, so the rebind triggered below
            // takes the unlocked branch of T1Holder.bind.
            bean.unlock = true;
            notifyItemChanged(position);
        }
    }

    public SpaceFeedAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public BaseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseHolder holder;
        // Only 1 maps to a title row; 0 and any other value build an entry row.
        if (viewType != 1) {
            ItemSpaceFeedT1Binding binding = ItemSpaceFeedT1Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            // The listener is handed over when the holder is created, so setClickListener must be
            // called before holders exist; holders made earlier keep the listener they were given.
            holder = new T1Holder(context, binding, clickListener);
        } else {
            ItemSpaceFeedTitleBinding binding = ItemSpaceFeedTitleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            holder = new TitleHolder(context, binding);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseHolder holder, int position) {
        holder.bind(feedList.get(position));
    }

    @Override
    public int getItemCount() {
        return feedList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return feedList.get(position).viewType;
    }

    // Inserts a title item (view type 1) before every feed that starts a new day.
    public final void markTimeHeaders(@Nullable List<HttpSpaceFeedBean.FeedListBean> feeds) {
        if (feeds == null || feeds.isEmpty()) return;
        // previous starts at the last item already in feedList, or null when feedList is empty.
        HttpSpaceFeedBean.FeedListBean previous = feedList.isEmpty() ? null : feedList.get(feedList.size() - 1);
        List<HttpSpaceFeedBean.FeedListBean> results = new ArrayList<>();
        for (HttpSpaceFeedBean.FeedListBean feed : feeds) {
            if (isSameDay(previous, feed)) {
                feed.viewType = 0;
            } else {
                // The title row is made with feed.deepCopy() so that setting its viewType to 1
                // leaves the entry itself unchanged; TitleHolder reads createTimeTs and chatDays
                // from this copy.
                HttpSpaceFeedBean.FeedListBean header = feed.deepCopy();
                header.viewType = 1;
                results.add(header);
            }
            results.add(feed);
            previous = feed;
        }
        // The caller's list is rewritten in place, which is why replaceFeeds and appendFeeds add
        // feeds only after this call.
        feeds.clear();
        feeds.addAll(results);
    }

    public static class BaseHolder extends RecyclerView.ViewHolder {
        public Context context;

        public BaseHolder(Context context, @NonNull ViewBinding binding) {
            super(binding.getRoot());
            this.context = context;
        }

        /**
         * Does nothing here; subclasses call it before filling their own views.
         */
        public void bind(HttpSpaceFeedBean.FeedListBean feed) {

        }
    }

    public static class T1Holder extends BaseHolder {
        public final ItemSpaceFeedT1Binding binding;
        public final ViewEventListener clickListener;

        public T1Holder(Context context, @NonNull ItemSpaceFeedT1Binding binding, @Nullable ViewEventListener onEventDispatcher) {
            super(context, binding);
            this.binding = binding;
            this.clickListener = onEventDispatcher;
        }

        @Override
        public void bind(HttpSpaceFeedBean.FeedListBean feed) {
            super.bind(feed);
            Glide.with(binding.icon)
                    .load(feed.iconImageUrl)
                    .into(binding.icon);
            binding.title.setText(feed.title);
            binding.time.setText(TimeFormatter.formatTime(feed.createTimeTs, context.getString(R.string.base_time_hm)));

            Glide.with(binding.background)
                    .load(feed.backgroundImageUrl)
                    .into(binding.background);

            // Tapping the time sends event code 1; the position is read at tap time, so it
            // reflects rows inserted or removed since binding.
            binding.time.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null)
                        clickListener.onViewEvent(v, getAbsoluteAdapterPosition(), 1, feed);
                }
            });

            // Both branches set all three visibilities because holders are recycled between locked
            // and unlocked entries.
            if (feed.unlock) {
                binding.unlockCard.setVisibility(View.GONE);
                binding.cardContent.setVisibility(View.VISIBLE);
                binding.background.setVisibility(View.GONE);

                binding.content.setText(feed.content);
                // Center short content, start-align content longer than three lines
                binding.content.post(new Runnable() {
                    @Override
                    public void run() {
                        if (binding.content.getLineCount() <= 3) {
                            binding.content.setGravity(Gravity.CENTER);
                        } else {
                            binding.content.setGravity(Gravity.START);
                        }
                    }
                });

                // contentColor is expected as hex digits without the '#', e.g. "FFAA00" becomes
                // "#FFAA00"; Color.parseColor throws IllegalArgumentException for a value it
                // cannot parse.
                binding.cardContent.setCardBackgroundColor(Color.parseColor("#" + feed.contentColor));
            } else {
                binding.unlockCard.setVisibility(View.VISIBLE);
                binding.cardContent.setVisibility(View.GONE);
                binding.background.setVisibility(View.VISIBLE);

                binding.buttonName.setText(feed.buttonName);
                binding.unlockDes.setText(feed.unlockTitle);
                binding.unlockCard.setCardBackgroundColor(Color.parseColor("#" + feed.buttonColor));

                // Tapping the unlock card sends event code 0 with the entry and its current
                // position.
                binding.unlockCard.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (clickListener != null)
                            clickListener.onViewEvent(v, getAbsoluteAdapterPosition(), 0, feed);
                    }
                });
            }
        }
    }

    public static class TitleHolder extends BaseHolder {
        public final ItemSpaceFeedTitleBinding binding;

        public TitleHolder(Context context, @NonNull ItemSpaceFeedTitleBinding binding) {
            super(context, binding);
            this.binding = binding;
        }

        @Override
        public void bind(HttpSpaceFeedBean.FeedListBean feed) {
            super.bind(feed);
            // The title row shows the date of createTimeTs, then a line built from an HTML string
            // resource filled with the formatted time and chatDays; FROM_HTML_MODE_LEGACY turns
            // its markup into styled text.
            binding.day.setText(TimeFormatter.formatDate(feed.createTimeTs));
            binding.time.setText(Html.fromHtml(context.getString(R.string.年月相识天,
                    TimeFormatter.formatTime(feed.createTimeTs, context.getString(R.string.年月格式)),
                    feed.chatDays
            ), Html.FROM_HTML_MODE_LEGACY));
        }
    }

    public void setClickListener(ViewEventListener clickListener) {
        this.clickListener = clickListener;
    }
}
