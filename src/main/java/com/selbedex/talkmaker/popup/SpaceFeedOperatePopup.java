/*
 * Generic popup that offers one action, delete, for an item of type T. The caller sets the item
 * with setItem and a listener with setListener, and tapping tvDelete calls onOperate with that
 * item and which set to 0. It slides in from and out to the right over 350 ms. Three static flags
 * shared by every instance set mirroring, outside touches and anchoring on each show.
 */
package com.selbedex.talkmaker.popup;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;

import androidx.annotation.NonNull;

import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.databinding.PopupSpaceFeedOperateBinding;

import razerdp.basepopup.BasePopupWindow;

public class SpaceFeedOperatePopup<T> extends BasePopupWindow {

    private PopupSpaceFeedOperateBinding binding;

    /**
     * Static like reversed and anchorEnabled below, and read in showPopupWindow, so a change
     * applies to every instance at its next show.
     */
    public static boolean popupFlag;

    public static boolean reversed;

    public static boolean anchorEnabled;

    private T item;

    private ItemOperateListener<T> listener;

    public SpaceFeedOperatePopup(Context context) {
        super(context);
        setContentView(R.layout.popup_space_feed_operate);
        setBackgroundColor(0);
    }

    @Override
    public Animation onCreateDismissAnimation() {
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
    public void onViewCreated(@NonNull View view) {
        // Runs during setContentView in the constructor. The click handler reads listener and item
        // at tap time, so both can be set after construction, and an item that was never set is
        // passed as null.
        binding = PopupSpaceFeedOperateBinding.bind(view);

        binding.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 0 is the only which value sent, since delete is the only action wired.
                if (listener != null)
                    listener.onOperate(item, 0);
            }
        });

    }

    public void setItem(T item) {
        this.item = item;
    }

    @Override
    public void showPopupWindow(View anchorView) {
        setAutoMirrorEnable(popupFlag);
        if (reversed) {
            setOutSideTouchable(true);
            setOutSideDismiss(false);
        } else {
            setOutSideDismiss(true);
            setOutSideTouchable(false);
        }
        // With anchorEnabled false, the anchor is cleared, though the view is still passed on to
        // super.showPopupWindow.
        setAnchorView(anchorEnabled ? anchorView : null);
        super.showPopupWindow(anchorView);
    }

    public void setListener(ItemOperateListener<T> listener) {
        this.listener = listener;
    }

    public interface ItemOperateListener<T> {
        void onOperate(T item, int which);
    }

}
