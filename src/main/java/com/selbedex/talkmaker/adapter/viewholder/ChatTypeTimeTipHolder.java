/*
 * Renders a time-divider row using the system-message layout. The body is parsed into
 * MsgBodyTimeTip, and its time is formatted with the pattern held in the string resource
 * base_time_ymdeeee, in the device's default locale. The text is shown with a leading icon. Tap
 * and long-press are routed to the adapter as in the other holders, but only when the body parses.
 */
package com.selbedex.talkmaker.adapter.viewholder;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.adapter.ChatMessageAdapter;
import com.selbedex.talkmaker.databinding.ItemMsgCommonBinding;
import com.selbedex.talkmaker.databinding.ItemMsgTypeSystemBinding;
import com.selbedex.talkmaker.db.ItemMessage;
import com.selbedex.talkmaker.db.MsgBodyTimeTip;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import unnamed.AppHolder;
import unnamed.GsonProvider;

public class ChatTypeTimeTipHolder extends ChatBaseHolder<ItemMsgTypeSystemBinding> {

    public ChatTypeTimeTipHolder(ChatMessageAdapter adapter,
                                 @Nullable ItemMsgCommonBinding bindingCommon,
                                 @NonNull ItemMsgTypeSystemBinding binding) {
        super(adapter, bindingCommon, binding);
    }

    @Override
    public void bindContent(int position, ItemMessage item) {
        MsgBodyTimeTip msgBody = GsonProvider.getGson().fromJson(item.msgBody, MsgBodyTimeTip.class);
        if (msgBody != null) {
            // A new SimpleDateFormat is built on each bind from a resource pattern and the default
            // locale, so the text follows the device language.
            DateFormat format = new SimpleDateFormat(AppHolder.getString2(R.string.base_time_ymdeeee), Locale.getDefault());
            // Date(long) treats time as milliseconds since the epoch, and the format applies the
            // default time zone.
            Date time = new Date(msgBody.time);
            binding.tvText.setText(format.format(time));

            // Without a context the icon step is skipped, and tvText keeps the compound drawables
            // from its previous bind.
            if (this.contextRef.get() != null) {
                Drawable drawable = ResourcesCompat.getDrawable(this.contextRef.get().getResources(), R.drawable.ic_msg_time_res, this.contextRef.get().getTheme());
                // The icon is drawn at its own intrinsic size on the left of the text, with no
                // other sides set.
                binding.tvText.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            }

            // These listeners sit inside the null check. A body that fails to parse leaves tvText
            // with whatever listeners an earlier bind set.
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
                    // In screenshot mode the long press is consumed without dispatching, and
                    // returning true stops a click from also firing.
                    if (adapter.isScreenshotMode()) {
                        return true;
                    }
                    adapter.dispatchClick(view, getBindingAdapterPosition(), 1);
                    return true;
                }
            });
        }

    }

}
