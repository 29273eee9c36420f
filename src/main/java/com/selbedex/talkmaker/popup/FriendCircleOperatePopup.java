/*
 * Popup of feed actions that slides in from the right edge over 350 ms and leaves the same way.
 * bindFeed stores a feed, works out whether the current user already liked it and sets the like
 * button's text. The three buttons then pass that feed to OperateListener. Before each show,
 * showPopupWindow reads three static flags shared by every instance to set mirroring,
 * outside-touch behavior and anchoring.
 */
package com.selbedex.talkmaker.popup;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;

import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.bean.FriendCirlcleBean;
import com.selbedex.talkmaker.databinding.PopupFriendCircleOperateBinding;

import razerdp.basepopup.BasePopupWindow;

import unnamed.AppConfig;

public class FriendCircleOperatePopup extends BasePopupWindow {

    private PopupFriendCircleOperateBinding binding;
    /**
     * Static, so a change reaches every instance at its next showPopupWindow, where it is passed
     * to setAutoMirrorEnable.
     */
    public static boolean showLikeButton;
    private FriendCirlcleBean.UserFeedListBean feedBean;

    public static boolean reversed;

    public static boolean anchorEnabled;

    private OperateListener listener;

    public FriendCircleOperatePopup(Context context) {
        super(context);
        setContentView(R.layout.popup_friend_circle_operate);
        setBackgroundColor(0);
        // binding is ready here because onViewCreated runs during setContentView. The comment
        // button goes to onShareClick and the delete button to onCommentClick, which call
        // onComment and onDelete.
        binding.tvLikeFriendCirclePopup.setOnClickListener(this::onLikeClick);
        binding.tvCommentFriendCirclePopup.setOnClickListener(this::onShareClick);
        binding.tvDeleteFriendCirclePopup.setOnClickListener(this::onCommentClick);
    }

    /**
     * Holds the like state from the last bindFeed. A tap reports this state without flipping it,
     * so the flag and the button text change only when bindFeed runs again.
     */
    private boolean liked = false;

    private void onLikeClick(View view) {
        if (listener != null) {
            listener.onLike(feedBean, liked);
        }
    }

    @Override
    public Animation onCreateDismissAnimation() {
        // Offsets are fractions of the parent width, so moving from 0 to 1 slides the popup one
        // full width to the right.
        TranslateAnimation s = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_PARENT, 1f,
                Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_PARENT, 0f
        );
        s.setInterpolator(new DecelerateInterpolator());
        s.setDuration(350);

        return s;
    }

    @Override
    public Animation onCreateShowAnimation() {

        TranslateAnimation s = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 1f,
                Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_PARENT, 0f
        );
        s.setInterpolator(new DecelerateInterpolator());
        s.setDuration(350);

        return s;
    }

    @Override
    public void onViewCreated(View view) {
        binding = PopupFriendCircleOperateBinding.bind(view);
    }

    public final void onShareClick(View view) {
        if (listener != null) {
            listener.onComment(feedBean);
        }
    }


    @Override
    public void showPopupWindow(View anchorView) {
        setAutoMirrorEnable(showLikeButton);
        // When reversed, touches outside reach the views beneath and do not dismiss the popup.
        // Otherwise, a touch outside dismisses it and is not passed through.
        if (reversed) {
            setOutSideTouchable(true);
            setOutSideDismiss(false);
        } else {
            setOutSideDismiss(true);
            setOutSideTouchable(false);
        }
        // With anchorEnabled false, the anchor is cleared, but the view is still handed to
        // super.showPopupWindow.
        setAnchorView(anchorEnabled ? anchorView : null);
        super.showPopupWindow(anchorView);
    }

    public final void onCommentClick(View view) {
        if (listener != null) {
            listener.onDelete(feedBean);
        }
    }

    public void setListener(final OperateListener listener) {
        this.listener = listener;
    }

    /**
     * Must run before any tap, since it sets both feedBean and liked. For example, a digg list
     * holding the current user's id sets liked to true and shows like_cancel, while an empty list
     * leaves it false and shows like.
     */
    public void bindFeed(final FriendCirlcleBean.UserFeedListBean feedBean) {
        this.feedBean = feedBean;

        liked = false;
        for (FriendCirlcleBean.UserFeedListBean.DiggListBean diggListBean : feedBean.getDiggList()) {

            if (diggListBean.getUid().equals(AppConfig.getInstance().getUserId())) {
                liked = true;
            }
        }

        binding.tvLikeFriendCirclePopup.setText(liked ? getContext().getString(R.string.like_cancel) : getContext().getString(R.string.like));
    }

    public interface OperateListener {
        void onComment(FriendCirlcleBean.UserFeedListBean feedListBean);

        void onLike(FriendCirlcleBean.UserFeedListBean feedListBean, boolean liked);

        void onDelete(FriendCirlcleBean.UserFeedListBean feedListBean);
    }
}
