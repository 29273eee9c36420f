/*
 * Wraps the item_msg_common layout, whose root ConstraintLayout holds a FrameLayout, two
 * ImageViews, a plain View and three TextViews. inflate builds the view tree and passes its root
 * to bind. bind looks up each required view by id and stores them in final fields, so callers use
 * the fields instead of repeating lookups. If any view is absent, bind throws a
 * NullPointerException that names it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.talkmaker.R;

public final class ItemMsgCommonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bodyLayout;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivFailFlag;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTimeBubble;

  @NonNull
  public final TextView tvUnreadFlag;

  public ItemMsgCommonBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bodyLayout, @NonNull ConstraintLayout containerLayout,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivFailFlag, @NonNull View line,
      @NonNull TextView tvNickname, @NonNull TextView tvTimeBubble, @NonNull TextView tvUnreadFlag) {
    this.rootView = rootView;
    this.bodyLayout = bodyLayout;
    this.containerLayout = containerLayout;
    this.ivAvatar = ivAvatar;
    this.ivFailFlag = ivFailFlag;
    this.line = line;
    this.tvNickname = tvNickname;
    this.tvTimeBubble = tvTimeBubble;
    this.tvUnreadFlag = tvUnreadFlag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater apply its layout params, while false keeps the view
    // detached until the addView below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_msg_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgCommonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup stores its id first, so a break out of the block carries the id of the view that
    // was not found. The checks run in a fixed order, so if both iv_avatar and tv_nickname are
    // absent, the error names iv_avatar.
    missingId: {
      id = R.id.body_layout;
      FrameLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      // This cast is reached only after body_layout was found. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_fail_flag;
      ImageView ivFailFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFailFlag == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_time_bubble;
      TextView tvTimeBubble = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeBubble == null) {
        break missingId;
      }

      id = R.id.tv_unread_flag;
      TextView tvUnreadFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadFlag == null) {
        break missingId;
      }

      return new ItemMsgCommonBinding((ConstraintLayout) rootView, bodyLayout, containerLayout,
          ivAvatar, ivFailFlag, line, tvNickname, tvTimeBubble, tvUnreadFlag);
    }
    // getResourceName returns the full name in package:type/entry form, so a missing body_layout
    // is reported with a name ending in :id/body_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
