/*
 * Binds the inflated fragment_vip_buy_game layout to typed references for its twenty-four required
 * child views, held next to the LinearLayoutCompat root. inflate builds the view tree and passes
 * it to bind. bind looks up each child by id in a fixed order and calls the constructor only after
 * every lookup has succeeded. A missing child ends the lookups at the first gap and raises a
 * NullPointerException naming that id. The fields are public and final, so callers read the views
 * directly, and the set of views is fixed once the binding exists.
 */
package com.selbedex.talkmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class FragmentVipBuyGameBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView commentAAuthor;

  @NonNull
  public final TextView commentAC1;

  @NonNull
  public final TextView commentAC2;

  @NonNull
  public final TextView commentARate;

  @NonNull
  public final TextView commentBAuthor;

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

  @NonNull
  public final FrameLayout llVipOpenNow;

  /**
   * Bound from R.id.tvRightsExpireDate, so the field name drops the tv prefix of its layout id;
   * trace it in the layout by that id, not by the field name.
   */
  @NonNull
  public final TextView rightsExpireDate;

  @NonNull
  public final TextView tvVipFullProtocol;

  @NonNull
  public final TextView tvVipOpenNow;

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

  @NonNull
  public final RecyclerView vipPowerRv;

  @NonNull
  public final TextView vipPowerTitle;

  @NonNull
  public final RecyclerView vipPowerTypeRv;

  @NonNull
  public final NestedScrollableHost vipPowerTypeRvHost;

  /**
   * Only stores references and checks nothing itself; the non-null guarantee comes from bind, so a
   * direct caller must supply every view.
   */
  public FragmentVipBuyGameBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView commentAAuthor, @NonNull TextView commentAC1, @NonNull TextView commentAC2,
      @NonNull TextView commentARate, @NonNull TextView commentBAuthor,
      @NonNull TextView commentBC1, @NonNull TextView commentBC2, @NonNull TextView commentBRate,
      @NonNull TextView commentTitle, @NonNull RLinearLayout llPower, @NonNull Banner llTips,
      @NonNull FrameLayout llVipOpenNow, @NonNull TextView rightsExpireDate,
      @NonNull TextView tvVipFullProtocol, @NonNull TextView tvVipOpenNow,
      @NonNull TextView tvVipOpenTitle, @NonNull TextView tvVipProtocol,
      @NonNull TextView tvVipProtocolVip, @NonNull TextView tvVipQuestion,
      @NonNull TextView tvVipStatusInfo, @NonNull RecyclerView vipPowerRv,
      @NonNull TextView vipPowerTitle, @NonNull RecyclerView vipPowerTypeRv,
      @NonNull NestedScrollableHost vipPowerTypeRvHost) {
    this.rootView = rootView;
    this.commentAAuthor = commentAAuthor;
    this.commentAC1 = commentAC1;
    this.commentAC2 = commentAC2;
    this.commentARate = commentARate;
    this.commentBAuthor = commentBAuthor;
    this.commentBC1 = commentBC1;
    this.commentBC2 = commentBC2;
    this.commentBRate = commentBRate;
    this.commentTitle = commentTitle;
    this.llPower = llPower;
    this.llTips = llTips;
    this.llVipOpenNow = llVipOpenNow;
    this.rightsExpireDate = rightsExpireDate;
    this.tvVipFullProtocol = tvVipFullProtocol;
    this.tvVipOpenNow = tvVipOpenNow;
    this.tvVipOpenTitle = tvVipOpenTitle;
    this.tvVipProtocol = tvVipProtocol;
    this.tvVipProtocolVip = tvVipProtocolVip;
    this.tvVipQuestion = tvVipQuestion;
    this.tvVipStatusInfo = tvVipStatusInfo;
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
  public static FragmentVipBuyGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params for the root
    // from parent's type, while leaving the attach decision to the step below.
    View root = inflater.inflate(R.layout.fragment_vip_buy_game, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly;
    // with false, a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a layout missing a required child is already in parent when
    // the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentVipBuyGameBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks to the code after this block, and the success path returns from
    // inside it, so leaving the block always means a view is missing. Lookups run in a fixed
    // order: if both comment_a_c2 and vip_power_rv are missing, id stops at comment_a_c2 and only
    // that one is reported.
    missingId: {
      id = R.id.comment_a_author;
      // The lookup searches below rootView, and the target type comes from the local variable, so
      // a view with this id but another class fails here with a ClassCastException instead of
      // taking the null path.
      TextView commentAAuthor = ViewBindings.findChildViewById(rootView, id);
      if (commentAAuthor == null) {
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
      // Despite the ll prefix, this lookup expects a Banner, and the layout must declare that
      // class for llTips.
      Banner llTips = ViewBindings.findChildViewById(rootView, id);
      if (llTips == null) {
        break missingId;
      }

      id = R.id.ll_vip_open_now;
      FrameLayout llVipOpenNow = ViewBindings.findChildViewById(rootView, id);
      if (llVipOpenNow == null) {
        break missingId;
      }

      id = R.id.tvRightsExpireDate;
      TextView rightsExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (rightsExpireDate == null) {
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
      // Last of the twenty-four lookups; getting past it means every required view was found.
      NestedScrollableHost vipPowerTypeRvHost = ViewBindings.findChildViewById(rootView, id);
      if (vipPowerTypeRvHost == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a root of another type throws
      // ClassCastException rather than the missing-view exception.
      return new FragmentVipBuyGameBinding((LinearLayoutCompat) rootView, commentAAuthor,
          commentAC1, commentAC2, commentARate, commentBAuthor, commentBC1, commentBC2, commentBRate,
          commentTitle, llPower, llTips, llVipOpenNow, rightsExpireDate, tvVipFullProtocol,
          tvVipOpenNow, tvVipOpenTitle, tvVipProtocol, tvVipProtocolVip, tvVipQuestion,
          tvVipStatusInfo, vipPowerRv, vipPowerTitle, vipPowerTypeRv, vipPowerTypeRvHost);
    }
    // Labels and local variables use separate namespaces, so this variable can share the label's
    // name. getResourceName turns the numeric id into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
