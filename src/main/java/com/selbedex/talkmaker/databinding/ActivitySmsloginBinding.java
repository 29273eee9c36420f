/*
 * Binds the activity_smslogin layout, which holds two EditTexts, a CheckBox, several TextViews, a
 * back icon and two plain views inside a ConstraintLayout root. The inflate overloads create the
 * tree and pass it to bind, which finds all eleven children in a fixed order. bind builds the
 * holder only when each child is present. Otherwise it throws, naming the first missing id, so a
 * caller never gets a holder with a null field.
 */
package com.selbedex.talkmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.talkmaker.R;

public final class ActivitySmsloginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etCard;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final ImageView menuBack;

  @NonNull
  public final TextView menuSkip;

  @NonNull
  public final View topSpace;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNumCountry;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  /**
   * tvUser is typed as a CheckBox, not a TextView, so callers get CheckBox methods from this field
   * without a cast.
   */
  @NonNull
  public final CheckBox tvUser;

  /**
   * vBg1, like topSpace, is a plain View, so bind accepts any view type under those ids.
   */
  @NonNull
  public final View vBg1;

  public ActivitySmsloginBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etCard,
      @NonNull EditText etCode, @NonNull ImageView menuBack, @NonNull TextView menuSkip,
      @NonNull View topSpace, @NonNull TextView tvDesc, @NonNull TextView tvNumCountry,
      @NonNull TextView tvSubmit, @NonNull TextView tvTitle, @NonNull CheckBox tvUser,
      @NonNull View vBg1) {
    this.rootView = rootView;
    this.etCard = etCard;
    this.etCode = etCode;
    this.menuBack = menuBack;
    this.menuSkip = menuSkip;
    this.topSpace = topSpace;
    this.tvDesc = tvDesc;
    this.tvNumCountry = tvNumCountry;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.tvUser = tvUser;
    this.vBg1 = vBg1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmsloginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root has no layout parameters from a parent until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmsloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, and attaching is done by hand below.
    // attachToParent true with a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.activity_smslogin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmsloginBinding bind(@NonNull View rootView) {
    // The eleven lookups run et_card, et_code, menu_back, menu_skip, top_space, tv_desc,
    // tv_num_country, tv_submit, tv_title, tv_user, v_bg1. id is overwritten before each one, so a
    // break leaves the id that was just missed.
    int id;
    missingId: {
      id = R.id.et_card;
      EditText etCard = ViewBindings.findChildViewById(rootView, id);
      if (etCard == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.menu_back;
      ImageView menuBack = ViewBindings.findChildViewById(rootView, id);
      if (menuBack == null) {
        break missingId;
      }

      id = R.id.menu_skip;
      TextView menuSkip = ViewBindings.findChildViewById(rootView, id);
      if (menuSkip == null) {
        break missingId;
      }

      id = R.id.top_space;
      View topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_num_country;
      TextView tvNumCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvNumCountry == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user;
      CheckBox tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.v_bg1;
      View vBg1 = ViewBindings.findChildViewById(rootView, id);
      if (vBg1 == null) {
        break missingId;
      }

      // This cast needs the layout's root to be a ConstraintLayout; otherwise it throws a
      // ClassCastException even with every child found.
      return new ActivitySmsloginBinding((ConstraintLayout) rootView, etCard, etCode, menuBack,
          menuSkip, topSpace, tvDesc, tvNumCountry, tvSubmit, tvTitle, tvUser, vBg1);
    }
    // Example: if the first six lookups succeed and tv_num_country is absent, id is
    // R.id.tv_num_country. Its full resource name then ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
