/*
 * Binds the activity_vibrator_game layout to typed fields. inflate loads the layout and hands its
 * root to bind. bind looks up each of the nine child views by id before it builds the holder.
 * Callers then reach the views through the public final fields, and the ConstraintLayout through
 * getRoot.
 */
package com.selbedex.talkmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.talkmaker.R;

public final class ActivityVibratorGameBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View barBg;

  @NonNull
  public final TextView barTv;

  @NonNull
  public final SeekBar barUnlock;

  @NonNull
  public final Group gpUnlock;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final ImageView menuBack;

  @NonNull
  public final TextView menuTitle;

  @NonNull
  public final RecyclerView rvChooseList;

  @NonNull
  public final View topSpace;

  public ActivityVibratorGameBinding(@NonNull ConstraintLayout rootView, @NonNull View barBg,
      @NonNull TextView barTv, @NonNull SeekBar barUnlock, @NonNull Group gpUnlock,
      @NonNull ImageView ivSwitch, @NonNull ImageView menuBack, @NonNull TextView menuTitle,
      @NonNull RecyclerView rvChooseList, @NonNull View topSpace) {
    this.rootView = rootView;
    this.barBg = barBg;
    this.barTv = barTv;
    this.barUnlock = barUnlock;
    this.gpUnlock = gpUnlock;
    this.ivSwitch = ivSwitch;
    this.menuBack = menuBack;
    this.menuTitle = menuTitle;
    this.rvChooseList = rvChooseList;
    this.topSpace = topSpace;
  }

  /**
   * Lookups run in a fixed order: bar_bg, bar_tv, bar_unlock, gp_unlock, iv_switch, menu_back,
   * menu_title, rv_choose_list, top_space. For example, if the first two are found but bar_unlock
   * is absent, the labeled block is left with id still set to R.id.bar_unlock, and the exception
   * names that id.
   */
  @NonNull
  public static ActivityVibratorGameBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.bar_bg;
      View barBg = ViewBindings.findChildViewById(rootView, id);
      if (barBg == null) {
        break missingId;
      }

      id = R.id.bar_tv;
      TextView barTv = ViewBindings.findChildViewById(rootView, id);
      if (barTv == null) {
        break missingId;
      }

      id = R.id.bar_unlock;
      SeekBar barUnlock = ViewBindings.findChildViewById(rootView, id);
      if (barUnlock == null) {
        break missingId;
      }

      id = R.id.gp_unlock;
      Group gpUnlock = ViewBindings.findChildViewById(rootView, id);
      if (gpUnlock == null) {
        break missingId;
      }

      id = R.id.iv_switch;
      ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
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

      id = R.id.rv_choose_list;
      RecyclerView rvChooseList = ViewBindings.findChildViewById(rootView, id);
      if (rvChooseList == null) {
        break missingId;
      }

      id = R.id.top_space;
      View topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type raises
      // ClassCastException here, even after all nine children were found.
      return new ActivityVibratorGameBinding((ConstraintLayout) rootView, barBg, barTv, barUnlock,
          gpUnlock, ivSwitch, menuBack, menuTitle, rvChooseList, topSpace);
    }
    // getResourceName turns the int id into its full "package:type/entry" name for the message. An
    // id not known to the resources would make this call throw Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityVibratorGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the inflated root gets no layout params from a parent and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVibratorGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching. This way the inflater still uses parent to build
    // layout params, and the returned view stays the layout root that bind needs. Attaching
    // happens by hand below. parent must be non-null whenever attachToParent is true, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_vibrator_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
