/*
 * Binds an image message into a chat row. The message body JSON is parsed into MsgBodyImage. An
 * embedded Base64 image is decoded and loaded with a centre crop and rounded corners; otherwise
 * the URL goes through loadImage. loadImage stores the URL in the view's tag and checks it again
 * when Glide delivers the drawable. Only if it still matches does it size the view to imageWidth
 * at the image's aspect ratio and set the drawable, so a recycled row showing a newer message
 * ignores the stale result. Tap and long-press go to the adapter, which in screenshot mode selects
 * the row instead.
 */
package com.selbedex.talkmaker.adapter.viewholder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.selbedex.talkmaker.adapter.ChatMessageAdapter;
import com.selbedex.talkmaker.databinding.ItemMsgCommonBinding;
import com.selbedex.talkmaker.databinding.ItemMsgTypeImageBinding;
import com.selbedex.talkmaker.db.ItemMessage;
import com.selbedex.talkmaker.db.MsgBodyImage;
import com.selbedex.talkmaker.util.GlideRoundTransform;

import unnamed.AppSettings;
import unnamed.Base64Decoder;
import unnamed.DimensionUtils;
import com.bumptech.glide.request.target.CustomTarget;
import unnamed.GsonProvider;
import com.bumptech.glide.request.transition.Transition;

public class ChatTypeImageHolder extends ChatBaseHolder<ItemMsgTypeImageBinding> {
    /**
     * A base width of 120 dp, converted to pixels once when the class loads; each holder scales it
     * by the app's scale setting.
     */
    public static final int imageBaseWidth = DimensionUtils.dpToPxInt(120);
    /**
     * The scale factor read from AppSettings, refreshed on every bind.
     */
    public float density;
    /**
     * The pixel width a URL-loaded image is laid out at. For example, a base of 360 px at scale
     * 1.5 gives 540 px, and the int cast truncates any fraction.
     */
    public int imageWidth;

    public ChatTypeImageHolder(ChatMessageAdapter adapter,
                               @Nullable ItemMsgCommonBinding bindingCommon,
                               @NonNull ItemMsgTypeImageBinding binding) {
        super(adapter, bindingCommon, binding);

        density = AppSettings.getInstance().getScale();
        imageWidth = (int) (ChatTypeImageHolder.imageBaseWidth * density);
    }

    /**
     * Used by the Glide callback, so the width comes from the holder's value when the image
     * arrives, not when it was requested.
     */
    public static int getImageWidth(ChatTypeImageHolder holder) {
        return holder.imageWidth;
    }

    @Override
    public void bindContent(int position, ItemMessage item) {
        // Recomputed on bind as well as in the constructor, so rows rebound after the scale
        // setting changes use the new width.
        density = AppSettings.getInstance().getScale();
        imageWidth = (int) (ChatTypeImageHolder.imageBaseWidth * density);

        // Gson returns null for a null or empty body, and then nothing below runs. The view keeps
        // its image and listeners from the previous bind.
        MsgBodyImage bodyImage = GsonProvider.getGson().fromJson(item.msgBody, MsgBodyImage.class);
        if (bodyImage != null) {
            // When both are present, Base64 content wins over imageUrl.
            boolean hasBase64 = !TextUtils.isEmpty(bodyImage.imageBase64);
            if (hasBase64) {
                // The Base64 path resets the view's tag, so a URL load still in flight on this
                // view no longer passes the tag check.
                binding.imageView.setTag("");
                // Decoding runs on the binding thread before Glide gets the bitmap. This path
                // leaves the view's layout params as they are.
                Bitmap filePart = Base64Decoder.decode(bodyImage.imageBase64);
                // The rounded corners (radius 12) are applied after the centre crop, so they trim
                // the cropped result.
                Glide.with(this.contextRef.get()).load(filePart)
                        .transform(new CenterCrop(),
                                new GlideRoundTransform(contextRef.get(), 12)).into(binding.imageView);
            } else {
                // The URL load is skipped when contextRef no longer yields a context.
                if (this.contextRef.get() != null) {
                    loadImage(this.contextRef.get(), binding.imageView, bodyImage.imageUrl);
                }
            }

            // Listeners are set anew on each bind. They read the position at click time with
            // getBindingAdapterPosition, so they stay correct after items move.
            binding.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (adapter.isScreenshotMode()) {
                        adapter.selectToPosition(getBindingAdapterPosition());
                    } else {
                        adapter.dispatchAction(view, getBindingAdapterPosition(), 1);
                    }
                }
            });

            binding.imageView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    if (adapter.isScreenshotMode()) {
                        // In screenshot mode the long press is consumed without dispatching.
                        // Returning true also stops a click from following it.
                        return true;
                    }
                    adapter.dispatchClick(view, getBindingAdapterPosition(), 1);
                    return true;
                }
            });
        }
    }

    /**
     * A null view does nothing. DiskCacheStrategy.DATA keeps the fetched source bytes in the disk
     * cache rather than a transformed result.
     */
    public final void loadImage(Context context, ImageView imageView, String url) {
        if (imageView != null) {
            // The tag marks which URL the view is currently waiting for
            imageView.setTag(url);
            Glide.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.DATA)
                    .into(new CustomTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            try {
                                // A tag mismatch means one of three things: the view was rebound
                                // to another URL, it went through the Base64 path, or its load
                                // failed or was cleared. In any of these cases the drawable is
                                // dropped.
                                if (imageView != null && TextUtils.equals((String) imageView.getTag(), url)) {
                                    int picBaseWidth = ChatTypeImageHolder.this.imageWidth;

                                    // Keep the image's aspect ratio at the configured width
                                    ViewGroup.LayoutParams viewParams = imageView.getLayoutParams();
                                    // The height keeps the aspect ratio, using integer math. For
                                    // example, width 540 and an 800x600 drawable give 540*600/800
                                    // = 405. A zero intrinsic width throws ArithmeticException
                                    // here, before the params change, and the catch below swallows
                                    // it.
                                    int picHeight = picBaseWidth * resource.getIntrinsicHeight() / resource.getIntrinsicWidth();
                                    if (viewParams == null) {
                                        // FrameLayout params are created only when the view has
                                        // none yet.
                                        viewParams = new FrameLayout.LayoutParams(getImageWidth(ChatTypeImageHolder.this), picHeight);
                                    } else {
                                        viewParams.width = getImageWidth(ChatTypeImageHolder.this);
                                        viewParams.height = picHeight;
                                    }
                                    imageView.setLayoutParams(viewParams);

                                    // The drawable is set in a posted runnable that runs after the
                                    // layout change. The tag is checked again because another bind
                                    // can happen before the runnable runs.
                                    imageView.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Skip if the view was rebound to another URL meanwhile
                                            if (TextUtils.equals((String) imageView.getTag(), url)) {
                                                imageView.setImageDrawable(resource);
                                            }
                                        }
                                    });
                                }
                            } catch (Throwable e) {
                            }
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            // Clearing the tag leaves the view waiting for no URL.
                            super.onLoadFailed(errorDrawable);
                            if (imageView != null) {
                                imageView.setTag("");
                            }
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                            // Glide calls this when it releases the resource. The drawable is
                            // removed from the view, since the resource must not be shown after
                            // release.
                            if (imageView != null) {
                                imageView.setTag("");
                                imageView.setImageDrawable(null);
                            }
                        }
                    });
        }
    }
}
