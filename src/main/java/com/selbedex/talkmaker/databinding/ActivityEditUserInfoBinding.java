/*
 * Binds the activity_edit_user_info layout, a ConstraintLayout holding twenty named child views,
 * to typed final fields. Callers go through inflate, which builds the tree and passes its root to
 * bind, or call bind directly on a tree they already have. bind looks up each id in a fixed order,
 * then calls the constructor with the views in its parameter order. The constructor's order
 * differs from the field order in one place, so the constructor's list, not the field list,
 * governs the call in bind.
 */
package com.selbedex.talkmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.talkmaker.R;

public final class ActivityEditUserInfoBinding implements ViewBinding {
  /**
   * Always the exact view given to bind, cast to ConstraintLayout; getRoot returns this object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView femaleIv;

  @NonNull
  public final LinearLayout femaleLayout;

  @NonNull
  public final TextView femaleTv;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  @NonNull
  public final TextView logout;

  @NonNull
  public final ImageView maleIv;

  @NonNull
  public final LinearLayout maleLayout;

  @NonNull
  public final TextView maleTv;

  @NonNull
  public final ImageView menuBack;

  @NonNull
  public final TextView menuTitle;

  @NonNull
  public final TextView saveUserInfo;

  @NonNull
  public final TextView tvUnregister;

  /**
   * Typed as plain View, so any widget class carrying the top_space id passes the lookup; the same
   * holds for userAvatarContainer and view.
   */
  @NonNull
  public final View topSpace;

  @NonNull
  public final TextView uploadRepeat;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final View userAvatarContainer;

  @NonNull
  public final TextView userNameTitle;

  @NonNull
  public final TextView userSexTitle;

  @NonNull
  public final EditText usernameEt;

  @NonNull
  public final View view;

  /**
   * topSpace comes before tvUnregister here, although the fields declare them the other way round;
   * bind passes them in this parameter order, and since both are non-null the compiler only
   * rejects a swap because their types are View and TextView.
   */
  public ActivityEditUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView femaleIv, @NonNull LinearLayout femaleLayout,
      @NonNull TextView femaleTv, @NonNull LinearLayoutCompat linearLayoutCompat,
      @NonNull TextView logout, @NonNull ImageView maleIv, @NonNull LinearLayout maleLayout,
      @NonNull TextView maleTv, @NonNull ImageView menuBack, @NonNull TextView menuTitle,
      @NonNull TextView saveUserInfo, @NonNull View topSpace, @NonNull TextView tvUnregister,
      @NonNull TextView uploadRepeat, @NonNull ImageView userAvatar,
      @NonNull View userAvatarContainer, @NonNull TextView userNameTitle,
      @NonNull TextView userSexTitle, @NonNull EditText usernameEt, @NonNull View view) {
    // Each assignment just keeps a reference to a view that bind already resolved; nothing is
    // copied or checked here.
    this.rootView = rootView;
    this.femaleIv = femaleIv;
    this.femaleLayout = femaleLayout;
    this.femaleTv = femaleTv;
    this.linearLayoutCompat = linearLayoutCompat;
    this.logout = logout;
    this.maleIv = maleIv;
    this.maleLayout = maleLayout;
    this.maleTv = maleTv;
    this.menuBack = menuBack;
    this.menuTitle = menuTitle;
    this.saveUserInfo = saveUserInfo;
    this.tvUnregister = tvUnregister;
    this.topSpace = topSpace;
    this.uploadRepeat = uploadRepeat;
    this.userAvatar = userAvatar;
    this.userAvatarContainer = userAvatarContainer;
    this.userNameTitle = userNameTitle;
    this.userSexTitle = userSexTitle;
    this.usernameEt = usernameEt;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so attributes on the layout's root that need a container to become
    // LayoutParams are not applied and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at this point so that the inflated root, not the parent, is what bind
    // receives; the parent is still passed so the root's layout attributes produce LayoutParams
    // suited to it.
    View root = inflater.inflate(R.layout.activity_edit_user_info, parent, false);
    // Attaching happens only after inflation, and only on request; a true flag with a null parent
    // fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditUserInfoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id is updated before each lookup, so when the block is left early it holds the id that was
    // not found. Lookups run top to bottom, so if female_iv and view were both absent, the message
    // would name female_iv.
    missingId: {
      id = R.id.female_iv;
      // The result is cast to the declared local type, so a view with this id but of another class
      // fails with ClassCastException rather than the missing-view message.
      ImageView femaleIv = ViewBindings.findChildViewById(rootView, id);
      if (femaleIv == null) {
        break missingId;
      }

      id = R.id.female_layout;
      LinearLayout femaleLayout = ViewBindings.findChildViewById(rootView, id);
      if (femaleLayout == null) {
        break missingId;
      }

      id = R.id.female_tv;
      TextView femaleTv = ViewBindings.findChildViewById(rootView, id);
      if (femaleTv == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat;
      LinearLayoutCompat linearLayoutCompat = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat == null) {
        break missingId;
      }

      id = R.id.logout;
      TextView logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.male_iv;
      ImageView maleIv = ViewBindings.findChildViewById(rootView, id);
      if (maleIv == null) {
        break missingId;
      }

      id = R.id.male_layout;
      LinearLayout maleLayout = ViewBindings.findChildViewById(rootView, id);
      if (maleLayout == null) {
        break missingId;
      }

      id = R.id.male_tv;
      TextView maleTv = ViewBindings.findChildViewById(rootView, id);
      if (maleTv == null) {
        break missingId;
      }

      id = R.id.menu_back;
      ImageView menuBack = ViewBindings.findChildViewById(rootView, id);
      if (menuBack == null) {
        break missingId;
      }

      id = R.id.menu_title;
      TextView menuTitle = ViewBindings.findChildViewById(rootView, id);
      if (menuTitle == null) {
        break missingId;
      }

      id = R.id.save_user_info;
      TextView saveUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (saveUserInfo == null) {
        break missingId;
      }

      // top_space is checked before tv_unregister, matching the constructor order, so a layout
      // missing both reports top_space.
      id = R.id.top_space;
      View topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      id = R.id.tv_unregister;
      TextView tvUnregister = ViewBindings.findChildViewById(rootView, id);
      if (tvUnregister == null) {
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

      // As a plain View this lookup accepts any class, so it can fail only when the id is absent.
      id = R.id.user_avatar_container;
      View userAvatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarContainer == null) {
        break missingId;
      }

      id = R.id.user_name_title;
      TextView userNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (userNameTitle == null) {
        break missingId;
      }

      id = R.id.user_sex_title;
      TextView userSexTitle = ViewBindings.findChildViewById(rootView, id);
      if (userSexTitle == null) {
        break missingId;
      }

      id = R.id.username_et;
      EditText usernameEt = ViewBindings.findChildViewById(rootView, id);
      if (usernameEt == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when every one of the twenty lookups returned a view; the cast of rootView is
      // unchecked until this point and throws if the root is not a ConstraintLayout.
      return new ActivityEditUserInfoBinding((ConstraintLayout) rootView, femaleIv, femaleLayout,
          femaleTv, linearLayoutCompat, logout, maleIv, maleLayout, maleTv, menuBack, menuTitle,
          saveUserInfo, topSpace, tvUnregister, uploadRepeat, userAvatar, userAvatarContainer,
          userNameTitle, userSexTitle, usernameEt, view);
    }
    // Converts the failing numeric id into a package:type/entry name, so the error names the view
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException ends binding instead of a null return, so no half-filled binding
    // reaches the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
