/*
 * Binds the activity_role_chat layout: a title bar with menu icons, a background image, a
 * SmartRefreshLayout with a RecyclerView, a bottom input area with an EditText and icon buttons, a
 * FrameLayout container, and a group of views prefixed shot with a title, description, reset and
 * exit control. The inflate overloads inflate the layout and call bind, which finds the 23
 * children by id in a fixed order and fills the root and its alias from the root view itself.
 * Construction succeeds only when every lookup succeeds; otherwise bind throws a
 * NullPointerException naming the first id that has no view.
 */
package com.selbedex.talkmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.talkmaker.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityRoleChatBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomCl;

  @NonNull
  public final ConstraintLayout clShot;

  @NonNull
  public final ConstraintLayout clTitle;

  /**
   * A ConstraintLayout Group, which references other views by id so that properties such as
   * visibility can be applied to all of them together; bind only requires that it exists.
   */
  @NonNull
  public final Group gpShot;

  @NonNull
  public final EditText inputEt;

  @NonNull
  public final ImageView inputMore;

  @NonNull
  public final ImageView ivBgChat;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivShotExit;

  /**
   * Not looked up: it is the root view cast to ConstraintLayout, so it is the same object as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout rootAlias;

  @NonNull
  public final ImageView menuBack;

  @NonNull
  public final TextView menuDes;

  @NonNull
  public final ImageView menuMore;

  @NonNull
  public final ImageView menuSearch;

  @NonNull
  public final TextView menuTitle;

  /**
   * Typed as FrameLayout, so bind fails with ClassCastException if the view with this id is some
   * other class.
   */
  @NonNull
  public final FrameLayout pluginContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView sendBtn;

  /**
   * A plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View topSpace;

  @NonNull
  public final TextView tvShotDes;

  @NonNull
  public final TextView tvShotReset;

  @NonNull
  public final TextView tvShotTitle;

  /**
   * Twenty-five positional parameters, nine of them ImageView and five TextView, so two same-typed
   * arguments passed in the wrong order still compile and silently swap fields; the order here
   * must match the call in bind.
   */
  public ActivityRoleChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomCl, @NonNull ConstraintLayout clShot,
      @NonNull ConstraintLayout clTitle, @NonNull Group gpShot, @NonNull EditText inputEt,
      @NonNull ImageView inputMore, @NonNull ImageView ivBgChat, @NonNull ImageView ivEmoji,
      @NonNull ImageView ivGift, @NonNull ImageView ivShotExit, @NonNull ConstraintLayout rootAlias,
      @NonNull ImageView menuBack, @NonNull TextView menuDes, @NonNull ImageView menuMore,
      @NonNull ImageView menuSearch, @NonNull TextView menuTitle,
      @NonNull FrameLayout pluginContainer, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ImageView sendBtn, @NonNull View topSpace,
      @NonNull TextView tvShotDes, @NonNull TextView tvShotReset, @NonNull TextView tvShotTitle) {
    this.rootView = rootView;
    this.bottomCl = bottomCl;
    this.clShot = clShot;
    this.clTitle = clTitle;
    this.gpShot = gpShot;
    this.inputEt = inputEt;
    this.inputMore = inputMore;
    this.ivBgChat = ivBgChat;
    this.ivEmoji = ivEmoji;
    this.ivGift = ivGift;
    this.ivShotExit = ivShotExit;
    this.rootAlias = rootAlias;
    this.menuBack = menuBack;
    this.menuDes = menuDes;
    this.menuMore = menuMore;
    this.menuSearch = menuSearch;
    this.menuTitle = menuTitle;
    this.pluginContainer = pluginContainer;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.sendBtn = sendBtn;
    this.topSpace = topSpace;
    this.tvShotDes = tvShotDes;
    this.tvShotReset = tvShotReset;
    this.tvShotTitle = tvShotTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoleChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoleChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, because true would make inflate return the parent instead of this
    // layout's root. When attachToParent is true, parent must be non-null, as addView is called on
    // it.
    View root = inflater.inflate(R.layout.activity_role_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoleChatBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // The 23 lookups run top to bottom and each one sets id before its null check. If iv_emoji and
    // send_btn are both missing, id is R.id.iv_emoji at the break, only that id is reported, and
    // the lookups after it never run.
    missingId: {
      id = R.id.bottom_cl;
      ConstraintLayout bottomCl = ViewBindings.findChildViewById(rootView, id);
      if (bottomCl == null) {
        break missingId;
      }

      id = R.id.cl_shot;
      ConstraintLayout clShot = ViewBindings.findChildViewById(rootView, id);
      if (clShot == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.gp_shot;
      // Looked up like any other child, so the Group must carry this id somewhere under the root.
      Group gpShot = ViewBindings.findChildViewById(rootView, id);
      if (gpShot == null) {
        break missingId;
      }

      id = R.id.input_et;
      EditText inputEt = ViewBindings.findChildViewById(rootView, id);
      if (inputEt == null) {
        break missingId;
      }

      id = R.id.input_more;
      ImageView inputMore = ViewBindings.findChildViewById(rootView, id);
      if (inputMore == null) {
        break missingId;
      }

      id = R.id.ivBgChat;
      // Resource ids here mix two naming styles, ivBgChat and ivGift next to iv_emoji, so the name
      // in an error message can differ in form from the field name.
      ImageView ivBgChat = ViewBindings.findChildViewById(rootView, id);
      if (ivBgChat == null) {
        break missingId;
      }

      id = R.id.iv_emoji;
      ImageView ivEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoji == null) {
        break missingId;
      }

      id = R.id.ivGift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_shot_exit;
      ImageView ivShotExit = ViewBindings.findChildViewById(rootView, id);
      if (ivShotExit == null) {
        break missingId;
      }

      // Placed between lookups, but it does not change id; a failure on menu_back right after it
      // still reports menu_back.
      ConstraintLayout rootAlias = (ConstraintLayout) rootView;

      id = R.id.menu_back;
      ImageView menuBack = ViewBindings.findChildViewById(rootView, id);
      if (menuBack == null) {
        break missingId;
      }

      id = R.id.menu_des;
      TextView menuDes = ViewBindings.findChildViewById(rootView, id);
      if (menuDes == null) {
        break missingId;
      }

      id = R.id.menu_more;
      ImageView menuMore = ViewBindings.findChildViewById(rootView, id);
      if (menuMore == null) {
        break missingId;
      }

      id = R.id.menu_search;
      ImageView menuSearch = ViewBindings.findChildViewById(rootView, id);
      if (menuSearch == null) {
        break missingId;
      }

      id = R.id.menu_title;
      TextView menuTitle = ViewBindings.findChildViewById(rootView, id);
      if (menuTitle == null) {
        break missingId;
      }

      id = R.id.plugin_container;
      FrameLayout pluginContainer = ViewBindings.findChildViewById(rootView, id);
      if (pluginContainer == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // Lookups search the whole tree under rootView, so this view may sit inside refreshLayout
      // rather than directly under the root.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.send_btn;
      ImageView sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.top_space;
      // Requested as a View, so any view class with this id passes.
      View topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      id = R.id.tv_shot_des;
      TextView tvShotDes = ViewBindings.findChildViewById(rootView, id);
      if (tvShotDes == null) {
        break missingId;
      }

      id = R.id.tv_shot_reset;
      TextView tvShotReset = ViewBindings.findChildViewById(rootView, id);
      if (tvShotReset == null) {
        break missingId;
      }

      id = R.id.tv_shot_title;
      TextView tvShotTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShotTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's order exactly; rootAlias goes in the twelfth position,
      // between ivShotExit and menuBack.
      return new ActivityRoleChatBinding((ConstraintLayout) rootView, bottomCl, clShot, clTitle,
          gpShot, inputEt, inputMore, ivBgChat, ivEmoji, ivGift, ivShotExit, rootAlias, menuBack,
          menuDes, menuMore, menuSearch, menuTitle, pluginContainer, recyclerView, refreshLayout,
          sendBtn, topSpace, tvShotDes, tvShotReset, tvShotTitle);
    }
    // Reached only through a break. getResourceName gives the package:type/entry form, so a
    // missing reset label is reported with a name ending in id/tv_shot_reset.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
