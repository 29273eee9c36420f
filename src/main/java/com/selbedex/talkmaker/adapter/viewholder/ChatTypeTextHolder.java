/*
 * Binds a plain text message bubble. The body is parsed into MsgBodyText for the text. Text colour
 * and bubble background depend on two things: whether SessionHelper counts the sender uid as a
 * system uid (the "me" style), and whether the item has firstTextBg set (the "top" variant). The
 * font size comes from AppSettings on each bind. Tap and long-press go to the adapter, which
 * selects the row in screenshot mode.
 */
package com.selbedex.talkmaker.adapter.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.adapter.ChatMessageAdapter;
import com.selbedex.talkmaker.databinding.ItemMsgCommonBinding;
import com.selbedex.talkmaker.databinding.ItemMsgTypeTextBinding;
import com.selbedex.talkmaker.db.ItemMessage;
import com.selbedex.talkmaker.db.MsgBodyText;

import unnamed.AppSettings;
import unnamed.GsonProvider;
import unnamed.SessionHelper;

public class ChatTypeTextHolder extends ChatBaseHolder<ItemMsgTypeTextBinding> {

    public ChatTypeTextHolder(ChatMessageAdapter adapter,
                              @Nullable ItemMsgCommonBinding bindingCommon,
                              @NonNull ItemMsgTypeTextBinding binding) {
        super(adapter, bindingCommon, binding);
    }

    @Override
    public void bindContent(int position, ItemMessage item) {
        // A null parse result leaves the text from the view's previous bind, while style and
        // listeners are still applied.
        MsgBodyText bodyText = GsonProvider.getGson().fromJson(item.msgBody, MsgBodyText.class);
        if (bodyText != null) {
            binding.textView.setText(bodyText.text);
        }

        // Each of the four branches sets both the colour and the background. A recycled view
        // therefore never keeps the previous row's bubble style.
        if (SessionHelper.isSystemUid(item.senderUid)) {
            binding.textView.setTextColor(this.contextRef.get().getColor(R.color.BubbleTextMe));
            // firstTextBg picks the "_top" drawable variant of the same side.
            if (item.firstTextBg) {
                binding.textView.setBackgroundResource(R.drawable.bg_item_chat_text_me_top);
            } else {
                binding.textView.setBackgroundResource(R.drawable.bg_item_chat_text_me);
            }
        } else {
            binding.textView.setTextColor(this.contextRef.get().getColor(R.color.BubbleTextOther));
            if (item.firstTextBg) {
                binding.textView.setBackgroundResource(R.drawable.bg_item_chat_text_other_top);
            } else {
                binding.textView.setBackgroundResource(R.drawable.bg_item_chat_text_other);
            }
        }

        // setTextSize(float) reads the value in sp. Applying it on each bind lets a changed
        // setting show when rows are rebound.
        binding.textView.setTextSize(AppSettings.getInstance().getModeValue());

        binding.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (adapter.isScreenshotMode()) {
                    adapter.selectToPosition(getBindingAdapterPosition());
                } else {
                    adapter.dispatchAction(view, getBindingAdapterPosition(), 1);
                }
            }
        });

        binding.textView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // In screenshot mode the long press is consumed without dispatching, and returning
                // true stops a click from following.
                if (adapter.isScreenshotMode()) {
                    return true;
                }
                adapter.dispatchClick(view, getBindingAdapterPosition(), 1);
                return true;
            }
        });
    }

}
