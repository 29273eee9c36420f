/*
 * Binds the inflated fragment_vip_super_vip layout to typed references for its twenty-seven
 * required child views and its LinearLayoutCompat root. Unlike FragmentVipBuyGameBinding, it also
 * holds plain View backgrounds for both comment blocks and for the open-now text, a CheckBox and a
 * protocal container, and it has no llVipOpenNow or rightsExpireDate. inflate creates the tree and
 * passes it to bind. bind checks each id in a fixed order and builds the binding only when every
 * view exists. Otherwise it throws a NullPointerException naming the first id it could not find.
 */
package com.selbedex.talkmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.view.NestedScrollableHost;
import com.ruffian.library.widget.RLinearLayout;
import com.youth.banner.Banner;

public final class FragmentVipSuperVipBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView commentAAuthor;

  /**
   * Typed only as View, so any widget class declared for comment_a_bg passes the lookup, and
   * callers get only View methods without a cast.
   */
  @NonNull
  public final View commentABg;

  @NonNull
  public final TextView commentAC1;

  @NonNull
  public final TextView commentAC2;

  @NonNull
  public final TextView commentARate;

  @NonNull
  public final TextView commentBAuthor;

  @NonNull
  public final View commentBBg;

  @NonNull
  public final TextView commentBC1;

  @NonNull
  public final TextView commentBC2;

  @NonNull
  public final TextView commentBRate;

  @NonNull
  public final TextView commentTitle;

  @NonNull
  public final RLinearLayout llPower;

  @NonNull
  public final Banner llTips;

  /**
   * Bound from R.id.protocal_container; the field keeps the id's spelling, so search the layout
   * for protocal, not protocol.
   */
  @NonNull
  public final LinearLayout protocalContainer;

  @NonNull
  public final TextView tvVipFullProtocol;

  @NonNull
  public final TextView tvVipOpenNow;

  @NonNull
  public final View tvVipOpenNowBg;

  @NonNull
  public final TextView tvVipOpenTitle;

  @NonNull
  public final TextView tvVipProtocol;

  @NonNull
  public final TextView tvVipProtocolVip;

  @NonNull
  public final TextView tvVipQuestion;

  @NonNull
  public final TextView tvVipStatusInfo;

  /**
   * The only CheckBox in this binding; callers read and set its checked state through this field.
   */
  @NonNull
  public final CheckBox vipCheckbox;

  @NonNull
  public final RecyclerView vipPowerRv;

  @NonNull
  public final TextView vipPowerTitle;

  @NonNull
  public final RecyclerView vipPowerTypeRv;

  @NonNull
  public final NestedScrollableHost vipPowerTypeRvHost;

  /**
   * Only stores references and checks nothing itself; non-null views are guaranteed only when
   * construction goes through bind.
   */
  public FragmentVipSuperVipBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView commentAAuthor, @NonNull View commentABg, @NonNull TextView commentAC1,
      @NonNull TextView commentAC2, @NonNull TextView commentARate,
      @NonNull TextView commentBAuthor, @NonNull View commentBBg, @NonNull TextView commentBC1,
      @NonNull TextView commentBC2, @NonNull TextView commentBRate, @NonNull TextView commentTitle,
      @NonNull RLinearLayout llPower, @NonNull Banner llTips,
      @NonNull LinearLayout protocalContainer, @NonNull TextView tvVipFullProtocol,
      @NonNull TextView tvVipOpenNow, @NonNull View tvVipOpenNowBg,
      @NonNull TextView tvVipOpenTitle, @NonNull TextView tvVipProtocol,
      @NonNull TextView tvVipProtocolVip, @NonNull TextView tvVipQuestion,
      @NonNull TextView tvVipStatusInfo, @NonNull CheckBox vipCheckbox,
      @NonNull RecyclerView vipPowerRv, @NonNull TextView vipPowerTitle,
      @NonNull RecyclerView vipPowerTypeRv, @NonNull NestedScrollableHost vipPowerTypeRvHost) {
    this.rootView = rootView;
    this.commentAAuthor = commentAAuthor;
    this.commentABg = commentABg;
    this.commentAC1 = commentAC1;
    this.commentAC2 = commentAC2;
    this.commentARate = commentARate;
    this.commentBAuthor = commentBAuthor;
    this.commentBBg = commentBBg;
    this.commentBC1 = commentBC1;
    this.commentBC2 = commentBC2;
    this.commentBRate = commentBRate;
    this.commentTitle = commentTitle;
    this.llPower = llPower;
    this.llTips = llTips;
    this.protocalContainer = protocalContainer;
    this.tvVipFullProtocol = tvVipFullProtocol;
    this.tvVipOpenNow = tvVipOpenNow;
    this.tvVipOpenNowBg = tvVipOpenNowBg;
    this.tvVipOpenTitle = tvVipOpenTitle;
    this.tvVipProtocol = tvVipProtocol;
    this.tvVipProtocolVip = tvVipProtocolVip;
    this.tvVipQuestion = tvVipQuestion;
    this.tvVipStatusInfo = tvVipStatusInfo;
    this.vipCheckbox = vipCheckbox;
    this.vipPowerRv = vipPowerRv;
    this.vipPowerTitle = vipPowerTitle;
    this.vipPowerTypeRv = vipPowerTypeRv;
    this.vipPowerTypeRvHost = vipPowerTypeRvHost;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVipSuperVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater take layout params for the root
    // from parent, while attaching is decided by the step below.
    View root = inflater.inflate(R.layout.fragment_vip_super_vip, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any attach happens before bind, so a layout missing a required child is already in parent
    // when the exception is raised.
    return bind(root);
  }

  @NonNull
  public static FragmentVipSuperVipBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks to the code after this block, and only the success path returns
    // from inside it. Order matters for the report: if comment_a_bg and vip_checkbox are both
    // missing, id stops at comment_a_bg, and the message names only that one.
    missingId: {
      id = R.id.comment_a_author;
      TextView commentAAuthor = ViewBindings.findChildViewById(rootView, id);
      if (commentAAuthor == null) {
        break missingId;
      }

      id = R.id.comment_a_bg;
      // With View as the target type, any class declared for this id is accepted, so only an
      // absent id takes the null path.
      View commentABg = ViewBindings.findChildViewById(rootView, id);
      if (commentABg == null) {
        break missingId;
      }

      id = R.id.comment_a_c1;
      TextView commentAC1 = ViewBindings.findChildViewById(rootView, id);
      if (commentAC1 == null) {
        break missingId;
      }

      id = R.id.comment_a_c2;
      TextView commentAC2 = ViewBindings.findChildViewById(rootView, id);
      if (commentAC2 == null) {
        break missingId;
      }

      id = R.id.comment_a_rate;
      TextView commentARate = ViewBindings.findChildViewById(rootView, id);
      if (commentARate == null) {
        break missingId;
      }

      id = R.id.comment_b_author;
      TextView commentBAuthor = ViewBindings.findChildViewById(rootView, id);
      if (commentBAuthor == null) {
        break missingId;
      }

      id = R.id.comment_b_bg;
      View commentBBg = ViewBindings.findChildViewById(rootView, id);
      if (commentBBg == null) {
        break missingId;
      }

      id = R.id.comment_b_c1;
      TextView commentBC1 = ViewBindings.findChildViewById(rootView, id);
      if (commentBC1 == null) {
        break missingId;
      }

      id = R.id.comment_b_c2;
      TextView commentBC2 = ViewBindings.findChildViewById(rootView, id);
      if (commentBC2 == null) {
        break missingId;
      }

      id = R.id.comment_b_rate;
      TextView commentBRate = ViewBindings.findChildViewById(rootView, id);
      if (commentBRate == null) {
        break missingId;
      }

      id = R.id.comment_title;
      TextView commentTitle = ViewBindings.findChildViewById(rootView, id);
      if (commentTitle == null) {
        break missingId;
      }

      id = R.id.llPower;
      RLinearLayout llPower = ViewBindings.findChildViewById(rootView, id);
      if (llPower == null) {
        break missingId;
      }

      id = R.id.llTips;
      Banner llTips = ViewBindings.findChildViewById(rootView, id);
      if (llTips == null) {
        break missingId;
      }

      id = R.id.protocal_container;
      LinearLayout protocalContainer = ViewBindings.findChildViewById(rootView, id);
      if (protocalContainer == null) {
        break missingId;
      }

      id = R.id.tv_vip_full_protocol;
      TextView tvVipFullProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvVipFullProtocol == null) {
        break missingId;
      }

      id = R.id.tv_vip_open_now;
      TextView tvVipOpenNow = ViewBindings.findChildViewById(rootView, id);
      if (tvVipOpenNow == null) {
        break missingId;
      }

      id = R.id.tv_vip_open_now_bg;
      View tvVipOpenNowBg = ViewBindings.findChildViewById(rootView, id);
      if (tvVipOpenNowBg == null) {
        break missingId;
      }

      id = R.id.tv_vip_open_title;
      TextView tvVipOpenTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVipOpenTitle == null) {
        break missingId;
      }

      id = R.id.tv_vip_protocol;
      TextView tvVipProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvVipProtocol == null) {
        break missingId;
      }

      id = R.id.tv_vip_protocol_vip;
      TextView tvVipProtocolVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVipProtocolVip == null) {
        break missingId;
      }

      id = R.id.tv_vip_question;
      TextView tvVipQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvVipQuestion == null) {
        break missingId;
      }

      id = R.id.tv_vip_status_info;
      TextView tvVipStatusInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvVipStatusInfo == null) {
        break missingId;
      }

      id = R.id.vip_checkbox;
      // A view with this id that is not a CheckBox fails here with a ClassCastException instead of
      // the missing-view exception.
      CheckBox vipCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (vipCheckbox == null) {
        break missingId;
      }

      id = R.id.vip_power_rv;
      RecyclerView vipPowerRv = ViewBindings.findChildViewById(rootView, id);
      if (vipPowerRv == null) {
        break missingId;
      }

      id = R.id.vip_power_title;
      TextView vipPowerTitle = ViewBindings.findChildViewById(rootView, id);
      if (vipPowerTitle == null) {
        break missingId;
      }

      id = R.id.vip_power_type_rv;
      RecyclerView vipPowerTypeRv = ViewBindings.findChildViewById(rootView, id);
      if (vipPowerTypeRv == null) {
        break missingId;
      }

      id = R.id.vip_power_type_rv_host;
      // Last of the twenty-seven lookups; getting past it means every required view exists.
      NestedScrollableHost vipPowerTypeRvHost = ViewBindings.findChildViewById(rootView, id);
      if (vipPowerTypeRvHost == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a root of another type throws
      // ClassCastException, not the missing-view exception.
      return new FragmentVipSuperVipBinding((LinearLayoutCompat) rootView, commentAAuthor,
          commentABg, commentAC1, commentAC2, commentARate, commentBAuthor, commentBBg, commentBC1,
          commentBC2, commentBRate, commentTitle, llPower, llTips, protocalContainer,
          tvVipFullProtocol, tvVipOpenNow, tvVipOpenNowBg, tvVipOpenTitle, tvVipProtocol,
          tvVipProtocolVip, tvVipQuestion, tvVipStatusInfo, vipCheckbox, vipPowerRv, vipPowerTitle,
          vipPowerTypeRv, vipPowerTypeRvHost);
    }
    // getResourceName turns the stored numeric id into its full package:type/entry name, so the
    // message names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
