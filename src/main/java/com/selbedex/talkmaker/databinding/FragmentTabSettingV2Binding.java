/*
 * Wraps the inflated fragment_tab_setting_v2 layout and holds references to its seventeen required
 * child views, so callers reach them as fields instead of repeated lookups. inflate expands the
 * layout and passes its root to bind. bind looks up every child by ID and stops at the first one
 * that is absent; if all are found, it builds the object through the constructor. A layout lacking
 * any of the IDs makes bind throw rather than return a partial binding. All fields are final and
 * set once, so each binding stays tied to the single view tree it was built from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.talkmaker.R;

public final class FragmentTabSettingV2Binding implements ViewBinding {
  /**
   * The layout root; bind casts the view it receives to LinearLayoutCompat, so this is the same
   * object the caller passed in, and getRoot returns it.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView giftWall;

  @NonNull
  public final ImageView ivToggleDarkMode;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout lvItemDevice;

  @NonNull
  public final RecyclerView rvCustom;

  @NonNull
  public final RecyclerView rvPin;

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
  public final View vLine;

  @NonNull
  public final LinearLayout vipBg;

  @NonNull
  public final View vipSpace;

  /**
   * Stores each argument without checking it; bind calls this only after every lookup has returned
   * a non-null view.
   */
  public FragmentTabSettingV2Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView giftWall, @NonNull ImageView ivToggleDarkMode,
      @NonNull LinearLayout llOne, @NonNull LinearLayout lvItemDevice,
      @NonNull RecyclerView rvCustom, @NonNull RecyclerView rvPin,
      @NonNull TextView tvTitleTabSetting, @NonNull TextView tvVipHint,
      @NonNull TextView tvVipOpen, @NonNull TextView uploadRepeat,
      @NonNull ImageView userAvatar, @NonNull View userAvatarContainer,
      @NonNull TextView userId, @NonNull TextView userName, @NonNull View vLine,
      @NonNull LinearLayout vipBg, @NonNull View vipSpace) {
    this.rootView = rootView;
    this.giftWall = giftWall;
    this.ivToggleDarkMode = ivToggleDarkMode;
    this.llOne = llOne;
    this.lvItemDevice = lvItemDevice;
    this.rvCustom = rvCustom;
    this.rvPin = rvPin;
    this.tvTitleTabSetting = tvTitleTabSetting;
    this.tvVipHint = tvVipHint;
    this.tvVipOpen = tvVipOpen;
    this.uploadRepeat = uploadRepeat;
    this.userAvatar = userAvatar;
    this.userAvatarContainer = userAvatarContainer;
    this.userId = userId;
    this.userName = userName;
    this.vLine = vLine;
    this.vipBg = vipBg;
    this.vipSpace = vipSpace;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Returns a binding for a fresh copy of the layout; a missing child ID surfaces here as the
   * exception thrown by bind.
   */
  @NonNull
  public static FragmentTabSettingV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent only as a source of layout params for the root. It also makes
    // inflate return the layout's own root rather than the parent, which is the view bind must
    // receive.
    View root = inflater.inflate(R.layout.fragment_tab_setting_v2, parent, false);
    // When attachment is requested, the root is added afterwards with addView, giving the same
    // result as an attaching inflate while still binding the correct view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the views in a fixed order, each with ViewBindings.findChildViewById on the given
   * root. The first null result breaks out of the labelled block to the error path, so the later
   * IDs are never tried.
   */
  @NonNull
  public static FragmentTabSettingV2Binding bind(@NonNull View rootView) {
    // Declared outside the block so that after a break it still holds the ID whose lookup failed.
    // For example, if rvCustom and rvPin are both absent, the checks stop at rvCustom and the
    // message names only that one.
    int id;
    missingId: {
      id = R.id.ivGiftWall;
      ImageView giftWall = ViewBindings.findChildViewById(rootView, id);
      if (giftWall == null) {
        break missingId;
      }

      id = R.id.ivToggleDarkMode;
      ImageView ivToggleDarkMode = ViewBindings.findChildViewById(rootView, id);
      if (ivToggleDarkMode == null) {
        break missingId;
      }

      id = R.id.llOne;
      LinearLayout llOne = ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.lv_item_device;
      LinearLayout lvItemDevice = ViewBindings.findChildViewById(rootView, id);
      if (lvItemDevice == null) {
        break missingId;
      }

      id = R.id.rvCustom;
      RecyclerView rvCustom = ViewBindings.findChildViewById(rootView, id);
      if (rvCustom == null) {
        break missingId;
      }

      id = R.id.rvPin;
      RecyclerView rvPin = ViewBindings.findChildViewById(rootView, id);
      if (rvPin == null) {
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

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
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

      // Reached only when all seventeen lookups returned non-null. The cast throws
      // ClassCastException if the root passed in is not a LinearLayoutCompat.
      return new FragmentTabSettingV2Binding((LinearLayoutCompat) rootView, giftWall,
          ivToggleDarkMode, llOne, lvItemDevice, rvCustom, rvPin, tvTitleTabSetting, tvVipHint,
          tvVipOpen, uploadRepeat, userAvatar, userAvatarContainer, userId, userName, vLine, vipBg,
          vipSpace);
    }
    // Turns the numeric ID into its full resource name so the message names the view, for example
    // "Missing required view with ID: com.selbedex.talkmaker:id/rvPin".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as NullPointerException even though no null was dereferenced, so
    // callers catching by type must expect that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
