/*
 * Binds the activity_chat layout into typed fields: several ConstraintLayout sections, a
 * constraint Group, a text input, image buttons, three RecyclerViews, a refresh layout, a
 * horizontal scroll view and many TextViews. Both inflate variants hand their root to bind, and
 * callers can also pass an inflated root to bind directly. bind resolves 41 children in a fixed
 * order. It either returns a fully populated instance or throws a NullPointerException that names
 * the first id it could not find. The root view is held twice, as rootView and as rootLayout, and
 * both point to the same ConstraintLayout.
 */
package com.selbedex.talkmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.talkmaker.R;
import com.ruffian.library.widget.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityChatBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomCl;

  @NonNull
  public final ConstraintLayout clShot;

  @NonNull
  public final ConstraintLayout clTitle;

  /**
   * A ConstraintLayout helper rather than a drawn view: setting its visibility changes the
   * visibility of the views it references.
   */
  @NonNull
  public final Group gpShot;

  @NonNull
  public final EditText inputEt;

  @NonNull
  public final ImageView inputMore;

  @NonNull
  public final ImageView ivBgChat;

  /**
   * Exposed only as View, so callers get just the base View API for it.
   */
  @NonNull
  public final View ivBgChatFront;

  @NonNull
  public final ImageView ivBrackets;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivShotExit;

  @NonNull
  public final LinearLayout llGame;

  @NonNull
  public final LinearLayout llScreenshot;

  /**
   * Same object as rootView; bind takes it from the cast root, not from an id lookup.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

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

  @NonNull
  public final FrameLayout pluginContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * rvMember and rvMemberAI are separate RecyclerViews with separate ids; each shows nothing until
   * it has its own adapter and layout manager.
   */
  @NonNull
  public final RecyclerView rvMember;

  @NonNull
  public final RecyclerView rvMemberAI;

  @NonNull
  public final ImageView sendBtn;

  @NonNull
  public final HorizontalScrollView svShot;

  @NonNull
  public final View topSpace;

  @NonNull
  public final RTextView tvGameEnd;

  @NonNull
  public final RTextView tvGameStart;

  @NonNull
  public final TextView tvShotArchive;

  @NonNull
  public final TextView tvShotCopy;

  @NonNull
  public final TextView tvShotDes;

  @NonNull
  public final TextView tvShotDownload;

  @NonNull
  public final TextView tvShotDy;

  @NonNull
  public final TextView tvShotKs;

  @NonNull
  public final TextView tvShotRedbook;

  @NonNull
  public final TextView tvShotReset;

  @NonNull
  public final TextView tvShotSetting;

  @NonNull
  public final TextView tvShotSph;

  @NonNull
  public final TextView tvShotTitle;

  @NonNull
  public final TextView tvShotTt;

  /**
   * Stores the 43 views as given, with no checks of its own; bind is the path that makes sure each
   * one is non-null and found under one root.
   */
  public ActivityChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomCl, @NonNull ConstraintLayout clShot,
      @NonNull ConstraintLayout clTitle, @NonNull Group gpShot, @NonNull EditText inputEt,
      @NonNull ImageView inputMore, @NonNull ImageView ivBgChat, @NonNull View ivBgChatFront,
      @NonNull ImageView ivBrackets, @NonNull ImageView ivEmoji, @NonNull ImageView ivGift,
      @NonNull ImageView ivShotExit, @NonNull LinearLayout llGame,
      @NonNull LinearLayout llScreenshot, @NonNull ConstraintLayout rootLayout,
      @NonNull ImageView menuBack, @NonNull TextView menuDes, @NonNull ImageView menuMore,
      @NonNull ImageView menuSearch, @NonNull TextView menuTitle,
      @NonNull FrameLayout pluginContainer, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvMember,
      @NonNull RecyclerView rvMemberAI, @NonNull ImageView sendBtn,
      @NonNull HorizontalScrollView svShot, @NonNull View topSpace, @NonNull RTextView tvGameEnd,
      @NonNull RTextView tvGameStart, @NonNull TextView tvShotArchive,
      @NonNull TextView tvShotCopy, @NonNull TextView tvShotDes, @NonNull TextView tvShotDownload,
      @NonNull TextView tvShotDy, @NonNull TextView tvShotKs, @NonNull TextView tvShotRedbook,
      @NonNull TextView tvShotReset, @NonNull TextView tvShotSetting, @NonNull TextView tvShotSph,
      @NonNull TextView tvShotTitle, @NonNull TextView tvShotTt) {
    this.rootView = rootView;
    this.bottomCl = bottomCl;
    this.clShot = clShot;
    this.clTitle = clTitle;
    this.gpShot = gpShot;
    this.inputEt = inputEt;
    this.inputMore = inputMore;
    this.ivBgChat = ivBgChat;
    this.ivBgChatFront = ivBgChatFront;
    this.ivBrackets = ivBrackets;
    this.ivEmoji = ivEmoji;
    this.ivGift = ivGift;
    this.ivShotExit = ivShotExit;
    this.llGame = llGame;
    this.llScreenshot = llScreenshot;
    this.rootLayout = rootLayout;
    this.menuBack = menuBack;
    this.menuDes = menuDes;
    this.menuMore = menuMore;
    this.menuSearch = menuSearch;
    this.menuTitle = menuTitle;
    this.pluginContainer = pluginContainer;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rvMember = rvMember;
    this.rvMemberAI = rvMemberAI;
    this.sendBtn = sendBtn;
    this.svShot = svShot;
    this.topSpace = topSpace;
    this.tvGameEnd = tvGameEnd;
    this.tvGameStart = tvGameStart;
    this.tvShotArchive = tvShotArchive;
    this.tvShotCopy = tvShotCopy;
    this.tvShotDes = tvShotDes;
    this.tvShotDownload = tvShotDownload;
    this.tvShotDy = tvShotDy;
    this.tvShotKs = tvShotKs;
    this.tvShotRedbook = tvShotRedbook;
    this.tvShotReset = tvShotReset;
    this.tvShotSetting = tvShotSetting;
    this.tvShotSph = tvShotSph;
    this.tvShotTitle = tvShotTitle;
    this.tvShotTt = tvShotTt;
  }

  /**
   * Returns the cast root; rootLayout holds the same reference.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the view gets no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params for that
    // parent, while this method decides below whether to attach; bind runs on the root either way.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    // With attachToParent true and a null parent, addView fails with a NullPointerException, so a
    // caller passing true must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The order of lookups decides which id the error names when several are absent; with both
      // cl_shot and menu_title gone, for example, the break happens at cl_shot and the message
      // names cl_shot.
      id = R.id.bottom_cl;
      // The generic lookup casts to the declared type, so a view of another class under this id
      // throws ClassCastException instead of taking the missing-id path.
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

      // The Group is found by id like the drawn views, so a layout without this helper also fails
      // to bind.
      id = R.id.gpShot;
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
      ImageView ivBgChat = ViewBindings.findChildViewById(rootView, id);
      if (ivBgChat == null) {
        break missingId;
      }

      // Looked up as plain View, so any view class under this id passes.
      id = R.id.ivBgChatFront;
      View ivBgChatFront = ViewBindings.findChildViewById(rootView, id);
      if (ivBgChatFront == null) {
        break missingId;
      }

      id = R.id.ivBrackets;
      ImageView ivBrackets = ViewBindings.findChildViewById(rootView, id);
      if (ivBrackets == null) {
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

      id = R.id.llGame;
      LinearLayout llGame = ViewBindings.findChildViewById(rootView, id);
      if (llGame == null) {
        break missingId;
      }

      id = R.id.ll_screenshot;
      LinearLayout llScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (llScreenshot == null) {
        break missingId;
      }

      // No lookup and no change to id: if the root is not a ConstraintLayout, the cast throws
      // ClassCastException here, before menu_back is checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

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
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The refresh layout must be of that exact class or a subclass, or the assignment throws
      // ClassCastException, as with every other typed lookup.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvMember;
      RecyclerView rvMember = ViewBindings.findChildViewById(rootView, id);
      if (rvMember == null) {
        break missingId;
      }

      id = R.id.rvMemberAI;
      RecyclerView rvMemberAI = ViewBindings.findChildViewById(rootView, id);
      if (rvMemberAI == null) {
        break missingId;
      }

      id = R.id.send_btn;
      ImageView sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.sv_shot;
      HorizontalScrollView svShot = ViewBindings.findChildViewById(rootView, id);
      if (svShot == null) {
        break missingId;
      }

      // This layout uses the id topSpace, which is a different resource id from top_space in the
      // background settings binding.
      id = R.id.topSpace;
      View topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      // Both RTextView children are checked like any other child; a plain TextView under these ids
      // would not pass the typed assignment.
      id = R.id.tvGameEnd;
      RTextView tvGameEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvGameEnd == null) {
        break missingId;
      }

      id = R.id.tvGameStart;
      RTextView tvGameStart = ViewBindings.findChildViewById(rootView, id);
      if (tvGameStart == null) {
        break missingId;
      }

      id = R.id.tv_shot_archive;
      TextView tvShotArchive = ViewBindings.findChildViewById(rootView, id);
      if (tvShotArchive == null) {
        break missingId;
      }

      id = R.id.tv_shot_copy;
      TextView tvShotCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvShotCopy == null) {
        break missingId;
      }

      id = R.id.tv_shot_des;
      TextView tvShotDes = ViewBindings.findChildViewById(rootView, id);
      if (tvShotDes == null) {
        break missingId;
      }

      id = R.id.tv_shot_download;
      TextView tvShotDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvShotDownload == null) {
        break missingId;
      }

      id = R.id.tv_shot_dy;
      TextView tvShotDy = ViewBindings.findChildViewById(rootView, id);
      if (tvShotDy == null) {
        break missingId;
      }

      id = R.id.tv_shot_ks;
      TextView tvShotKs = ViewBindings.findChildViewById(rootView, id);
      if (tvShotKs == null) {
        break missingId;
      }

      id = R.id.tv_shot_redbook;
      TextView tvShotRedbook = ViewBindings.findChildViewById(rootView, id);
      if (tvShotRedbook == null) {
        break missingId;
      }

      id = R.id.tv_shot_reset;
      TextView tvShotReset = ViewBindings.findChildViewById(rootView, id);
      if (tvShotReset == null) {
        break missingId;
      }

      id = R.id.tv_shot_setting;
      TextView tvShotSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvShotSetting == null) {
        break missingId;
      }

      id = R.id.tv_shot_sph;
      TextView tvShotSph = ViewBindings.findChildViewById(rootView, id);
      if (tvShotSph == null) {
        break missingId;
      }

      id = R.id.tv_shot_title;
      TextView tvShotTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShotTitle == null) {
        break missingId;
      }

      id = R.id.tv_shot_tt;
      TextView tvShotTt = ViewBindings.findChildViewById(rootView, id);
      if (tvShotTt == null) {
        break missingId;
      }

      // Every local here has passed its null check; the root is cast a second time for rootView,
      // which gives the same object already held in rootLayout.
      return new ActivityChatBinding((ConstraintLayout) rootView, bottomCl, clShot, clTitle, gpShot,
          inputEt, inputMore, ivBgChat, ivBgChatFront, ivBrackets, ivEmoji, ivGift, ivShotExit,
          llGame, llScreenshot, rootLayout, menuBack, menuDes, menuMore, menuSearch, menuTitle,
          pluginContainer, recyclerView, refreshLayout, rvMember, rvMemberAI, sendBtn, svShot,
          topSpace, tvGameEnd, tvGameStart, tvShotArchive, tvShotCopy, tvShotDes, tvShotDownload,
          tvShotDy, tvShotKs, tvShotRedbook, tvShotReset, tvShotSetting, tvShotSph, tvShotTitle,
          tvShotTt);
    }
    // Reached only through a break; id still holds the lookup that failed, and getResourceName
    // turns it into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of inflate or bind never get a partly bound
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
