/*
 * Binds the user profile layout, with its header, gift wall and person list sections. The inflate
 * overloads create the view tree, and bind resolves each required child by ID. bind then builds
 * the binding, which exposes the FrameLayout root through getRoot. Many field names are shorter
 * than their IDs; for example, avatar comes from ivAvatarPersonInfo. Trace a field back to the
 * layout through bind, not by its name. The first child bind cannot find stops the lookups and is
 * reported by resource name.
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
import com.ruffian.library.widget.RTextView;

public final class ActivityUserInfoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Bound from R.id.back, one of the few IDs here that matches its field name.
   */
  @NonNull
  public final ImageView back;

  /**
   * avatar, background and male are bound from ivAvatarPersonInfo, ivBgPersonInfo and
   * ivMalePersonInfo.
   */
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView background;

  /**
   * Bound from ivIDCopy, while the text beside it, idText, comes from tvIDPersonInfo.
   */
  @NonNull
  public final ImageView idCopy;

  @NonNull
  public final ImageView male;

  @NonNull
  public final ImageView more;

  /**
   * The three RelativeLayouts come from rlGiftWall, rlPersonList and rlTitleBar.
   */
  @NonNull
  public final RelativeLayout giftWallLayout;

  @NonNull
  public final RelativeLayout personListLayout;

  @NonNull
  public final RelativeLayout titleBar;

  /**
   * giftWallList and personList are only held here; each needs an adapter and layout manager from
   * the caller before it shows items.
   */
  @NonNull
  public final RecyclerView giftWallList;

  @NonNull
  public final RecyclerView personList;

  @NonNull
  public final TextView allGiftWall;

  @NonNull
  public final TextView allPersonList;

  @NonNull
  public final TextView desPersonList;

  /**
   * An RTextView from the ruffian widget library, bound from tvGiftWallEmptyPersonInfo.
   */
  @NonNull
  public final RTextView giftWallEmpty;

  @NonNull
  public final TextView idText;

  @NonNull
  public final TextView titleGiftWall;

  @NonNull
  public final TextView titlePersonList;

  @NonNull
  public final TextView userName;

  /**
   * Assigns each argument to the field of the same name, with no checks; arguments must be passed
   * in the exact order bind uses.
   */
  public ActivityUserInfoBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull ImageView avatar, @NonNull ImageView background, @NonNull ImageView idCopy,
      @NonNull ImageView male, @NonNull ImageView more, @NonNull RelativeLayout giftWallLayout,
      @NonNull RelativeLayout personListLayout, @NonNull RelativeLayout titleBar,
      @NonNull RecyclerView giftWallList, @NonNull RecyclerView personList,
      @NonNull TextView allGiftWall, @NonNull TextView allPersonList,
      @NonNull TextView desPersonList, @NonNull RTextView giftWallEmpty, @NonNull TextView idText,
      @NonNull TextView titleGiftWall, @NonNull TextView titlePersonList,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.back = back;
    this.avatar = avatar;
    this.background = background;
    this.idCopy = idCopy;
    this.male = male;
    this.more = more;
    this.giftWallLayout = giftWallLayout;
    this.personListLayout = personListLayout;
    this.titleBar = titleBar;
    this.giftWallList = giftWallList;
    this.personList = personList;
    this.allGiftWall = allGiftWall;
    this.allPersonList = allPersonList;
    this.desPersonList = desPersonList;
    this.giftWallEmpty = giftWallEmpty;
    this.idText = idText;
    this.titleGiftWall = titleGiftWall;
    this.titlePersonList = titlePersonList;
    this.userName = userName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that it becomes the bound view; it is added to parent
    // below only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // Always holds the ID of the lookup in progress; after a break it identifies the missing view.
    int id;
    // Any null lookup leaves this labelled block early, skipping construction and every remaining
    // lookup.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.ivAvatarPersonInfo;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.ivBgPersonInfo;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.ivIDCopy;
      ImageView idCopy = ViewBindings.findChildViewById(rootView, id);
      if (idCopy == null) {
        break missingId;
      }

      id = R.id.ivMalePersonInfo;
      ImageView male = ViewBindings.findChildViewById(rootView, id);
      if (male == null) {
        break missingId;
      }

      id = R.id.ivMorePerson;
      ImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.rlGiftWall;
      RelativeLayout giftWallLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftWallLayout == null) {
        break missingId;
      }

      id = R.id.rlPersonList;
      RelativeLayout personListLayout = ViewBindings.findChildViewById(rootView, id);
      if (personListLayout == null) {
        break missingId;
      }

      id = R.id.rlTitleBar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.rvGiftWallPersonInfo;
      RecyclerView giftWallList = ViewBindings.findChildViewById(rootView, id);
      if (giftWallList == null) {
        break missingId;
      }

      id = R.id.rvPersonList;
      RecyclerView personList = ViewBindings.findChildViewById(rootView, id);
      if (personList == null) {
        break missingId;
      }

      id = R.id.tvAllGiftWallPersonInfo;
      TextView allGiftWall = ViewBindings.findChildViewById(rootView, id);
      if (allGiftWall == null) {
        break missingId;
      }

      id = R.id.tvAllPersonList;
      TextView allPersonList = ViewBindings.findChildViewById(rootView, id);
      if (allPersonList == null) {
        break missingId;
      }

      id = R.id.tvDesPersonList;
      TextView desPersonList = ViewBindings.findChildViewById(rootView, id);
      if (desPersonList == null) {
        break missingId;
      }

      id = R.id.tvGiftWallEmptyPersonInfo;
      RTextView giftWallEmpty = ViewBindings.findChildViewById(rootView, id);
      if (giftWallEmpty == null) {
        break missingId;
      }

      id = R.id.tvIDPersonInfo;
      TextView idText = ViewBindings.findChildViewById(rootView, id);
      if (idText == null) {
        break missingId;
      }

      id = R.id.tvTitleGiftWallPersonInfo;
      TextView titleGiftWall = ViewBindings.findChildViewById(rootView, id);
      if (titleGiftWall == null) {
        break missingId;
      }

      id = R.id.tvTitlePersonList;
      TextView titlePersonList = ViewBindings.findChildViewById(rootView, id);
      if (titlePersonList == null) {
        break missingId;
      }

      id = R.id.tvUserNamePersonInfo;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; the cast fails if the given view is not a
      // FrameLayout.
      return new ActivityUserInfoBinding((FrameLayout) rootView, back, avatar, background, idCopy,
          male, more, giftWallLayout, personListLayout, titleBar, giftWallList, personList,
          allGiftWall, allPersonList, desPersonList, giftWallEmpty, idText, titleGiftWall,
          titlePersonList, userName);
    }
    // Maps the numeric ID back to its resource name; for example, a missing ivMorePerson leaves id
    // at R.id.ivMorePerson, and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked exception reports a layout that lacks a required view, so callers are not
    // forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
