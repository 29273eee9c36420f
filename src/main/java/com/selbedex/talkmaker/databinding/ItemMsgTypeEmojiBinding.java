/*
 * Wraps the item_msg_type_emoji layout, whose root is itself the only bound view, an ImageView.
 * inflate creates it, and bind wraps it without any child lookup.
 */
package com.selbedex.talkmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selbedex.talkmaker.R;

public final class ItemMsgTypeEmojiBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  @NonNull
  public final ImageView emojiImage;

  public ItemMsgTypeEmojiBinding(@NonNull ImageView rootView, @NonNull ImageView emojiImage) {
    this.rootView = rootView;
    this.emojiImage = emojiImage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgTypeEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_msg_type_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgTypeEmojiBinding bind(@NonNull View rootView) {
    // The explicit check is needed because casting null succeeds in Java, so a null root would
    // otherwise produce a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootView and emojiImage end up as the same ImageView. A root of any other type throws
    // ClassCastException here.
    ImageView emojiImage = (ImageView) rootView;

    return new ItemMsgTypeEmojiBinding((ImageView) rootView, emojiImage);
  }
}
