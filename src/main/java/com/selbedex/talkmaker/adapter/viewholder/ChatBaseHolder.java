/*
 * Binds the parts shared by every chat row and hands the message-specific part to a subclass.
 * bindMessage first runs bindCommonFields, which applies the screenshot-mode mask. When a common
 * wrapper layout exists, bindCommonFields also fills the avatar, nickname, layout direction,
 * failure flag, time bubble and unread marker. bindMessage then calls the subclass's bindContent.
 * Taps are forwarded to the ChatMessageAdapter with an integer action code and the holder's
 * position at tap time, and most handlers check adapter.isScreenshotMode() when the tap happens.
 */
package com.selbedex.talkmaker.adapter.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.adapter.ChatMessageAdapter;
import com.selbedex.talkmaker.databinding.ItemMsgCommonBinding;
import com.selbedex.talkmaker.db.ItemMessage;
import com.selbedex.talkmaker.util.GlideSuperRoundTransform;
import com.selbedex.talkmaker.util.Utils;

import java.lang.ref.WeakReference;

import unnamed.AppHolder;
import unnamed.Base64Decoder;
import unnamed.ThemeUtils;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import unnamed.SessionHelper;
import unnamed.DensityUtil;

/**
 * V is the binding of the type-specific content, while the optional common binding supplies the
 * shared avatar, nickname, time and flag views.
 */
public abstract class ChatBaseHolder<V extends ViewBinding> extends RecyclerView.ViewHolder {
    public V binding;
    public ItemMsgCommonBinding commonBinding;
    public final boolean darkTheme;

    public ChatMessageAdapter adapter;
    public WeakReference<Context> contextRef;

    public ChatBaseHolder(ChatMessageAdapter adapter, @Nullable ItemMsgCommonBinding commonBinding, @NonNull V binding) {
        // The itemView is the common wrapper's root when one is given, otherwise the content root,
        // and later code checks commonBinding for null to know which case applies.
        super(commonBinding == null ? binding.getRoot() : commonBinding.getRoot());
        this.adapter = adapter;
        this.commonBinding = commonBinding;
        this.binding = binding;
        contextRef = new WeakReference<>(this.binding.getRoot().getContext());
        // Read once and kept final, so a holder keeps the night-mode value it was created with for
        // all of its later binds.
        darkTheme = ThemeUtils.isNightModeEnabled();
    }

    public abstract void bindContent(int position, ItemMessage message);

    public void bindMessage(int position, ItemMessage message) {
        // A null message leaves the row exactly as it was, with neither common fields nor content
        // rebound.
        if (message == null) {
            return;
        }
        bindCommonFields(position, message);
        bindContent(position, message);
    }

    public final void bindCommonFields(final int position, ItemMessage message) {

        // Without a common wrapper only the screenshot mask is handled, on the content root, and
        // every shared view below is skipped.
        if (commonBinding == null) {
            //不为空，才绑定。
            if (adapter.isScreenshotMode()) {
                // The foreground is cleared explicitly because a recycled row may still carry the
                // mask from an earlier bind.
                if (message.screenshotSelected) {
                    binding.getRoot().setForeground(null);
                } else {
                    int mask = Color.parseColor("#26000000");
                    ColorDrawable colorDrawable = new ColorDrawable(mask);
                    binding.getRoot().setForeground(colorDrawable);
                }
            } else {
                binding.getRoot().setForeground(null);
            }
            return;
        }
        // 截屏模式下，未选中的消息加遮罩
        if (adapter.isScreenshotMode()) {
            if (message.screenshotSelected) {
                commonBinding.getRoot().setForeground(null);
            } else {
                int mask = Color.parseColor("#26000000");
                ColorDrawable colorDrawable = new ColorDrawable(mask);
                commonBinding.getRoot().setForeground(colorDrawable);
            }
        } else {
            commonBinding.getRoot().setForeground(null);
        }
        commonBinding.ivAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 截屏模式不响应
                if (adapter.isScreenshotMode()) {
                    return;
                }
                // getBindingAdapterPosition() is read at tap time rather than using the bound
                // position, so it follows moves made since binding. Avatar taps send action code
                // 2.
                adapter.dispatchAction(view, getBindingAdapterPosition(), 2);
            }
        });

        commonBinding.tvTimeBubble.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 截屏模式也可以响应
                adapter.dispatchAction(view, getBindingAdapterPosition(), 3);
            }
        });

        commonBinding.containerLayout.setLayoutDirection(SessionHelper.isSystemUid(message.senderUid) ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);

        commonBinding.ivAvatar.setVisibility(message.avatarStatus);
        // The nickname follows the avatar only when avatarStatus is VISIBLE, so an INVISIBLE
        // avatar still gives a GONE nickname that takes no space.
        int nicknameVisible = message.avatarStatus == View.VISIBLE ? View.VISIBLE : View.GONE;
        commonBinding.tvNickname.setVisibility(nicknameVisible);
        int roundPx = DensityUtil.dpToPx(18.0F);

        // An inline iconBase64 takes priority, and faceURL is loaded through Glide only when it is
        // empty.
        if (TextUtils.isEmpty(message.iconBase64)) {
            if(contextRef.get()!=null){
                if (TextUtils.isEmpty(message.faceURL)) {
                    // The fallback is written back into the message object, so later binds of the
                    // same message see a non-empty faceURL.
                    message.faceURL= "https://cdn.example/picture/talk_head.png";
                }
                // CenterCrop runs before the rounding transform, so the image is cropped to the
                // view first and its corners are rounded afterwards.
                Glide.with(contextRef.get())
                        .load(message.faceURL)
                        .transform(new CenterCrop(), new GlideSuperRoundTransform(roundPx))
                        .into(commonBinding.ivAvatar);
            }

        } else {
            RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(contextRef.get().getResources(), Base64Decoder.decode(message.iconBase64));
            roundedBitmapDrawable.setCornerRadius(roundPx);
            commonBinding.ivAvatar.setImageDrawable(roundedBitmapDrawable);
        }
        commonBinding.tvNickname.setText(message.nickName);
        if (message.sendFailFlag) {
            // The time-bubble block below sets the final visibility, so this GONE survives only
            // when timeBubble is empty and timeFlag is false.
            commonBinding.tvTimeBubble.setVisibility(View.GONE);
            commonBinding.ivFailFlag.setVisibility(View.VISIBLE);
        } else {
            commonBinding.tvTimeBubble.setVisibility(View.VISIBLE);
            commonBinding.ivFailFlag.setVisibility(View.GONE);
        }

        // A preset timeBubble string is shown as is. Otherwise the timestamp is formatted with the
        // pattern from R.string.base_time_hm, but only when timeFlag is set.
        if (TextUtils.isEmpty(message.timeBubble)) {// 如果 timeFlag 为false ,那么不显示。
            if (message.timeFlag) {
                String timeStr = Utils.formatTime(message.timestamp, AppHolder.getString2(R.string.base_time_hm), "00:00");
                commonBinding.tvTimeBubble.setText(timeStr);
                commonBinding.tvTimeBubble.setVisibility(View.VISIBLE);
            } else {
                // The text is cleared as well as hidden so a recycled view carries no stale time.
                commonBinding.tvTimeBubble.setText("");
                commonBinding.tvTimeBubble.setVisibility(View.GONE);
            }

        } else {
            commonBinding.tvTimeBubble.setText(message.timeBubble);
            commonBinding.tvTimeBubble.setVisibility(View.VISIBLE);
        }

        if (message.unreadFlag) {
            commonBinding.tvUnreadFlag.setVisibility(View.VISIBLE);
        } else {
            commonBinding.tvUnreadFlag.setVisibility(View.GONE);
        }
    }

    public interface ItemActionListener {
        void onAction(View view, int position, int action);
    }


}
