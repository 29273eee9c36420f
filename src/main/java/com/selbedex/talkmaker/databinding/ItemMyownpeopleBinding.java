/*
 * Wraps a layout whose LinearLayout root holds fifteen required views: two ImageViews, three
 * LinearLayouts, two RelativeLayouts and eight TextViews. No inflate method is offered, so a
 * caller must inflate the layout itself and pass its root to bind. bind fetches each child by id
 * in a fixed order and keeps them in final fields next to rootView. If a child cannot be found,
 * bind throws a NullPointerException naming the first missing id.
 */
package com.selbedex.talkmaker.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.talkmaker.R;

public final class ItemMyownpeopleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This field is filled from R.id.ic_avator, not from an id spelled like the field, so searching
   * layout files for the field name will not find its view.
   */
  @NonNull
  public final ImageView icAvatar;

  @NonNull
  public final ImageView ivAddImage;

  @NonNull
  public final LinearLayout llCanGetCoinContainer;

  @NonNull
  public final LinearLayout llContainer;

  /**
   * This field and llGetYCoin carry an ll prefix but are typed RelativeLayout. The views with ids
   * ll_empty_coin and ll_get_ycoin must therefore be RelativeLayouts, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout llEmptyCoin;

  @NonNull
  public final RelativeLayout llGetYCoin;

  @NonNull
  public final LinearLayout llUserInfo;

  /**
   * This field is filled from R.id.task1. The three tips fields below likewise come from
   * task_tips1 to task_tips3, whose ids lack the tv prefix.
   */
  @NonNull
  public final TextView tvTask1;

  @NonNull
  public final TextView tvTaskTips1;

  @NonNull
  public final TextView tvTaskTips2;

  @NonNull
  public final TextView tvTaskTips3;

  @NonNull
  public final TextView tvGetCoin;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSendTask;

  public ItemMyownpeopleBinding(@NonNull LinearLayout rootView, @NonNull ImageView icAvatar,
      @NonNull ImageView ivAddImage, @NonNull LinearLayout llCanGetCoinContainer,
      @NonNull LinearLayout llContainer, @NonNull RelativeLayout llEmptyCoin,
      @NonNull RelativeLayout llGetYCoin, @NonNull LinearLayout llUserInfo,
      @NonNull TextView tvTask1, @NonNull TextView tvTaskTips1, @NonNull TextView tvTaskTips2,
      @NonNull TextView tvTaskTips3, @NonNull TextView tvGetCoin, @NonNull TextView tvLevel,
      @NonNull TextView tvName, @NonNull TextView tvSendTask) {
    this.rootView = rootView;
    this.icAvatar = icAvatar;
    this.ivAddImage = ivAddImage;
    this.llCanGetCoinContainer = llCanGetCoinContainer;
    this.llContainer = llContainer;
    this.llEmptyCoin = llEmptyCoin;
    this.llGetYCoin = llGetYCoin;
    this.llUserInfo = llUserInfo;
    this.tvTask1 = tvTask1;
    this.tvTaskTips1 = tvTaskTips1;
    this.tvTaskTips2 = tvTaskTips2;
    this.tvTaskTips3 = tvTaskTips3;
    this.tvGetCoin = tvGetCoin;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvSendTask = tvSendTask;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The root must be a LinearLayout, but that is checked only by the cast at the end, after all
   * fifteen children are found.
   */
  @NonNull
  public static ItemMyownpeopleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The fifteen checks run top to bottom and stop at the first gap. If tv_level and tv_name are
    // both absent, only tv_level is reported, and the next run after restoring it reports tv_name.
    missingId: {
      id = R.id.ic_avator;
      ImageView icAvatar = ViewBindings.findChildViewById(rootView, id);
      if (icAvatar == null) {
        break missingId;
      }

      id = R.id.iv_addimage;
      ImageView ivAddImage = ViewBindings.findChildViewById(rootView, id);
      if (ivAddImage == null) {
        break missingId;
      }

      id = R.id.ll_cangetcoincontainer;
      LinearLayout llCanGetCoinContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCanGetCoinContainer == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_empty_coin;
      RelativeLayout llEmptyCoin = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyCoin == null) {
        break missingId;
      }

      id = R.id.ll_get_ycoin;
      RelativeLayout llGetYCoin = ViewBindings.findChildViewById(rootView, id);
      if (llGetYCoin == null) {
        break missingId;
      }

      id = R.id.ll_user_info;
      LinearLayout llUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.task1;
      TextView tvTask1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTask1 == null) {
        break missingId;
      }

      id = R.id.task_tips1;
      TextView tvTaskTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTips1 == null) {
        break missingId;
      }

      id = R.id.task_tips2;
      TextView tvTaskTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTips2 == null) {
        break missingId;
      }

      id = R.id.task_tips3;
      TextView tvTaskTips3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTips3 == null) {
        break missingId;
      }

      id = R.id.tv_getcoin;
      TextView tvGetCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCoin == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sendtask;
      TextView tvSendTask = ViewBindings.findChildViewById(rootView, id);
      if (tvSendTask == null) {
        break missingId;
      }

      // This line is reached only when every lookup succeeded. A root that is not a LinearLayout
      // throws ClassCastException here, not the NullPointerException used for missing children.
      return new ItemMyownpeopleBinding((LinearLayout) rootView, icAvatar, ivAddImage,
          llCanGetCoinContainer, llContainer, llEmptyCoin, llGetYCoin, llUserInfo, tvTask1,
          tvTaskTips1, tvTaskTips2, tvTaskTips3, tvGetCoin, tvLevel, tvName, tvSendTask);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
