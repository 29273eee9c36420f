/*
 * Binds a system-notice row. The body JSON is parsed into MsgBodySystem and its text is shown in
 * tvText. Tap and long-press on that text go to the adapter, which in screenshot mode selects the
 * row instead of dispatching.
 */
package com.selbedex.talkmaker.adapter.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selbedex.talkmaker.adapter.ChatMessageAdapter;
import com.selbedex.talkmaker.databinding.ItemMsgCommonBinding;
import com.selbedex.talkmaker.databinding.ItemMsgTypeSystemBinding;
import com.selbedex.talkmaker.db.ItemMessage;
import com.selbedex.talkmaker.db.MsgBodySystem;

import unnamed.GsonProvider;

public class ChatTypeSystemHolder extends ChatBaseHolder<ItemMsgTypeSystemBinding> {

    public ChatTypeSystemHolder(ChatMessageAdapter adapter,
                                @Nullable ItemMsgCommonBinding bindingCommon,
                                @NonNull ItemMsgTypeSystemBinding binding) {
        super(adapter, bindingCommon, binding);
    }

    @Override
    public void bindContent(int position, ItemMessage item) {
        // If Gson yields null, tvText keeps the text from its previous bind, but the listeners
        // below are still set.
        MsgBodySystem bodySystem = GsonProvider.getGson().fromJson(item.msgBody, MsgBodySystem.class);
        if (bodySystem != null) {
            binding.tvText.setText(bodySystem.text);
        }

        // The position is read at click time, so it stays correct after the list changes.
        binding.tvText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (adapter.isScreenshotMode()) {
                    adapter.selectToPosition(getBindingAdapterPosition());
                } else {
                    adapter.dispatchAction(view, getBindingAdapterPosition(), 1);
                }
            }
        });

        binding.tvText.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // In screenshot mode the long press is consumed without dispatching, and returning
                // true stops a click from also firing.
                if (adapter.isScreenshotMode()) {
                    return true;
                }
                adapter.dispatchClick(view, getBindingAdapterPosition(), 1);
                return true;
            }
        });
    }

}
