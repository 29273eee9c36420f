/*
 * Shows a sticker image at a size scaled by the app's scale setting. bindContent resizes the image
 * view and parses msgBody into a MsgBodyImage. Only when parsing succeeds does it load the image
 * with rounded corners and attach tap and long-press handlers.
 */
package com.selbedex.talkmaker.adapter.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.selbedex.talkmaker.adapter.ChatMessageAdapter;
import com.selbedex.talkmaker.databinding.ItemMsgCommonBinding;
import com.selbedex.talkmaker.databinding.ItemMsgTypeEmojiBinding;
import com.selbedex.talkmaker.db.ItemMessage;
import com.selbedex.talkmaker.db.MsgBodyImage;
import com.selbedex.talkmaker.util.GlideRoundTransform;

import unnamed.GsonProvider;
import unnamed.AppSettings;
import unnamed.DimensionUtils;

public class ChatTypeEmojiHolder extends ChatBaseHolder<ItemMsgTypeEmojiBinding> {

    public float density;
    /**
     * 120dp in pixels, computed once when the class loads; each holder multiplies it by the scale
     * setting.
     */
    public static final int IMAGE_SIZE = DimensionUtils.dpToPxInt(120);
    public int imageSizePx;
    public ChatTypeEmojiHolder(ChatMessageAdapter adapter,@Nullable ItemMsgCommonBinding commonBinding, @NonNull ItemMsgTypeEmojiBinding binding) {

        super(adapter,commonBinding, binding);
        density= AppSettings.getInstance().getScale();
        imageSizePx=(int) (IMAGE_SIZE *density);
    }

    @Override
    public void bindContent(int position, ItemMessage message) {
        density=AppSettings.getInstance().getScale();
        // Recomputed on every bind so a changed scale reaches recycled holders. For example, with
        // IMAGE_SIZE 360 and scale 1.5 the view becomes 540 pixels square.
        imageSizePx=(int) (IMAGE_SIZE *density);
        ViewGroup.LayoutParams layoutParams = binding.emojiImage.getLayoutParams();
        // A view without layout params gets new FrameLayout params; otherwise the existing ones
        // are resized in place.
        if (layoutParams==null){
            layoutParams=new FrameLayout.LayoutParams(imageSizePx,imageSizePx);
        }else {
            layoutParams.height=imageSizePx;
            layoutParams.width=imageSizePx;
        }

        // Setting the params back is what makes the view lay out again at the new size.
        binding.emojiImage.setLayoutParams(layoutParams);

        MsgBodyImage msgBodySticker = GsonProvider.getGson().fromJson(message.msgBody, MsgBodyImage.class);

        if (msgBodySticker != null) {

            // Disk caching is left to Glide's AUTOMATIC strategy, and the corners are rounded with
            // a radius argument of 12.
            Glide.with(binding.emojiImage.getContext()).load(msgBodySticker.imageUrl).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).transform(new GlideRoundTransform(contextRef.get(),12)).into(binding.emojiImage);

            binding.emojiImage.setOnClickListener(new View.OnClickListener() {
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


            // The long press is always consumed; outside screenshot mode it goes to dispatchClick
            // with code 1.
            binding.emojiImage.setOnLongClickListener(new View.OnLongClickListener() {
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
}
