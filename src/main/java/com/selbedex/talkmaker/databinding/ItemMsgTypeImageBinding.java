/*
 * Wraps the item_msg_type_image layout, whose root is a single RImageView used as both rootView
 * and imageView. bind only null-checks and casts that root.
 */
package com.selbedex.talkmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selbedex.talkmaker.R;
import com.ruffian.library.widget.RImageView;

public final class ItemMsgTypeImageBinding implements ViewBinding {
  @NonNull
  public final RImageView rootView;

  @NonNull
  public final RImageView imageView;

  public ItemMsgTypeImageBinding(@NonNull RImageView rootView, @NonNull RImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public RImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgTypeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached. addView runs only when attachToParent is true, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_msg_type_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgTypeImageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens here: the root must itself be an RImageView or the cast throws
    // ClassCastException. The binding stores the same object in both fields.
    RImageView imageView = (RImageView) rootView;

    return new ItemMsgTypeImageBinding((RImageView) rootView, imageView);
  }
}
