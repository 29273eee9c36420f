/*
 * Handles a tap in the comment menu built by showCommentMenu. It closes the dialog, then either
 * deletes the comment or opens an edit dialog. The fragment, the comment and both list indexes are
 * captured at construction so the callback acts on the right row.
 */
package com.selbedex.talkmaker.fragment;

import com.selbedex.sdk.ui.dialog.base.BaseDialogFragment;
import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.bean.UserTypeMenuBean;

import unnamed.ItemClickListener;

public class CommentMenuListener implements ItemClickListener<UserTypeMenuBean> {

    public final TabFriendCircleFragment fragment;
    public final com.selbedex.talkmaker.bean.FriendCirlcleBean.UserFeedListBean.CommentListBean comment;
    public final int commentIndex;
    public final int feedIndex;
    public final String uniqueId;

    public CommentMenuListener(TabFriendCircleFragment fragment, com.selbedex.talkmaker.bean.FriendCirlcleBean.UserFeedListBean.CommentListBean comment, int commentIndex, int feedIndex, String uniqueId) {
        this.fragment = fragment;
        this.comment = comment;
        this.commentIndex = commentIndex;
        this.feedIndex = feedIndex;
        this.uniqueId = uniqueId;
    }

    @Override
    public void onItemClick(BaseDialogFragment dialog, int position, UserTypeMenuBean data) {
        dialog.dismissAllowingStateLoss();
        // Type 1 is the delete entry; every other type, including 2 for modify, falls to the edit
        // branch.
        if (data.menuType == 1) {
            fragment.deleteComment(comment, commentIndex, feedIndex, uniqueId);
        } else {
            // The dialog starts filled with the current comment text and hides person selection;
            // its submit goes through CommentInputCallback back to modifyComment.
            fragment.showCommentInputDialog(false, "", fragment.getString(R.string.reply_user_name, comment.getUserInfo().getUsername()), comment.getComment(), new CommentInputCallback(this));
        }
    }

}
