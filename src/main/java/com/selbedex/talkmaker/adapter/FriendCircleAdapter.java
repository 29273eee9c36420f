/*
 * Renders a social feed list. Each row shows the poster's name and avatar, text, a relative time,
 * either one sized photo or a three-column photo grid, a line of clickable liker names and a
 * nested comment list with a show-all toggle. The adapter owns the feed list, which setFeeds
 * replaces and appendFeeds extends. The constructor works out two pixel sizes that
 * onBindViewHolder uses for photo layout. Taps go to ActionListener (more button, avatar, liker
 * names through MentionSpan) and to CommentListener (events from each row's nested comment
 * adapter).
 */
package com.selbedex.talkmaker.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selbedex.talkmaker.bean.FriendCirlcleBean.UserFeedListBean;
import com.selbedex.talkmaker.databinding.ItemFriendCircleBinding;
import com.selbedex.talkmaker.util.GlideRoundTransform;
import com.selbedex.talkmaker.util.GlideSuperRoundTransform;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import unnamed.DimensionUtils;
import unnamed.ScreenUtils;
import unnamed.TimeFormatter;

public class FriendCircleAdapter extends RecyclerView.Adapter<FriendCircleAdapter.FriendHolder> {
    /**
     * This backing list belongs to the adapter; setFeeds and appendFeeds copy the callers' lists
     * into it instead of keeping them.
     */
    public final List<UserFeedListBean> feeds;
    public final int halfMaxImageSize;
    public final int gridImageSize;
    public ActionListener actionListener;
    public CommentListener commentListener;

    public FriendCircleAdapter() {
        feeds = new ArrayList<>();
        this.halfMaxImageSize = DimensionUtils.dpToPxInt(90);
        int screenWidth = ScreenUtils.getScreenWidth();
        // Grid cells split into three the width left after subtracting halfMaxImageSize and a 21
        // dp margin. Example: if dpToPxInt(90) returns 270 and dpToPxInt(21) returns 63 on a
        // 1080-pixel screen, 1080 - 270 - 63 = 747, so each cell is 747 / 3 = 249 pixels.
        int maxWidth = screenWidth - halfMaxImageSize - DimensionUtils.dpToPxInt(21);
        this.gridImageSize = maxWidth / 3;
    }

    public void setCommentListener(CommentListener commentListener) {
        this.commentListener = commentListener;
    }

    public void setFeeds(List<UserFeedListBean> feeds) {
        // The list is cleared first, so passing null empties the feed rather than being ignored,
        // and a full refresh follows.
        this.feeds.clear();
        if (feeds != null) {
            this.feeds.addAll(feeds);
        }
        notifyDataSetChanged();
    }

    public List<UserFeedListBean> getFeeds() {
        // Returns the live backing list, not a copy; a caller that changes it must send its own
        // change notification.
        return feeds;
    }

    public void appendFeeds(List<UserFeedListBean> feeds) {
        if (feeds != null && !feeds.isEmpty()) {
            // The old size is the index of the first new row, so only the added range is
            // announced. Null or empty input changes nothing.
            int start = this.feeds.size();
            this.feeds.addAll(feeds);
            notifyItemRangeInserted(start, feeds.size());
        }
    }

    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * Joins the liker names into one string and makes each name a MentionSpan. Empty names are
     * skipped in both loops, so the span offsets match the built text.
     */
    public final void bindDiggList(List<UserFeedListBean.DiggListBean> diggList, TextView likeTextView) {
        if (diggList != null && !diggList.isEmpty()) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < diggList.size(); i++) {
                String name = diggList.get(i).getUsername();
                if (!TextUtils.isEmpty(name)) {
                    sb.append(name);
                    if (i < diggList.size() - 1) {
                        // The separator follows each non-empty name except the one at the last
                        // index, which is why the second loop moves start one past each name.
                        sb.append("、");
                    }
                }
            }
            SpannableString spannableString = new SpannableString(sb.toString());
            int start = 0;
            for (int i = 0; i < diggList.size(); i++) {
                UserFeedListBean.DiggListBean digg = diggList.get(i);
                String name = digg.getUsername();
                if (TextUtils.isEmpty(name)) {
                    continue;
                }
                int end = start + name.length();
                UserTag user = new UserTag(name, digg.getChatId(), digg.getUid(), digg.isAi());
                spannableString.setSpan(new MentionSpan(user, actionListener), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Example: for "Ann" and "Bo" the text is Ann、Bo, with Ann spanning 0 to 3 and Bo
                // spanning 4 to 6.
                start = end + 1;
            }
            likeTextView.setText(spannableString);
            // LinkMovementMethod lets the spans receive taps, and a highlight color of 0 stops the
            // tapped name from being tinted.
            likeTextView.setMovementMethod(LinkMovementMethod.getInstance());
            likeTextView.setHighlightColor(0);
        } else {
            // Clearing the text matters because a recycled row would otherwise keep the previous
            // feed's names.
            likeTextView.setText("");
        }
    }

    @Override
    public void onBindViewHolder(@NonNull FriendCircleAdapter.FriendHolder holder, int position) {
        UserFeedListBean feed = feeds.get(position);
        UserFeedListBean.UserInfoBean userInfo = feed.getUserInfo();
        if (userInfo != null) {
            holder.binding.tvName.setText(userInfo.getUsername());
            com.bumptech.glide.Glide.with(holder.itemView.getContext())
                    .load(userInfo.getIconImageUrl())
                    .transform(new CenterCrop(), new GlideSuperRoundTransform(holder.itemView.getContext(), 24))
                    .into(holder.binding.ivUserAvatar);
        }
        // Read once into a final local because the comment callbacks below use it after binding
        // ends.
        final int type = feed.getArticle().getType();
        if (TextUtils.isEmpty(feed.getArticle().getContent())) {
            holder.binding.contentTv.setVisibility(View.GONE);
        } else {
            holder.binding.contentTv.setVisibility(View.VISIBLE);
            holder.binding.contentTv.setText(feed.getArticle().getContent());
        }
        // createTime is parsed as a long. A null or non-numeric value throws, the exception is
        // swallowed, and the time view keeps its old text.
        try {
            String time = TimeFormatter.formatAgo(Long.parseLong(feed.getCreateTime()));
            holder.binding.time.setText(time);
        } catch (Exception e) {}
        holder.binding.ivOperate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // actionListener is called without a null check, so it must be set before rows can
                // be tapped. The position is read at tap time.
                actionListener.onMoreClick(v, holder.getBindingAdapterPosition());
            }
        });
        holder.binding.ivUserAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The feed passed here is the object captured at bind time, while the position is
                // read at tap time.
                actionListener.onCommentsClick(feed, holder.getBindingAdapterPosition());
            }
        });

        if (feed.getArticle().getImageList() != null) {
            // Any non-null list whose size is not one, including an empty list, takes the grid
            // branch.
            if (feed.getArticle().getImageList().size() == 1) {
                holder.binding.ivOne.setVisibility(View.VISIBLE);
                holder.binding.photoRv.setVisibility(View.GONE);

                // 设置动态大小
                UserFeedListBean.ArticleBean.ImageListBean image = feed.getArticle().getImageList().get(0);
                int imageWidth, imageHeight;
                // A missing or non-positive dimension falls back to a square grid cell.
                if (image.getWidth() <= 0 || image.getHeight() <= 0) {
                    imageWidth = gridImageSize;
                    imageHeight = gridImageSize;
                } else {
                    // 计算缩放比例，保持实际图片比例
                    if (image.getWidth() > image.getHeight()) {
                        // The longer side becomes twice halfMaxImageSize and the other side is
                        // scaled to keep the ratio, multiplying before dividing to limit integer
                        // truncation. Example: with halfMaxImageSize 270, a 1200 by 800 image
                        // becomes 540 wide and 800 * 540 / 1200 = 360 high. Square images take the
                        // else branch.
                        imageWidth = halfMaxImageSize * 2;
                        imageHeight = image.getHeight() * imageWidth / image.getWidth();
                    } else {
                        imageHeight = halfMaxImageSize * 2;
                        imageWidth = image.getWidth() * imageHeight / image.getHeight();
                    }
                }
                // 重新设置宽高
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.binding.ivOne.getLayoutParams();
                // The cast assumes ivOne sits in a LinearLayout. New params are built only when
                // the view has none yet.
                if (params == null) {
                    params = new LinearLayout.LayoutParams(imageWidth, imageHeight);
                } else {
                    params.width = imageWidth;
                    params.height = imageHeight;
                }
                holder.binding.ivOne.setLayoutParams(params);
                com.bumptech.glide.Glide.with(holder.binding.ivOne)
                        .load(image.getUrl())
                        .transform(new CenterCrop(), new GlideRoundTransform(holder.itemView.getContext(), 10))
                        .into(holder.binding.ivOne);
            } else {
                holder.binding.ivOne.setVisibility(View.GONE);
                holder.binding.photoRv.setVisibility(View.VISIBLE);
                if (feed.getArticle() != null) {
                    // A fresh grid adapter and GridLayoutManager are created on every bind, with
                    // each cell sized to gridImageSize.
                    FriendCirclePhotoAdapter photoAdapter = new FriendCirclePhotoAdapter(feed.getArticle().getImageList(), gridImageSize);
                    holder.binding.photoRv.setAdapter(photoAdapter);
                    holder.binding.photoRv.setLayoutManager(new GridLayoutManager(holder.itemView.getContext(), 3));
                }
            }
        } else {
            // Both photo views are hidden so a recycled row shows no leftover images.
            holder.binding.ivOne.setVisibility(View.GONE);
            holder.binding.photoRv.setVisibility(View.GONE);
        }
        if (feed.getDiggList() != null && !feed.getDiggList().isEmpty()) {
            holder.binding.likeContainer.setVisibility(View.VISIBLE);
            bindDiggList(feed.getDiggList(), holder.binding.likeText);
        } else {
            holder.binding.likeContainer.setVisibility(View.GONE);
        }

        if (feed.getCommentList() != null && !feed.getCommentList().isEmpty()) {
            holder.binding.commonContainer.setVisibility(View.VISIBLE);
            holder.binding.lineCommon.setVisibility(View.VISIBLE);
            holder.binding.commonRv.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext()));
            // A new comment adapter is built on every bind and given the row's show-all flag and
            // the article type captured above.
            FriendCircleCommentAdapter commentAdapter = new FriendCircleCommentAdapter(feed.isShowAll(), type);
            commentAdapter.addComments(feed.getCommentList());
            holder.binding.commonRv.setAdapter(commentAdapter);
            commentAdapter.setClickListener(new CommentListener() {
                @Override
                public void onCommentClick(UserFeedListBean.CommentListBean comment) {
                    // A plain comment tap is forwarded as onReplyComment with the row's type, the
                    // feed's item id and the current position.
                    commentListener.onReplyComment(type, comment, feed.getItemId(), holder.getBindingAdapterPosition());
                }

                @Override
                public void onCommentReply(UserFeedListBean.CommentListBean comment, int type, String itemId) {
                    // The nested adapter's onCommentReply is forwarded as onCommentDelete. Here
                    // type is the callback's own parameter, which shadows the captured one, and
                    // the callback's itemId is replaced by the feed's.
                    commentListener.onCommentDelete(comment, type, holder.getBindingAdapterPosition(), feed.getItemId());
                }

                @Override
                public void onCommentMentionClick(UserTag user) {
                    commentListener.onCommentMentionClick(user);
                }
            });

            // The show-all button appears only for more than six comments that are not yet
            // expanded: seven comments with showAll false show it, while six never do.
            if (feed.getCommentList().size() > 6) {
                if (feed.isShowAll()) {
                    holder.binding.llShowAll.setVisibility(View.GONE);
                } else {
                    holder.binding.llShowAll.setVisibility(View.VISIBLE);
                }
            } else {
                holder.binding.llShowAll.setVisibility(View.GONE);
            }
        } else {
            holder.binding.commonContainer.setVisibility(View.GONE);
            holder.binding.llShowAll.setVisibility(View.GONE);
            holder.binding.lineCommon.setVisibility(View.GONE);
        }
        holder.binding.llShowAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag lives on the feed item, so the rebind started here hides the button and
                // passes true to the new comment adapter, and it stays set for that item.
                feed.setShowAll(true);
                notifyItemChanged(holder.getBindingAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return feeds.size();
    }

    @NonNull
    @Override
    public FriendCircleAdapter.FriendHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        // There is a single view type, so every row uses the same layout.
        return new FriendCircleAdapter.FriendHolder(ItemFriendCircleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public static class FriendHolder extends RecyclerView.ViewHolder {
        public ItemFriendCircleBinding binding;

        public FriendHolder(@NonNull ItemFriendCircleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Holds the details of one liker, built for each non-empty name and handed to the listener
     * when that name is tapped.
     */
    public static class UserTag {
        public final String name;
        public final String chatId;
        public final String uid;
        public final boolean ai;

        public UserTag(String name, String chatId, String uid, boolean ai) {
            this.name = name;
            this.chatId = chatId;
            this.uid = uid;
            this.ai = ai;
        }

        public String getChatId() {
            return chatId;
        }

        public String getUid() {
            return uid;
        }

        public String getName() {
            return name;
        }

        public boolean isAi() {
            return ai;
        }
    }

    public static class MentionSpan extends ClickableSpan {
        public final UserTag user;
        public final ActionListener listener;

        public MentionSpan(UserTag user, ActionListener listener) {
            this.user = user;
            this.listener = listener;
        }

        @Override
        public void onClick(@NonNull View widget) {
            // Without a listener the tap does nothing. The listener used is the one held when
            // bindDiggList ran, not any set later.
            if (listener == null) {
                return;
            }
            listener.onMentionClick(user);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // The base link style is kept and only the underline is turned off.
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
        }
    }

    /**
     * Receives row-level taps: the more button with its view, the avatar with the whole feed item,
     * and liker names through MentionSpan.
     */
    public interface ActionListener {

        void onMoreClick(View view, int position);

        void onMentionClick(UserTag user);

        void onCommentsClick(UserFeedListBean item, int adapterPosition);
    }

    /**
     * Every method except onCommentMentionClick has an empty default, so an implementation
     * overrides only the events it handles.
     */
    public static abstract class CommentListener {

        public boolean enabled;

        public void onReplyComment(int type, UserFeedListBean.CommentListBean comment, String itemId, int adapterPosition) {
        }

        public void onCommentDelete(UserFeedListBean.CommentListBean comment, int type, int adapterPosition, String itemId) {
        }

        public void onCommentReply(UserFeedListBean.CommentListBean comment, int type, String itemId) {
        }

        public void onCommentClick(UserFeedListBean.CommentListBean comment) {
        }

        public abstract void onCommentMentionClick(UserTag user);
    }
}
