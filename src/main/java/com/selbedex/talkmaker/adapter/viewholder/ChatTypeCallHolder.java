/*
 * Shows a call record as a one-line text bubble with a leading icon. bindContent parses msgBody
 * into a MsgBodyCall and picks a label and icon from mediaType, using one of two tables chosen by
 * platformLocal. It then styles the bubble by sender side and wires tap and long-press handlers to
 * the adapter.
 */
package com.selbedex.talkmaker.adapter.viewholder;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.adapter.ChatMessageAdapter;
import com.selbedex.talkmaker.databinding.ItemMsgCommonBinding;
import com.selbedex.talkmaker.databinding.ItemMsgTypeTextBinding;
import com.selbedex.talkmaker.db.ItemMessage;
import com.selbedex.talkmaker.db.MsgBodyCall;

import unnamed.AppHolder;
import unnamed.GsonProvider;
import unnamed.SessionHelper;
import unnamed.AppSettings;

public class ChatTypeCallHolder extends ChatBaseHolder<ItemMsgTypeTextBinding> {

    public ChatTypeCallHolder(ChatMessageAdapter adapter, @Nullable ItemMsgCommonBinding commonBinding, @NonNull ItemMsgTypeTextBinding binding) {
        super(adapter, commonBinding, binding);
    }

    @Override
    public void bindContent(int position, ItemMessage message) {
        // Gson returns null for a null or empty msgBody, and the check below turns that into a
        // return before any view is touched.
        MsgBodyCall msgBodyCall = GsonProvider.getGson().fromJson(message.msgBody, MsgBodyCall.class);
        boolean sendByMe = SessionHelper.isSystemUid(message.senderUid);
        if (msgBodyCall == null) {
            return;
        }
        String text;
        // Zero means no icon; it stays zero in the default branches, so no compound drawable is
        // set for them.
        int dr = 0;
        // TextUtils.equals accepts null, so a missing platformLocal simply selects the second
        // table.
        boolean isIosApp = TextUtils.equals("iOS", message.platformLocal);

        // In this table the icons do not depend on sender or theme. Cases 1, 2 and 5 show the
        // duration from getTimeStr, cases 3 and 6 show chat_57, cases 4 and 7 show chat_56, and
        // any other value shows the body's own text.
        if (isIosApp) {
            switch (msgBodyCall.mediaType) {
                case 1:
                    text = msgBodyCall.getTimeStr();
                    dr = R.drawable.ic_media_audio;
                    break;
                case 2:
                    text = msgBodyCall.getTimeStr();
                    dr = R.drawable.ic_media_call;
                    break;
                case 3:
                    text = AppHolder.getString2(R.string.chat_57);
                    dr = R.drawable.ic_media_call_x;
                    break;
                case 4:
                    text = AppHolder.getString2(R.string.chat_56);
                    dr = R.drawable.ic_media_call_x;
                    break;
                case 5:
                    text = msgBodyCall.getTimeStr();
                    dr = R.drawable.ic_media_video;
                    break;
                case 6:
                    text = AppHolder.getString2(R.string.chat_57);
                    dr = R.drawable.ic_media_video_x;
                    break;
                case 7:
                    text = AppHolder.getString2(R.string.chat_56);
                    dr = R.drawable.ic_media_video_x;
                    break;
                default:
                    text = msgBodyCall.text;
                    break;
            }
        } else {
            // This table has no case 2 or 5, so those values show msgBodyCall.text with no icon.
            // Duration cases 1, 8 and 9 use a white icon only for messages from others in dark
            // theme. For example, mediaType 8 received in dark theme gives ic_media_call_white,
            // while the same message sent by this side gives ic_media_call.
            switch (msgBodyCall.mediaType) {
                case 1:
                    text = msgBodyCall.getTimeStr();
                    dr = (sendByMe || !darkTheme) ? R.drawable.ic_media_audio :R.drawable.ic_media_audio_white;
                    break;
                case 3:
                    text = AppHolder.getString2(R.string.chat_57);
                    dr = R.drawable.ic_media_call_x;
                    break;
                case 4:
                    text = AppHolder.getString2(R.string.chat_56);
                    dr = R.drawable.ic_media_call_x;
                    break;
                case 6:
                    text = AppHolder.getString2(R.string.chat_57);
                    dr = R.drawable.ic_media_video_x;
                    break;
                case 7:
                    text = AppHolder.getString2(R.string.chat_56);
                    dr = R.drawable.ic_media_video_x;
                    break;
                case 8:
                    text = msgBodyCall.getTimeStr();
                    dr = (sendByMe || !darkTheme) ? R.drawable.ic_media_call : R.drawable.ic_media_call_white;
                    break;
                case 9:
                    text = msgBodyCall.getTimeStr();
                    dr = (sendByMe || !darkTheme) ? R.drawable.ic_media_video : R.drawable.ic_media_video_white;
                    break;
                default:
                    text = msgBodyCall.text;
                    break;
            }
        }


        // The size comes from the global AppSettings mode value, in the default sp unit of
        // setTextSize(float), and is reapplied on every bind.
        binding.textView.setTextSize(AppSettings.getInstance().getModeValue());
        binding.textView.setText(text);
        binding.textView.setMaxLines(1);
        // Single line, vertically centred beside the leading icon.
        binding.textView.setGravity(Gravity.CENTER_VERTICAL);
        if (this.contextRef.get() != null && dr != 0) {
            Drawable drawable = ResourcesCompat.getDrawable(contextRef.get().getResources(), dr, contextRef.get().getTheme());
            // The intrinsic-bounds variant sizes the icon from the drawable itself, so no bounds
            // need to be set first.
            binding.textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }

        // The same sender test that the base class uses for layout direction picks the text colour
        // and bubble here, and firstTextBg selects the _top variant of each background.
        if (sendByMe) {
            binding.textView.setTextColor(contextRef.get().getColor(R.color.BubbleTextMe));
            if (message.firstTextBg) {
                binding.textView.setBackgroundResource(R.drawable.bg_item_chat_text_me_top);
            } else {
                binding.textView.setBackgroundResource(R.drawable.bg_item_chat_text_me);
            }
        } else {
            binding.textView.setTextColor(contextRef.get().getColor(R.color.BubbleTextOther));
            if (message.firstTextBg) {
                binding.textView.setBackgroundResource(R.drawable.bg_item_chat_text_other_top);
            } else {
                binding.textView.setBackgroundResource(R.drawable.bg_item_chat_text_other);
            }
        }


        binding.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (adapter.isScreenshotMode()) {
                    // 在截屏模式 中被点击，那么就是选中
                    adapter.selectToPosition(getBindingAdapterPosition());
                    return;
                }
                // Outside screenshot mode a tap sends action code 1 with the position read at tap
                // time.
                adapter.dispatchAction(view, getBindingAdapterPosition(), 1);
            }
        });

        // Returning true in both branches consumes the long press so no ordinary click follows; in
        // screenshot mode it does nothing else.
        binding.textView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (adapter.isScreenshotMode()) {
                    return true;
                }
                adapter.dispatchClick(view, getBindingAdapterPosition(), 1);
                return true;
            }
        });
    }
}
