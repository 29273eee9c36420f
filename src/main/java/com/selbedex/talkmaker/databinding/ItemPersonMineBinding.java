/*
 * Binds the item_person_mine layout: a LinearLayout root with avatar, online and sex image views,
 * an inner LinearLayout container, and name and intro text views. inflate builds the tree and
 * hands its root to bind. bind resolves the six children in declaration order and throws a
 * NullPointerException naming the first it can't find; otherwise it builds the binding once,
 * holding those references.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.talkmaker.R;

public final class ItemPersonMineBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * bind looks this view up by R.id.ic_avator, so the id in the layout must keep exactly that
   * spelling.
   */
  @NonNull
  public final ImageView icAvator;

  @NonNull
  public final ImageView icOnline;

  @NonNull
  public final ImageView ivUserSex;

  /**
   * A separate LinearLayout found below the root by lookup, so it is never the same view as
   * rootView.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvUserIntro;

  @NonNull
  public final TextView tvUserName;

  public ItemPersonMineBinding(@NonNull LinearLayout rootView, @NonNull ImageView icAvator,
      @NonNull ImageView icOnline, @NonNull ImageView ivUserSex,
      @NonNull LinearLayout llContainer, @NonNull TextView tvUserIntro,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.icAvator = icAvator;
    this.icOnline = icOnline;
    this.ivUserSex = ivUserSex;
    this.llContainer = llContainer;
    this.tvUserIntro = tvUserIntro;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With attachToParent true, parent must be non-null because addView is called on it; with false,
   * attaching the returned root is left to the caller.
   */
  @NonNull
  public static ItemPersonMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_person_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonMineBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Five of the six ids use underscores (ic_avator, iv_user_sex, ll_container, tv_user_intro,
    // tv_user_name) while icOnline does not, so each R.id reference must match the layout's
    // spelling exactly.
    missingId: {
      id = R.id.ic_avator;
      ImageView icAvator = ViewBindings.findChildViewById(rootView, id);
      if (icAvator == null) {
        break missingId;
      }

      id = R.id.icOnline;
      ImageView icOnline = ViewBindings.findChildViewById(rootView, id);
      if (icOnline == null) {
        break missingId;
      }

      id = R.id.iv_user_sex;
      ImageView ivUserSex = ViewBindings.findChildViewById(rootView, id);
      if (ivUserSex == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tv_user_intro;
      TextView tvUserIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvUserIntro == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six lookups succeed, so a root of another
      // type surfaces as ClassCastException, not as the missing-view error.
      return new ItemPersonMineBinding((LinearLayout) rootView, icAvator, icOnline, ivUserSex,
          llContainer, tvUserIntro, tvUserName);
    }
    // getResourceName turns the id held at the break into a readable name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
