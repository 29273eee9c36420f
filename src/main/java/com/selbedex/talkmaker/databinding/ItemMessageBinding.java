/*
 * Wraps one inflated message-list row whose root is a LinearLayout. The row holds a
 * SwipeMenuLayout, a content container and two action buttons for delete and pin, along with
 * avatar, online and sex images and text views for name, intro, time, unread count and type.
 * inflate builds the view tree from R.layout.item_message and hands it to bind. bind resolves all
 * twelve children by id and returns a binding only when every one is present, so callers can use
 * each final field without null checks.
 */
package com.selbedex.talkmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.view.SwipeMenuLayout;
import com.ruffian.library.widget.RTextView;

public final class ItemMessageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView chatTime;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final Button delete;

  @NonNull
  public final ImageView icAvator;

  @NonNull
  public final ImageView icOnline;

  @NonNull
  public final ImageView ivUserSex;

  @NonNull
  public final Button pinToTop;

  @NonNull
  public final SwipeMenuLayout swipeMenu;

  @NonNull
  public final RTextView tvType;

  @NonNull
  public final TextView tvUnreadCount;

  @NonNull
  public final TextView tvUserIntro;

  @NonNull
  public final TextView tvUserName;

  public ItemMessageBinding(@NonNull LinearLayout rootView, @NonNull TextView chatTime,
      @NonNull LinearLayout container, @NonNull Button delete, @NonNull ImageView icAvator,
      @NonNull ImageView icOnline, @NonNull ImageView ivUserSex, @NonNull Button pinToTop,
      @NonNull SwipeMenuLayout swipeMenu, @NonNull RTextView tvType,
      @NonNull TextView tvUnreadCount, @NonNull TextView tvUserIntro,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.chatTime = chatTime;
    this.container = container;
    this.delete = delete;
    this.icAvator = icAvator;
    this.icOnline = icOnline;
    this.ivUserSex = ivUserSex;
    this.pinToTop = pinToTop;
    this.swipeMenu = swipeMenu;
    this.tvType = tvType;
    this.tvUnreadCount = tvUnreadCount;
    this.tvUserIntro = tvUserIntro;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes attachToParent false so the parent only supplies layout params; attachment,
    // when requested, happens separately through addView before binding.
    View root = inflater.inflate(R.layout.item_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageBinding bind(@NonNull View rootView) {
    int id;
    // The twelve lookups run in the same order as the constructor parameters. The first missing id
    // breaks out with id still holding it; for example, a layout without the pin button fails with
    // R.id.pinToTop reported after chat_time through iv_user_sex were all found. The later lookups
    // are then never made.
    missingId: {
      id = R.id.chat_time;
      TextView chatTime = ViewBindings.findChildViewById(rootView, id);
      if (chatTime == null) {
        break missingId;
      }

      id = R.id.container;
      // findChildViewById searches the children of rootView and their descendants, so container
      // and swipeMenu may sit at any depth under the root but cannot be the root itself.
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.delete;
      Button delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.ic_avator;
      ImageView icAvator = ViewBindings.findChildViewById(rootView, id);
      if (icAvator == null) {
        break missingId;
      }

      id = R.id.icOnline;
      ImageView icOnline = ViewBindings.findChildViewById(rootView, id);
      if (icOnline == null) {
        break missingId;
      }

      id = R.id.iv_user_sex;
      ImageView ivUserSex = ViewBindings.findChildViewById(rootView, id);
      if (ivUserSex == null) {
        break missingId;
      }

      id = R.id.pinToTop;
      Button pinToTop = ViewBindings.findChildViewById(rootView, id);
      if (pinToTop == null) {
        break missingId;
      }

      id = R.id.swipeMenu;
      SwipeMenuLayout swipeMenu = ViewBindings.findChildViewById(rootView, id);
      if (swipeMenu == null) {
        break missingId;
      }

      id = R.id.tvType;
      RTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvUnreadCount;
      TextView tvUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadCount == null) {
        break missingId;
      }

      id = R.id.tv_user_intro;
      TextView tvUserIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvUserIntro == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails at this cast with
      // ClassCastException, not the missing-view error.
      return new ItemMessageBinding((LinearLayout) rootView, chatTime, container, delete, icAvator,
          icOnline, ivUserSex, pinToTop, swipeMenu, tvType, tvUnreadCount, tvUserIntro,
          tvUserName);
    }
    // getResourceName converts the failed numeric id into its resource name, so the
    // NullPointerException message names the view absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
