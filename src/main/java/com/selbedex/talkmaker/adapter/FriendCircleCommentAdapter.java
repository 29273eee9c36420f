/*
 * Renders the comments under a feed post as rows whose text is a SpannableString: each user name
 * in it is a clickable mention span and the text after the last name is a clickable comment span.
 * buildCommentText picks the text shape, either "name : comment" or a formatted reply line, and
 * createSpannableText places the spans. All clicks go to the shared clickListener, so it must be
 * set before rows are bound: spans copy it when text is built, and the row handlers call it
 * directly. The listener's enabled flag is shared state, set true for one second after a long
 * press so that CommentSpan ignores clicks in that window.
 */
package com.selbedex.talkmaker.adapter;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.bean.FriendCirlcleBean;
import com.selbedex.talkmaker.databinding.ItemFriendCommentBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppHolder;

public class FriendCircleCommentAdapter extends RecyclerView.Adapter<FriendCircleCommentAdapter.FriendCircleCommonHolder> {
    /**
     * Only grows, through addComments; nothing here removes entries.
     */
    public final List<FriendCirlcleBean.UserFeedListBean.CommentListBean> comments = new ArrayList<>();
    /**
     * When false, getItemCount caps the visible rows at six.
     */
    public final boolean showAll;
    public FriendCircleAdapter.CommentListener clickListener;
    /**
     * Separate from the viewType parameter of onCreateViewHolder; used only to choose placeholder
     * text for an empty comment when it equals 4.
     */
    public final int viewType;

    public FriendCircleCommentAdapter(boolean showAll, int viewType) {
        this.showAll = showAll;
        this.viewType = viewType;
    }

    @NonNull
    @Override
    public FriendCircleCommonHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemFriendCommentBinding binding = ItemFriendCommentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new FriendCircleCommonHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull FriendCircleCommonHolder holder, final int position) {
        FriendCirlcleBean.UserFeedListBean.CommentListBean bean = comments.get(position);
        holder.binding.contentTv.setText(buildCommentText(bean));
        // LinkMovementMethod is what delivers taps to the ClickableSpans, and the transparent
        // highlight stops a tapped span from drawing a colored background.
        holder.binding.contentTv.setMovementMethod(LinkMovementMethod.getInstance());
        holder.binding.contentTv.setHighlightColor(Color.TRANSPARENT);
        holder.binding.contentTv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // While enabled is true, CommentSpan.onClick skips onCommentClick, so a span click
                // during the long press does not also open the comment.
                clickListener.enabled = true;
                // The position is read at press time rather than taken from the bind-time
                // parameter, so it stays correct after items shift.
                clickListener.onCommentReply(bean, holder.getBindingAdapterPosition(), "");
                // Keep the comment span click suppressed for a second after the long press
                holder.binding.contentTv.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        clickListener.enabled = false;
                    }
                }, 1000L);
                // Returning true consumes the long press.
                return true;
            }
        });

        holder.binding.llCommentContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onCommentClick(bean);
            }
        });
    }

    public final SpannableString buildCommentText(FriendCirlcleBean.UserFeedListBean.CommentListBean bean) {
        String commentStr = bean.getComment();

        // No target user means a plain comment; otherwise the text is the reply form naming both
        // users.
        if (bean.getToUserInfo() == null) {
            // Only an empty comment under viewType 4 is replaced by the placeholder string.
            if (TextUtils.isEmpty(commentStr) && viewType == 4) {
                commentStr = AppHolder.getString2(R.string.circle_12);
            }
            FriendCirlcleBean.UserFeedListBean.CommentListBean.UserInfoBeanX userInfo = bean.getUserInfo();
            List<FriendCircleAdapter.UserTag> users = new ArrayList<>();
            users.add(new FriendCircleAdapter.UserTag(userInfo.getUsername(), userInfo.getChatId(), userInfo.getUid(), userInfo.isAi()));
            // For username "Ann" and comment "hi" the text is "Ann : hi": the name span covers 0
            // to 3 and the comment span runs from 4 to the end.
            return createSpannableText(userInfo.getUsername() + " : " + commentStr, users, bean);
        } else {
            FriendCirlcleBean.UserFeedListBean.CommentListBean.UserInfoBeanX userInfo = bean.getUserInfo();
            FriendCirlcleBean.UserFeedListBean.CommentListBean.ToUserInfoBean toUser = bean.getToUserInfo();
            // Where each name lands depends on the formatted resource; createSpannableText finds
            // them by searching the result.
            String content = AppHolder.getFormattedString(R.string.circle_13, bean.getUserInfo().getUsername(), bean.getToUserInfo().getUsername(), commentStr);
            List<FriendCircleAdapter.UserTag> users = new ArrayList<>();
            users.add(new FriendCircleAdapter.UserTag(userInfo.getUsername(), userInfo.getChatId(), userInfo.getUid(), userInfo.isAi()));
            users.add(new FriendCircleAdapter.UserTag(toUser.getUsername(), toUser.getChatId(), toUser.getUid(), toUser.isAi()));
            return createSpannableText(content, users, bean);
        }
    }

    /**
     * Each non-empty name is located with indexOf, so the span goes on its first occurrence in the
     * text. end keeps the end of the last name placed, and the comment span starts one character
     * past it; if every name is empty, end stays 0 and the comment span starts at 1.
     */
    public final SpannableString createSpannableText(String text, List<FriendCircleAdapter.UserTag> users, FriendCirlcleBean.UserFeedListBean.CommentListBean bean) {
        SpannableString spannableString = new SpannableString(text);
        int end = 0;
        for (int i = 0; i < users.size(); i++) {
            FriendCircleAdapter.UserTag user = users.get(i);
            String userName = user.getName();
            if (!TextUtils.isEmpty(userName)) {
                int start = text.indexOf(userName);
                end = start + userName.length();
                spannableString.setSpan(new UserSpan(user, clickListener), start, end,  Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        // Inclusive start lets text inserted at the span's start join the comment span.
        spannableString.setSpan(new CommentSpan(bean, clickListener), end + 1, text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    @Override
    public int getItemCount() {
        if (showAll) {
            return comments.size();
        } else {
            // Twenty comments with showAll false show as six rows; three show as three.
            return Math.min(comments.size(), 6);
        }
    }

    /**
     * Appends to the existing comments instead of replacing them, then rebinds every row.
     */
    public void addComments(List<FriendCirlcleBean.UserFeedListBean.CommentListBean> comments) {
        this.comments.addAll(comments);
        notifyDataSetChanged();
    }

    public void setClickListener(FriendCircleAdapter.CommentListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Mention span: no underline, a fixed color, and a click reports the tagged user; a null
     * listener makes the click do nothing.
     */
    public static class UserSpan extends ClickableSpan {
        public final FriendCircleAdapter.UserTag user;
        public final FriendCircleAdapter.CommentListener clickListener;

        public UserSpan(FriendCircleAdapter.UserTag user, FriendCircleAdapter.CommentListener listener) {
            this.user = user;
            this.clickListener = listener;
        }

        @Override
        public void onClick(@NonNull View widget) {
            if (clickListener == null) {
                return;
            }
            clickListener.onCommentMentionClick(user);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
            ds.setColor(Color.parseColor("#576B95"));
        }
    }

    public static class CommentSpan extends ClickableSpan {

        public final FriendCircleAdapter.CommentListener clickListener;
        public final FriendCirlcleBean.UserFeedListBean.CommentListBean comment;

        public CommentSpan(FriendCirlcleBean.UserFeedListBean.CommentListBean bean, FriendCircleAdapter.CommentListener listener) {
            this.comment = bean;
            this.clickListener = listener;
        }

        @Override
        public void onClick(@NonNull View widget) {
            // Fires only with a listener present and outside the one-second window after a long
            // press.
            if (clickListener != null && !clickListener.enabled) {
                clickListener.onCommentClick(comment);
            }
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            // super sets the paint to the TextView's link color and underlines it; only the
            // underline is undone, so comment text keeps the link color.
            ds.setUnderlineText(false);
        }
    }

    public static class FriendCircleCommonHolder extends RecyclerView.ViewHolder {
        public ItemFriendCommentBinding binding;

        public FriendCircleCommonHolder(@NonNull ItemFriendCommentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
