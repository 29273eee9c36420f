/*
 * Gives typed, final references to the views of the activity_role_info layout, including a
 * RecyclerView and several views from the com.ruffian widget library. Either inflate overload
 * inflates that layout and passes its root to bind. bind looks up each view below the root by
 * resource id, in field-name order. If any is missing, it throws a NullPointerException naming the
 * first missing id; otherwise it builds the binding from the found views. getRoot returns the
 * FrameLayout at the top of the layout, and the binding keeps no other state.
 */
package com.selbedex.talkmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.talkmaker.R;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

/**
 * All 28 fields are final and set once in the constructor; none can be swapped for another view
 * later.
 */
public final class ActivityRoleInfoBinding implements ViewBinding {
  /**
   * The layout's top view; bind casts the given root to FrameLayout, so a root of any other class
   * fails with a ClassCastException.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout coser;

  @NonNull
  public final FrameLayout flConfirmPersonInfo;

  @NonNull
  public final ImageView ivAvatarPersonInfo;

  @NonNull
  public final ImageView ivBgPersonInfo;

  @NonNull
  public final ImageView ivIDCopy;

  @NonNull
  public final ImageView ivMalePersonInfo;

  @NonNull
  public final ImageView ivMorePerson;

  @NonNull
  public final ImageView ivRole;

  @NonNull
  public final ImageView ivSharePerson;

  /**
   * Of type RLinearLayout from the com.ruffian widget library; it is looked up and cast like the
   * standard views, so the layout must use that exact class for this id.
   */
  @NonNull
  public final RLinearLayout llTop;

  @NonNull
  public final RelativeLayout rlGiftWall;

  @NonNull
  public final RelativeLayout rlTitleBar;

  /**
   * Only the view reference is held; the binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvGiftWallPersonInfo;

  @NonNull
  public final TextView tvAllGiftWallPersonInfo;

  @NonNull
  public final TextView tvAllSettingPersonInfo;

  /**
   * RTextView, like tvGiftWallEmptyPersonInfo, tvLevel and the two role setting views, comes from
   * the com.ruffian library, and its id must map to that class or the cast in bind fails.
   */
  @NonNull
  public final RTextView tvConfirmPersonInfo;

  @NonNull
  public final TextView tvCoserTitle;

  @NonNull
  public final RTextView tvGiftWallEmptyPersonInfo;

  @NonNull
  public final TextView tvIDPersonInfo;

  @NonNull
  public final RTextView tvLevel;

  @NonNull
  public final RTextView tvRoleEmptySettingPersonInfo;

  @NonNull
  public final TextView tvRoleName;

  @NonNull
  public final RTextView tvRoleSettingPersonInfo;

  @NonNull
  public final TextView tvTitleGiftWallPersonInfo;

  @NonNull
  public final TextView tvTitleSettingPersonInfo;

  @NonNull
  public final TextView tvUserNamePersonInfo;

  /**
   * Only stores each argument in the field of the same name; bind supplies non-null views after
   * checking each one.
   */
  public ActivityRoleInfoBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull RelativeLayout coser, @NonNull FrameLayout flConfirmPersonInfo,
      @NonNull ImageView ivAvatarPersonInfo, @NonNull ImageView ivBgPersonInfo,
      @NonNull ImageView ivIDCopy, @NonNull ImageView ivMalePersonInfo,
      @NonNull ImageView ivMorePerson, @NonNull ImageView ivRole, @NonNull ImageView ivSharePerson,
      @NonNull RLinearLayout llTop, @NonNull RelativeLayout rlGiftWall,
      @NonNull RelativeLayout rlTitleBar, @NonNull RecyclerView rvGiftWallPersonInfo,
      @NonNull TextView tvAllGiftWallPersonInfo, @NonNull TextView tvAllSettingPersonInfo,
      @NonNull RTextView tvConfirmPersonInfo, @NonNull TextView tvCoserTitle,
      @NonNull RTextView tvGiftWallEmptyPersonInfo, @NonNull TextView tvIDPersonInfo,
      @NonNull RTextView tvLevel, @NonNull RTextView tvRoleEmptySettingPersonInfo,
      @NonNull TextView tvRoleName, @NonNull RTextView tvRoleSettingPersonInfo,
      @NonNull TextView tvTitleGiftWallPersonInfo, @NonNull TextView tvTitleSettingPersonInfo,
      @NonNull TextView tvUserNamePersonInfo) {
    this.rootView = rootView;
    this.back = back;
    this.coser = coser;
    this.flConfirmPersonInfo = flConfirmPersonInfo;
    this.ivAvatarPersonInfo = ivAvatarPersonInfo;
    this.ivBgPersonInfo = ivBgPersonInfo;
    this.ivIDCopy = ivIDCopy;
    this.ivMalePersonInfo = ivMalePersonInfo;
    this.ivMorePerson = ivMorePerson;
    this.ivRole = ivRole;
    this.ivSharePerson = ivSharePerson;
    this.llTop = llTop;
    this.rlGiftWall = rlGiftWall;
    this.rlTitleBar = rlTitleBar;
    this.rvGiftWallPersonInfo = rvGiftWallPersonInfo;
    this.tvAllGiftWallPersonInfo = tvAllGiftWallPersonInfo;
    this.tvAllSettingPersonInfo = tvAllSettingPersonInfo;
    this.tvConfirmPersonInfo = tvConfirmPersonInfo;
    this.tvCoserTitle = tvCoserTitle;
    this.tvGiftWallEmptyPersonInfo = tvGiftWallEmptyPersonInfo;
    this.tvIDPersonInfo = tvIDPersonInfo;
    this.tvLevel = tvLevel;
    this.tvRoleEmptySettingPersonInfo = tvRoleEmptySettingPersonInfo;
    this.tvRoleName = tvRoleName;
    this.tvRoleSettingPersonInfo = tvRoleSettingPersonInfo;
    this.tvTitleGiftWallPersonInfo = tvTitleGiftWallPersonInfo;
    this.tvTitleSettingPersonInfo = tvTitleSettingPersonInfo;
    this.tvUserNamePersonInfo = tvUserNamePersonInfo;
  }

  /**
   * Returns the same FrameLayout object on every call, the root that bind received.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent supplies layout params and the root is
   * attached to nothing.
   */
  @NonNull
  public static ActivityRoleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since the root is then added to it.
   */
  @NonNull
  public static ActivityRoleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attaching, so the inflater returns the layout's own
    // root, not the parent. Parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_role_info, parent, false);
    // The root is attached here only after inflation, and bind below is given the root in either
    // case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry all these ids, such as a root inflated elsewhere,
   * provided the root itself is a FrameLayout.
   */
  @NonNull
  public static ActivityRoleInfoBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each step stores its id before the lookup and breaks out of this labeled block on null, so
    // after the block id names the first view not found. Later lookups are then skipped.
    missingId: {
      id = R.id.back;
      // findChildViewById searches the views below rootView, not rootView itself, and the result
      // is cast to the declared type, so an id on a view of another class throws a
      // ClassCastException.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.coser;
      RelativeLayout coser = ViewBindings.findChildViewById(rootView, id);
      if (coser == null) {
        break missingId;
      }

      id = R.id.flConfirmPersonInfo;
      FrameLayout flConfirmPersonInfo = ViewBindings.findChildViewById(rootView, id);
      if (flConfirmPersonInfo == null) {
        break missingId;
      }

      // Example: if back, coser and flConfirmPersonInfo are found but ivAvatarPersonInfo is not,
      // id holds R.id.ivAvatarPersonInfo at the break, and that resource's name ends the exception
      // message.
      id = R.id.ivAvatarPersonInfo;
      ImageView ivAvatarPersonInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarPersonInfo == null) {
        break missingId;
      }

      id = R.id.ivBgPersonInfo;
      ImageView ivBgPersonInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivBgPersonInfo == null) {
        break missingId;
      }

      id = R.id.ivIDCopy;
      ImageView ivIDCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivIDCopy == null) {
        break missingId;
      }

      id = R.id.ivMalePersonInfo;
      ImageView ivMalePersonInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivMalePersonInfo == null) {
        break missingId;
      }

      id = R.id.ivMorePerson;
      ImageView ivMorePerson = ViewBindings.findChildViewById(rootView, id);
      if (ivMorePerson == null) {
        break missingId;
      }

      id = R.id.ivRole;
      ImageView ivRole = ViewBindings.findChildViewById(rootView, id);
      if (ivRole == null) {
        break missingId;
      }

      id = R.id.ivSharePerson;
      ImageView ivSharePerson = ViewBindings.findChildViewById(rootView, id);
      if (ivSharePerson == null) {
        break missingId;
      }

      // The cast to RLinearLayout happens at this assignment, so a plain LinearLayout carrying
      // this id would fail here.
      id = R.id.llTop;
      RLinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rlGiftWall;
      RelativeLayout rlGiftWall = ViewBindings.findChildViewById(rootView, id);
      if (rlGiftWall == null) {
        break missingId;
      }

      id = R.id.rlTitleBar;
      RelativeLayout rlTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleBar == null) {
        break missingId;
      }

      // Only fetches the RecyclerView; nothing about its contents is checked here.
      id = R.id.rvGiftWallPersonInfo;
      RecyclerView rvGiftWallPersonInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvGiftWallPersonInfo == null) {
        break missingId;
      }

      id = R.id.tvAllGiftWallPersonInfo;
      TextView tvAllGiftWallPersonInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAllGiftWallPersonInfo == null) {
        break missingId;
      }

      id = R.id.tvAllSettingPersonInfo;
      TextView tvAllSettingPersonInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAllSettingPersonInfo == null) {
        break missingId;
      }

      id = R.id.tvConfirmPersonInfo;
      RTextView tvConfirmPersonInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmPersonInfo == null) {
        break missingId;
      }

      // This id is snake_case while the field is tvCoserTitle; camelCase ids such as
      // flConfirmPersonInfo keep the same spelling as their field.
      id = R.id.tv_coser_title;
      TextView tvCoserTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCoserTitle == null) {
        break missingId;
      }

      id = R.id.tvGiftWallEmptyPersonInfo;
      RTextView tvGiftWallEmptyPersonInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftWallEmptyPersonInfo == null) {
        break missingId;
      }

      id = R.id.tvIDPersonInfo;
      TextView tvIDPersonInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvIDPersonInfo == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      RTextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvRoleEmptySettingPersonInfo;
      RTextView tvRoleEmptySettingPersonInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleEmptySettingPersonInfo == null) {
        break missingId;
      }

      id = R.id.tvRoleName;
      TextView tvRoleName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleName == null) {
        break missingId;
      }

      id = R.id.tvRoleSettingPersonInfo;
      RTextView tvRoleSettingPersonInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleSettingPersonInfo == null) {
        break missingId;
      }

      id = R.id.tvTitleGiftWallPersonInfo;
      TextView tvTitleGiftWallPersonInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleGiftWallPersonInfo == null) {
        break missingId;
      }

      id = R.id.tvTitleSettingPersonInfo;
      TextView tvTitleSettingPersonInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSettingPersonInfo == null) {
        break missingId;
      }

      id = R.id.tvUserNamePersonInfo;
      TextView tvUserNamePersonInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNamePersonInfo == null) {
        break missingId;
      }

      // Reached only when all 27 child lookups succeeded; the root itself is cast rather than
      // searched.
      return new ActivityRoleInfoBinding((FrameLayout) rootView, back, coser, flConfirmPersonInfo,
          ivAvatarPersonInfo, ivBgPersonInfo, ivIDCopy, ivMalePersonInfo, ivMorePerson, ivRole,
          ivSharePerson, llTop, rlGiftWall, rlTitleBar, rvGiftWallPersonInfo,
          tvAllGiftWallPersonInfo, tvAllSettingPersonInfo, tvConfirmPersonInfo, tvCoserTitle,
          tvGiftWallEmptyPersonInfo, tvIDPersonInfo, tvLevel, tvRoleEmptySettingPersonInfo,
          tvRoleName, tvRoleSettingPersonInfo, tvTitleGiftWallPersonInfo, tvTitleSettingPersonInfo,
          tvUserNamePersonInfo);
    }
    // getResourceName gives the id's full package:type/entry name for the message, and throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
