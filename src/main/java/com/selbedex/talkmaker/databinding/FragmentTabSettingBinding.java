/*
 * Gives typed, non-null access to the 43 child views of the fragment_tab_setting layout, plus its
 * LinearLayoutCompat root. inflate builds a fresh view tree, attaches it to parent if asked, and
 * passes the root to bind. bind searches that tree for each ID in a fixed order and stops at the
 * first one it cannot find, throwing with that resource's name. Only a fully populated binding is
 * ever returned. The constructor just stores what bind found, and getRoot hands back the top of
 * the tree.
 */
package com.selbedex.talkmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.talkmaker.R;

public final class FragmentTabSettingBinding implements ViewBinding {
  /**
   * The same object bind received, cast to LinearLayoutCompat; every other field was found
   * somewhere beneath it.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView appVersion;

  /**
   * gpKefu and gpStart are ConstraintLayout Group helpers. Setting a Group's visibility or
   * elevation applies to every view it references, so showing or hiding those views one by one can
   * be overridden by the group.
   */
  @NonNull
  public final Group gpKefu;

  @NonNull
  public final Group gpStart;

  /**
   * itemRoot02, itemRootKefu, userAvatarContainer, vStarLine and vipSpace are typed only as View,
   * so any subclass-specific API needs an explicit cast by the caller.
   */
  @NonNull
  public final View itemRoot02;

  @NonNull
  public final View itemRootKefu;

  @NonNull
  public final ImageView ivGiftWall;

  @NonNull
  public final LinearLayout llChatBg;

  /**
   * llConfigSetting has the same LinearLayoutCompat type as the root but is a separate child,
   * found by its own ID.
   */
  @NonNull
  public final LinearLayoutCompat llConfigSetting;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llInputStatus;

  @NonNull
  public final LinearLayout llMyPersonality;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llTeenager;

  @NonNull
  public final LinearLayout lvItemDevice;

  @NonNull
  public final LinearLayout normaleQuestion;

  /**
   * Views whose names start with test are required like any other field: bind throws if any of
   * them is missing from the layout.
   */
  @NonNull
  public final TextView testGameWebview;

  @NonNull
  public final LinearLayout testRoot;

  @NonNull
  public final TextView testVibrator;

  @NonNull
  public final TextView testWebview;

  @NonNull
  public final TextView tvHougong;

  @NonNull
  public final TextView tvInputCode;

  @NonNull
  public final TextView tvItemAbout;

  @NonNull
  public final TextView tvItemChatBg;

  @NonNull
  public final TextView tvItemFeedback;

  @NonNull
  public final TextView tvItemInputStatus;

  @NonNull
  public final TextView tvItemKefu;

  @NonNull
  public final TextView tvItemMyPersonality;

  @NonNull
  public final TextView tvItemStar;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTeenager;

  @NonNull
  public final TextView tvTitleTabSetting;

  @NonNull
  public final TextView tvVipHint;

  @NonNull
  public final TextView tvVipOpen;

  @NonNull
  public final TextView uploadRepeat;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final View userAvatarContainer;

  @NonNull
  public final TextView userId;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userProtocolTv;

  @NonNull
  public final View vStarLine;

  @NonNull
  public final LinearLayout vipBg;

  @NonNull
  public final View vipSpace;

  @NonNull
  public final TextView yisiTv;

  public FragmentTabSettingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView appVersion, @NonNull Group gpKefu, @NonNull Group gpStart,
      @NonNull View itemRoot02, @NonNull View itemRootKefu, @NonNull ImageView ivGiftWall,
      @NonNull LinearLayout llChatBg, @NonNull LinearLayoutCompat llConfigSetting,
      @NonNull LinearLayout llFeedback, @NonNull LinearLayout llInputStatus,
      @NonNull LinearLayout llMyPersonality, @NonNull LinearLayout llShare,
      @NonNull LinearLayout llTeenager, @NonNull LinearLayout lvItemDevice,
      @NonNull LinearLayout normaleQuestion, @NonNull TextView testGameWebview,
      @NonNull LinearLayout testRoot, @NonNull TextView testVibrator,
      @NonNull TextView testWebview, @NonNull TextView tvHougong, @NonNull TextView tvInputCode,
      @NonNull TextView tvItemAbout, @NonNull TextView tvItemChatBg,
      @NonNull TextView tvItemFeedback, @NonNull TextView tvItemInputStatus,
      @NonNull TextView tvItemKefu, @NonNull TextView tvItemMyPersonality,
      @NonNull TextView tvItemStar, @NonNull TextView tvShare, @NonNull TextView tvTeenager,
      @NonNull TextView tvTitleTabSetting, @NonNull TextView tvVipHint,
      @NonNull TextView tvVipOpen, @NonNull TextView uploadRepeat, @NonNull ImageView userAvatar,
      @NonNull View userAvatarContainer, @NonNull TextView userId, @NonNull TextView userName,
      @NonNull TextView userProtocolTv, @NonNull View vStarLine, @NonNull LinearLayout vipBg,
      @NonNull View vipSpace, @NonNull TextView yisiTv) {
    this.rootView = rootView;
    this.appVersion = appVersion;
    this.gpKefu = gpKefu;
    this.gpStart = gpStart;
    this.itemRoot02 = itemRoot02;
    this.itemRootKefu = itemRootKefu;
    this.ivGiftWall = ivGiftWall;
    this.llChatBg = llChatBg;
    this.llConfigSetting = llConfigSetting;
    this.llFeedback = llFeedback;
    this.llInputStatus = llInputStatus;
    this.llMyPersonality = llMyPersonality;
    this.llShare = llShare;
    this.llTeenager = llTeenager;
    this.lvItemDevice = lvItemDevice;
    this.normaleQuestion = normaleQuestion;
    this.testGameWebview = testGameWebview;
    this.testRoot = testRoot;
    this.testVibrator = testVibrator;
    this.testWebview = testWebview;
    this.tvHougong = tvHougong;
    this.tvInputCode = tvInputCode;
    this.tvItemAbout = tvItemAbout;
    this.tvItemChatBg = tvItemChatBg;
    this.tvItemFeedback = tvItemFeedback;
    this.tvItemInputStatus = tvItemInputStatus;
    this.tvItemKefu = tvItemKefu;
    this.tvItemMyPersonality = tvItemMyPersonality;
    this.tvItemStar = tvItemStar;
    this.tvShare = tvShare;
    this.tvTeenager = tvTeenager;
    this.tvTitleTabSetting = tvTitleTabSetting;
    this.tvVipHint = tvVipHint;
    this.tvVipOpen = tvVipOpen;
    this.uploadRepeat = uploadRepeat;
    this.userAvatar = userAvatar;
    this.userAvatarContainer = userAvatarContainer;
    this.userId = userId;
    this.userName = userName;
    this.userProtocolTv = userProtocolTv;
    this.vStarLine = vStarLine;
    this.vipBg = vipBg;
    this.vipSpace = vipSpace;
    this.yisiTv = yisiTv;
  }

  /**
   * Satisfies ViewBinding by returning the tree's top view, the same instance bind received.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Each call inflates a new tree, so every returned binding holds its own views, separate from
   * those of earlier calls.
   */
  @NonNull
  public static FragmentTabSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // but leaves attaching to the next step. attachToParent set to true needs a non-null parent,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_tab_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a view is missing the exception is thrown with the new
    // tree already added to parent.
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches the root's children and their subtrees, not the root
   * itself, and returns the first match in child order. If rootView is not a ViewGroup, the very
   * first lookup returns null and the exception names app_version.
   */
  @NonNull
  public static FragmentTabSettingBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so the code after the labeled block knows which one
    // failed.
    int id;
    // Every failed check breaks straight past the return to the throw below, skipping all later
    // lookups.
    missingId: {
      id = R.id.app_version;
      // The lookup is generic, so a view registered under this ID with a different class fails the
      // implicit cast here with ClassCastException instead of taking the missing-ID path.
      TextView appVersion = ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
        break missingId;
      }

      // A Group helper is itself a view in the hierarchy, so it is found by ID like any widget.
      id = R.id.gp_kefu;
      Group gpKefu = ViewBindings.findChildViewById(rootView, id);
      if (gpKefu == null) {
        break missingId;
      }

      id = R.id.gp_start;
      Group gpStart = ViewBindings.findChildViewById(rootView, id);
      if (gpStart == null) {
        break missingId;
      }

      id = R.id.item_root_02;
      View itemRoot02 = ViewBindings.findChildViewById(rootView, id);
      if (itemRoot02 == null) {
        break missingId;
      }

      id = R.id.item_root_kefu;
      View itemRootKefu = ViewBindings.findChildViewById(rootView, id);
      if (itemRootKefu == null) {
        break missingId;
      }

      id = R.id.ivGiftWall;
      ImageView ivGiftWall = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftWall == null) {
        break missingId;
      }

      id = R.id.ll_chat_bg;
      LinearLayout llChatBg = ViewBindings.findChildViewById(rootView, id);
      if (llChatBg == null) {
        break missingId;
      }

      id = R.id.llConfigSetting;
      LinearLayoutCompat llConfigSetting = ViewBindings.findChildViewById(rootView, id);
      if (llConfigSetting == null) {
        break missingId;
      }

      id = R.id.ll_feedback;
      LinearLayout llFeedback = ViewBindings.findChildViewById(rootView, id);
      if (llFeedback == null) {
        break missingId;
      }

      id = R.id.ll_input_status;
      LinearLayout llInputStatus = ViewBindings.findChildViewById(rootView, id);
      if (llInputStatus == null) {
        break missingId;
      }

      id = R.id.llMyPersonality;
      LinearLayout llMyPersonality = ViewBindings.findChildViewById(rootView, id);
      if (llMyPersonality == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.ll_teenager;
      LinearLayout llTeenager = ViewBindings.findChildViewById(rootView, id);
      if (llTeenager == null) {
        break missingId;
      }

      id = R.id.lv_item_device;
      LinearLayout lvItemDevice = ViewBindings.findChildViewById(rootView, id);
      if (lvItemDevice == null) {
        break missingId;
      }

      id = R.id.normale_question;
      LinearLayout normaleQuestion = ViewBindings.findChildViewById(rootView, id);
      if (normaleQuestion == null) {
        break missingId;
      }

      // Lookup order only affects the error message. If test_game_webview and test_root are both
      // absent, the message names test_game_webview because it is checked first.
      id = R.id.test_game_webview;
      TextView testGameWebview = ViewBindings.findChildViewById(rootView, id);
      if (testGameWebview == null) {
        break missingId;
      }

      id = R.id.test_root;
      LinearLayout testRoot = ViewBindings.findChildViewById(rootView, id);
      if (testRoot == null) {
        break missingId;
      }

      id = R.id.test_vibrator;
      TextView testVibrator = ViewBindings.findChildViewById(rootView, id);
      if (testVibrator == null) {
        break missingId;
      }

      id = R.id.test_webview;
      TextView testWebview = ViewBindings.findChildViewById(rootView, id);
      if (testWebview == null) {
        break missingId;
      }

      id = R.id.tv_hougong;
      TextView tvHougong = ViewBindings.findChildViewById(rootView, id);
      if (tvHougong == null) {
        break missingId;
      }

      id = R.id.tv_input_code;
      TextView tvInputCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInputCode == null) {
        break missingId;
      }

      id = R.id.tv_item_about;
      TextView tvItemAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAbout == null) {
        break missingId;
      }

      id = R.id.tv_item_chat_bg;
      TextView tvItemChatBg = ViewBindings.findChildViewById(rootView, id);
      if (tvItemChatBg == null) {
        break missingId;
      }

      id = R.id.tv_item_feedback;
      TextView tvItemFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvItemFeedback == null) {
        break missingId;
      }

      id = R.id.tv_item_input_status;
      TextView tvItemInputStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvItemInputStatus == null) {
        break missingId;
      }

      id = R.id.tv_item_kefu;
      TextView tvItemKefu = ViewBindings.findChildViewById(rootView, id);
      if (tvItemKefu == null) {
        break missingId;
      }

      id = R.id.tvItemMyPersonality;
      TextView tvItemMyPersonality = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMyPersonality == null) {
        break missingId;
      }

      id = R.id.tv_item_star;
      TextView tvItemStar = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStar == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_teenager;
      TextView tvTeenager = ViewBindings.findChildViewById(rootView, id);
      if (tvTeenager == null) {
        break missingId;
      }

      id = R.id.tvTitleTabSetting;
      TextView tvTitleTabSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTabSetting == null) {
        break missingId;
      }

      id = R.id.tv_vip_hint;
      TextView tvVipHint = ViewBindings.findChildViewById(rootView, id);
      if (tvVipHint == null) {
        break missingId;
      }

      id = R.id.tv_vip_open;
      TextView tvVipOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvVipOpen == null) {
        break missingId;
      }

      id = R.id.upload_repeat;
      TextView uploadRepeat = ViewBindings.findChildViewById(rootView, id);
      if (uploadRepeat == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      ImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_avatar_container;
      View userAvatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarContainer == null) {
        break missingId;
      }

      id = R.id.user_id;
      TextView userId = ViewBindings.findChildViewById(rootView, id);
      if (userId == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.userProtocolTv;
      TextView userProtocolTv = ViewBindings.findChildViewById(rootView, id);
      if (userProtocolTv == null) {
        break missingId;
      }

      id = R.id.v_star_line;
      View vStarLine = ViewBindings.findChildViewById(rootView, id);
      if (vStarLine == null) {
        break missingId;
      }

      id = R.id.vip_bg;
      LinearLayout vipBg = ViewBindings.findChildViewById(rootView, id);
      if (vipBg == null) {
        break missingId;
      }

      id = R.id.vip_space;
      View vipSpace = ViewBindings.findChildViewById(rootView, id);
      if (vipSpace == null) {
        break missingId;
      }

      // This is the last check, so passing it means all 43 lookups returned a view.
      id = R.id.yisiTv;
      TextView yisiTv = ViewBindings.findChildViewById(rootView, id);
      if (yisiTv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayoutCompat; any other root type throws
      // ClassCastException here, even though every child was found.
      return new FragmentTabSettingBinding((LinearLayoutCompat) rootView, appVersion, gpKefu,
          gpStart, itemRoot02, itemRootKefu, ivGiftWall, llChatBg, llConfigSetting, llFeedback,
          llInputStatus, llMyPersonality, llShare, llTeenager, lvItemDevice, normaleQuestion,
          testGameWebview, testRoot, testVibrator, testWebview, tvHougong, tvInputCode, tvItemAbout,
          tvItemChatBg, tvItemFeedback, tvItemInputStatus, tvItemKefu, tvItemMyPersonality,
          tvItemStar, tvShare, tvTeenager, tvTitleTabSetting, tvVipHint, tvVipOpen, uploadRepeat,
          userAvatar, userAvatarContainer, userId, userName, userProtocolTv, vStarLine, vipBg,
          vipSpace, yisiTv);
    }
    // Example: if tv_vip_hint is the first missing view, id still equals R.id.tv_vip_hint, and
    // getResourceName returns a string of the form package:id/tv_vip_hint.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path, so callers never receive a partly filled binding; the
    // message carries the full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
