/*
 * Holds typed references to each view this screen needs from the activity_person_info layout, so
 * callers read fields instead of searching the hierarchy. Callers enter through one of the inflate
 * methods, which inflate the layout and hand its root to bind; bind can also be called directly on
 * a root inflated elsewhere. bind looks up each required ID beneath the root in a fixed order and
 * passes every result to the constructor, which only stores them. If any lookup fails, no object
 * is built and bind throws a NullPointerException naming the first missing ID. The fields point at
 * the live views, so changes made through them show in the hierarchy.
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
import com.selbedex.talkmaker.view.FlexBoxLayoutMaxLines;
import com.ruffian.library.widget.RTextView;

/**
 * All fields are final and set once in the constructor. The object never searches the hierarchy
 * again, so views replaced after bind are not reflected in these fields.
 */
public final class ActivityPersonInfoBinding implements ViewBinding {
  /**
   * The view bind received, cast to FrameLayout. getRoot returns it so a caller can attach or
   * display the whole hierarchy.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Typed to the app's own container class. bind fails with a ClassCastException if the view at
   * this ID in the layout is of another class.
   */
  @NonNull
  public final FlexBoxLayoutMaxLines fblLabelMemoryPersonInfo;

  @NonNull
  public final FrameLayout flConfirmPersonInfo;

  @NonNull
  public final FrameLayout flIntimacy;

  @NonNull
  public final FrameLayout flIntimacyRoot;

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
  public final ImageView ivSharePerson;

  @NonNull
  public final RelativeLayout rlDrama;

  @NonNull
  public final RelativeLayout rlEvent;

  @NonNull
  public final RelativeLayout rlGiftWall;

  @NonNull
  public final RelativeLayout rlMemoryBank;

  @NonNull
  public final RelativeLayout rlTitleBar;

  /**
   * One of three RecyclerViews held here. Nothing in this class sets an adapter on them, so the
   * caller must attach one before any items show.
   */
  @NonNull
  public final RecyclerView rvDrama;

  @NonNull
  public final RecyclerView rvEvent;

  @NonNull
  public final RecyclerView rvGiftWallPersonInfo;

  @NonNull
  public final TextView tvAllDrama;

  @NonNull
  public final TextView tvAllGiftWallPersonInfo;

  @NonNull
  public final TextView tvAllMemoryPersonInfo;

  @NonNull
  public final TextView tvAllSettingPersonInfo;

  /**
   * The RTextView fields are typed to the library widget, so callers can use its API without a
   * cast. The view at each of these IDs must be that widget, or the assignment in bind throws a
   * ClassCastException.
   */
  @NonNull
  public final RTextView tvConfirmPersonInfo;

  @NonNull
  public final RTextView tvDramaEmpty;

  @NonNull
  public final RTextView tvEventEmpty;

  @NonNull
  public final RTextView tvGiftWallEmptyPersonInfo;

  @NonNull
  public final TextView tvIDPersonInfo;

  @NonNull
  public final TextView tvIntimacy;

  @NonNull
  public final TextView tvIntimacyNumber;

  @NonNull
  public final RTextView tvLabelMemoryEmptyPersonInfo;

  @NonNull
  public final RTextView tvRoleEmptySettingPersonInfo;

  @NonNull
  public final RTextView tvRoleSettingPersonInfo;

  @NonNull
  public final TextView tvTitleDrama;

  @NonNull
  public final TextView tvTitleEvent;

  @NonNull
  public final TextView tvTitleEventAll;

  @NonNull
  public final TextView tvTitleGiftWallPersonInfo;

  @NonNull
  public final TextView tvTitleMemoryPersonInfo;

  @NonNull
  public final TextView tvTitleSettingPersonInfo;

  @NonNull
  public final TextView tvUserNamePersonInfo;

  public ActivityPersonInfoBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull FlexBoxLayoutMaxLines fblLabelMemoryPersonInfo,
      @NonNull FrameLayout flConfirmPersonInfo, @NonNull FrameLayout flIntimacy,
      @NonNull FrameLayout flIntimacyRoot, @NonNull ImageView ivAvatarPersonInfo,
      @NonNull ImageView ivBgPersonInfo, @NonNull ImageView ivIDCopy,
      @NonNull ImageView ivMalePersonInfo, @NonNull ImageView ivMorePerson,
      @NonNull ImageView ivSharePerson, @NonNull RelativeLayout rlDrama,
      @NonNull RelativeLayout rlEvent, @NonNull RelativeLayout rlGiftWall,
      @NonNull RelativeLayout rlMemoryBank, @NonNull RelativeLayout rlTitleBar,
      @NonNull RecyclerView rvDrama, @NonNull RecyclerView rvEvent,
      @NonNull RecyclerView rvGiftWallPersonInfo, @NonNull TextView tvAllDrama,
      @NonNull TextView tvAllGiftWallPersonInfo, @NonNull TextView tvAllMemoryPersonInfo,
      @NonNull TextView tvAllSettingPersonInfo, @NonNull RTextView tvConfirmPersonInfo,
      @NonNull RTextView tvDramaEmpty, @NonNull RTextView tvEventEmpty,
      @NonNull RTextView tvGiftWallEmptyPersonInfo, @NonNull TextView tvIDPersonInfo,
      @NonNull TextView tvIntimacy, @NonNull TextView tvIntimacyNumber,
      @NonNull RTextView tvLabelMemoryEmptyPersonInfo,
      @NonNull RTextView tvRoleEmptySettingPersonInfo, @NonNull RTextView tvRoleSettingPersonInfo,
      @NonNull TextView tvTitleDrama, @NonNull TextView tvTitleEvent,
      @NonNull TextView tvTitleEventAll, @NonNull TextView tvTitleGiftWallPersonInfo,
      @NonNull TextView tvTitleMemoryPersonInfo, @NonNull TextView tvTitleSettingPersonInfo,
      @NonNull TextView tvUserNamePersonInfo) {
    // Plain stores in parameter order. Many parameters share a type, such as the TextViews, so
    // swapping two arguments at the call in bind would still compile but point fields at the wrong
    // views.
    this.rootView = rootView;
    this.back = back;
    this.fblLabelMemoryPersonInfo = fblLabelMemoryPersonInfo;
    this.flConfirmPersonInfo = flConfirmPersonInfo;
    this.flIntimacy = flIntimacy;
    this.flIntimacyRoot = flIntimacyRoot;
    this.ivAvatarPersonInfo = ivAvatarPersonInfo;
    this.ivBgPersonInfo = ivBgPersonInfo;
    this.ivIDCopy = ivIDCopy;
    this.ivMalePersonInfo = ivMalePersonInfo;
    this.ivMorePerson = ivMorePerson;
    this.ivSharePerson = ivSharePerson;
    this.rlDrama = rlDrama;
    this.rlEvent = rlEvent;
    this.rlGiftWall = rlGiftWall;
    this.rlMemoryBank = rlMemoryBank;
    this.rlTitleBar = rlTitleBar;
    this.rvDrama = rvDrama;
    this.rvEvent = rvEvent;
    this.rvGiftWallPersonInfo = rvGiftWallPersonInfo;
    this.tvAllDrama = tvAllDrama;
    this.tvAllGiftWallPersonInfo = tvAllGiftWallPersonInfo;
    this.tvAllMemoryPersonInfo = tvAllMemoryPersonInfo;
    this.tvAllSettingPersonInfo = tvAllSettingPersonInfo;
    this.tvConfirmPersonInfo = tvConfirmPersonInfo;
    this.tvDramaEmpty = tvDramaEmpty;
    this.tvEventEmpty = tvEventEmpty;
    this.tvGiftWallEmptyPersonInfo = tvGiftWallEmptyPersonInfo;
    this.tvIDPersonInfo = tvIDPersonInfo;
    this.tvIntimacy = tvIntimacy;
    this.tvIntimacyNumber = tvIntimacyNumber;
    this.tvLabelMemoryEmptyPersonInfo = tvLabelMemoryEmptyPersonInfo;
    this.tvRoleEmptySettingPersonInfo = tvRoleEmptySettingPersonInfo;
    this.tvRoleSettingPersonInfo = tvRoleSettingPersonInfo;
    this.tvTitleDrama = tvTitleDrama;
    this.tvTitleEvent = tvTitleEvent;
    this.tvTitleEventAll = tvTitleEventAll;
    this.tvTitleGiftWallPersonInfo = tvTitleGiftWallPersonInfo;
    this.tvTitleMemoryPersonInfo = tvTitleMemoryPersonInfo;
    this.tvTitleSettingPersonInfo = tvTitleSettingPersonInfo;
    this.tvUserNamePersonInfo = tvUserNamePersonInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same object bind received, not a copy or wrapper.
    return rootView;
  }

  @NonNull
  public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false. The root is therefore inflated without
    // parent layout params and left detached, and the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching. The parent, if given, only
    // supplies layout params here; attaching happens through the explicit addView below.
    View root = inflater.inflate(R.layout.activity_person_info, parent, false);
    // When attachToParent is true and parent is null, addView throws a NullPointerException. When
    // it is false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind sees only the inflated root, so it behaves the same whether or not the root was just
    // attached.
    return bind(root);
  }

  @NonNull
  public static ActivityPersonInfoBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. Each step sets it before searching, so when a break
    // leaves the block it still names the view that was not found.
    int id;
    // Labeled block used as the single failure exit. Every missing view breaks out to the error
    // code after the block, and only a complete set of views reaches the return inside it.
    missingId: {
      id = R.id.back;
      // findChildViewById searches the descendants of rootView and returns null when nothing
      // matches. Its generic result is cast to the declared type on assignment, so a view of the
      // wrong class at this ID throws a ClassCastException rather than taking the break.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.fblLabelMemoryPersonInfo;
      FlexBoxLayoutMaxLines fblLabelMemoryPersonInfo = ViewBindings.findChildViewById(rootView, id);
      if (fblLabelMemoryPersonInfo == null) {
        break missingId;
      }

      id = R.id.flConfirmPersonInfo;
      FrameLayout flConfirmPersonInfo = ViewBindings.findChildViewById(rootView, id);
      if (flConfirmPersonInfo == null) {
        break missingId;
      }

      id = R.id.flIntimacy;
      FrameLayout flIntimacy = ViewBindings.findChildViewById(rootView, id);
      if (flIntimacy == null) {
        break missingId;
      }

      id = R.id.flIntimacyRoot;
      FrameLayout flIntimacyRoot = ViewBindings.findChildViewById(rootView, id);
      if (flIntimacyRoot == null) {
        break missingId;
      }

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

      id = R.id.ivSharePerson;
      ImageView ivSharePerson = ViewBindings.findChildViewById(rootView, id);
      if (ivSharePerson == null) {
        break missingId;
      }

      id = R.id.rlDrama;
      RelativeLayout rlDrama = ViewBindings.findChildViewById(rootView, id);
      if (rlDrama == null) {
        break missingId;
      }

      id = R.id.rlEvent;
      RelativeLayout rlEvent = ViewBindings.findChildViewById(rootView, id);
      if (rlEvent == null) {
        break missingId;
      }

      id = R.id.rlGiftWall;
      RelativeLayout rlGiftWall = ViewBindings.findChildViewById(rootView, id);
      if (rlGiftWall == null) {
        break missingId;
      }

      id = R.id.rlMemoryBank;
      RelativeLayout rlMemoryBank = ViewBindings.findChildViewById(rootView, id);
      if (rlMemoryBank == null) {
        break missingId;
      }

      id = R.id.rlTitleBar;
      RelativeLayout rlTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleBar == null) {
        break missingId;
      }

      id = R.id.rvDrama;
      // Lookups run in field order, so when several IDs are absent the message names only the
      // first one reached. For example, if both rvDrama and tvAllDrama are missing, only rvDrama
      // is reported.
      RecyclerView rvDrama = ViewBindings.findChildViewById(rootView, id);
      if (rvDrama == null) {
        break missingId;
      }

      id = R.id.rvEvent;
      RecyclerView rvEvent = ViewBindings.findChildViewById(rootView, id);
      if (rvEvent == null) {
        break missingId;
      }

      id = R.id.rvGiftWallPersonInfo;
      RecyclerView rvGiftWallPersonInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvGiftWallPersonInfo == null) {
        break missingId;
      }

      id = R.id.tvAllDrama;
      TextView tvAllDrama = ViewBindings.findChildViewById(rootView, id);
      if (tvAllDrama == null) {
        break missingId;
      }

      id = R.id.tvAllGiftWallPersonInfo;
      TextView tvAllGiftWallPersonInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAllGiftWallPersonInfo == null) {
        break missingId;
      }

      id = R.id.tvAllMemoryPersonInfo;
      TextView tvAllMemoryPersonInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAllMemoryPersonInfo == null) {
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

      id = R.id.tvDramaEmpty;
      RTextView tvDramaEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvDramaEmpty == null) {
        break missingId;
      }

      id = R.id.tvEventEmpty;
      RTextView tvEventEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEventEmpty == null) {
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

      id = R.id.tvIntimacy;
      TextView tvIntimacy = ViewBindings.findChildViewById(rootView, id);
      if (tvIntimacy == null) {
        break missingId;
      }

      id = R.id.tvIntimacyNumber;
      TextView tvIntimacyNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvIntimacyNumber == null) {
        break missingId;
      }

      id = R.id.tvLabelMemoryEmptyPersonInfo;
      RTextView tvLabelMemoryEmptyPersonInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelMemoryEmptyPersonInfo == null) {
        break missingId;
      }

      id = R.id.tvRoleEmptySettingPersonInfo;
      RTextView tvRoleEmptySettingPersonInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleEmptySettingPersonInfo == null) {
        break missingId;
      }

      id = R.id.tvRoleSettingPersonInfo;
      RTextView tvRoleSettingPersonInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleSettingPersonInfo == null) {
        break missingId;
      }

      id = R.id.tvTitleDrama;
      TextView tvTitleDrama = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDrama == null) {
        break missingId;
      }

      id = R.id.tvTitleEvent;
      TextView tvTitleEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEvent == null) {
        break missingId;
      }

      id = R.id.tvTitleEventAll;
      TextView tvTitleEventAll = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEventAll == null) {
        break missingId;
      }

      id = R.id.tvTitleGiftWallPersonInfo;
      TextView tvTitleGiftWallPersonInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleGiftWallPersonInfo == null) {
        break missingId;
      }

      id = R.id.tvTitleMemoryPersonInfo;
      TextView tvTitleMemoryPersonInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMemoryPersonInfo == null) {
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

      // Reached only after all 40 lookups returned non-null. rootView itself is cast rather than
      // searched for, so a root that is not a FrameLayout throws a ClassCastException here even
      // though every child was found.
      return new ActivityPersonInfoBinding((FrameLayout) rootView, back, fblLabelMemoryPersonInfo,
          flConfirmPersonInfo, flIntimacy, flIntimacyRoot, ivAvatarPersonInfo, ivBgPersonInfo,
          ivIDCopy, ivMalePersonInfo, ivMorePerson, ivSharePerson, rlDrama, rlEvent, rlGiftWall,
          rlMemoryBank, rlTitleBar, rvDrama, rvEvent, rvGiftWallPersonInfo, tvAllDrama,
          tvAllGiftWallPersonInfo, tvAllMemoryPersonInfo, tvAllSettingPersonInfo, tvConfirmPersonInfo,
          tvDramaEmpty, tvEventEmpty, tvGiftWallEmptyPersonInfo, tvIDPersonInfo, tvIntimacy,
          tvIntimacyNumber, tvLabelMemoryEmptyPersonInfo, tvRoleEmptySettingPersonInfo,
          tvRoleSettingPersonInfo, tvTitleDrama, tvTitleEvent, tvTitleEventAll,
          tvTitleGiftWallPersonInfo, tvTitleMemoryPersonInfo, tvTitleSettingPersonInfo,
          tvUserNamePersonInfo);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // shows a readable name instead of a number. It throws Resources.NotFoundException if these
    // resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing partial is ever returned, so callers never receive a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
