/*
 * Shows a gift message as a bubble holding an image, its text and an optional intimacy line.
 * bindContent first sets colours and backgrounds by sender side. It then parses msgBody into a
 * MsgBodyGift to fill the image and texts. Finally it attaches tap and long-press handlers to the
 * bubble, whether or not parsing succeeded.
 */
package com.selbedex.talkmaker.adapter.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.adapter.ChatMessageAdapter;
import com.selbedex.talkmaker.databinding.ItemMsgCommonBinding;
import com.selbedex.talkmaker.databinding.ItemMsgTypeGiftBinding;
import com.selbedex.talkmaker.db.ItemMessage;
import com.selbedex.talkmaker.db.MsgBodyGift;

import unnamed.GsonProvider;
import unnamed.SessionHelper;

public class ChatTypeGiftHolder extends ChatBaseHolder<ItemMsgTypeGiftBinding> {

    public ChatTypeGiftHolder(ChatMessageAdapter adapter, @Nullable ItemMsgCommonBinding commonBinding, @NonNull ItemMsgTypeGiftBinding binding) {
        super(adapter,commonBinding, binding);
    }

    @Override
    public void bindContent(int position, ItemMessage message) {
        // Sender side comes from SessionHelper.isSystemUid, as in the base class. firstTextBg
        // picks the _top bubble background, and the image background switches between right and
        // left variants.
        boolean sendByMe = SessionHelper.isSystemUid(message.senderUid);
        if (sendByMe) {
            binding.tvGiftText.setTextColor(contextRef.get().getColor(R.color.BubbleTextMe));
            binding.tvGiftExt.setTextColor(contextRef.get().getColor(R.color.color_222222_60));
            if (message.firstTextBg) {
                binding.giftLayout.setBackgroundResource(R.drawable.bg_item_chat_text_me_top);
            } else {
                binding.giftLayout.setBackgroundResource(R.drawable.bg_item_chat_text_me);
            }
            binding.ivImage.setBackgroundResource(R.drawable.bg_gift_right);
        } else {
            binding.tvGiftText.setTextColor(contextRef.get().getColor(R.color.BubbleTextOther));
            binding.tvGiftExt.setTextColor(contextRef.get().getColor(R.color.Des));
            if (message.firstTextBg) {
                binding.giftLayout.setBackgroundResource(R.drawable.bg_item_chat_text_other_top);
            } else {
                binding.giftLayout.setBackgroundResource(R.drawable.bg_item_chat_text_other);
            }
            binding.ivImage.setBackgroundResource(R.drawable.bg_gift_left);
        }

        // Gson yields null for a null or empty body, and then only the styling above and the
        // listeners below apply.
        MsgBodyGift msgBodyGift = GsonProvider.getGson().fromJson(message.msgBody, MsgBodyGift.class);

        if (msgBodyGift != null) {
            // The image and intimacy line are updated only while the Context is reachable, but the
            // gift text below is set either way.
            if(contextRef.get()!=null){
                Glide.with(contextRef.get()).load(msgBodyGift.imageUrl).into(binding.ivImage);
                // The intimacy line shows only when the value is positive.
                binding.tvGiftExt.setVisibility(msgBodyGift.intimacy > 0 ? View.VISIBLE : View.GONE);
                // Formatting runs only for positive values. For example, intimacy 5 is passed to
                // gift_msg_des as its format argument, while zero or less leaves the now hidden
                // view's old text.
                if (msgBodyGift.intimacy >0){
                    binding.tvGiftExt.setText(contextRef.get().getString(R.string.gift_msg_des, msgBodyGift.intimacy));
                }
            }
            binding.tvGiftText.setText(msgBodyGift.text);
        }
        // Taps anywhere on the bubble select the row in screenshot mode and otherwise send action
        // code 1 with the position read at tap time.
        binding.giftLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(adapter.isScreenshotMode()){
                    // 在截屏模式 中被点击，那么就是选中
                    adapter.selectToPosition(getBindingAdapterPosition());
                    return;
                }
                adapter.dispatchAction(view, getBindingAdapterPosition(), 1);
            }
        });
        // The long press is always consumed; outside screenshot mode it goes to dispatchClick with
        // code 1.
        binding.giftLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if(adapter.isScreenshotMode()){
                    return true;
                }
                adapter.dispatchClick(view, getBindingAdapterPosition(), 1);
                return true;
            }
        });
    }
}
