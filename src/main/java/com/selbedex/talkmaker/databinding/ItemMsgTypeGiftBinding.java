/*
 * Wraps the item_msg_type_gift layout: a FrameLayout root holding an ImageView and two TextViews.
 * inflate builds the tree and passes the root to bind. bind checks the three children in order and
 * throws a NullPointerException naming the first one that is absent.
 */
package com.selbedex.talkmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.talkmaker.R;

public final class ItemMsgTypeGiftBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout giftLayout;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvGiftExt;

  @NonNull
  public final TextView tvGiftText;

  public ItemMsgTypeGiftBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout giftLayout,
      @NonNull ImageView ivImage, @NonNull TextView tvGiftExt, @NonNull TextView tvGiftText) {
    this.rootView = rootView;
    this.giftLayout = giftLayout;
    this.ivImage = ivImage;
    this.tvGiftExt = tvGiftExt;
    this.tvGiftText = tvGiftText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgTypeGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added afterwards only on request. If attachToParent is
    // true and parent is null, addView fails.
    View root = inflater.inflate(R.layout.item_msg_type_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgTypeGiftBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id always holds the id of the lookup in progress, so after a break it names the missing
    // child. For example, if iv_image was found but tv_gift_ext was not, the error names
    // tv_gift_ext.
    missingId: {
      // giftLayout is the root itself, cast rather than looked up, so it and rootView are one
      // FrameLayout. A root of another type throws ClassCastException before any child is checked.
      FrameLayout giftLayout = (FrameLayout) rootView;

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_gift_ext;
      TextView tvGiftExt = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftExt == null) {
        break missingId;
      }

      id = R.id.tv_gift_text;
      TextView tvGiftText = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftText == null) {
        break missingId;
      }

      return new ItemMsgTypeGiftBinding((FrameLayout) rootView, giftLayout, ivImage, tvGiftExt,
          tvGiftText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
