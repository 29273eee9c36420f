/*
 * Gives the activity_accompany layout a typed wrapper, with one final field for each of about
 * thirty views: images, lists, plain and com.ruffian styled text views, layouts and spacer views.
 * Both inflate overloads inflate the layout and then call bind. bind looks up each required view
 * by id in a fixed order, casts each result to its field's type and builds the binding. If any id
 * is not found, no binding is created and bind throws with the resource name of that id. The root
 * must be a FrameLayout, and it is exposed twice, as rootView and as rootFrame.
 */
package com.selbedex.talkmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.talkmaker.R;
import com.ruffian.library.widget.RFrameLayout;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

/**
 * Only stores the view references. Setting adapters on the lists, click listeners or text is left
 * to whoever uses the binding.
 */
public final class ActivityAccompanyBinding implements ViewBinding {
  /**
   * The FrameLayout root of the layout. rootFrame holds this same object.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RFrameLayout addFrame;

  @NonNull
  public final RFrameLayout respFrame;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final ImageView menuBgImage;

  @NonNull
  public final ImageView menuExitImage;

  @NonNull
  public final ImageView menuExit2Image;

  /**
   * This field is typed TextView, so whatever view carries the id ivMenuHis in the layout must be
   * a TextView. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView menuHistoryText;

  @NonNull
  public final ImageView menuPersonImage;

  /**
   * An RImageView from the com.ruffian library, while person2Image is a plain ImageView. The
   * layout must use these exact types for bind to succeed.
   */
  @NonNull
  public final RImageView personImage;

  @NonNull
  public final ImageView person2Image;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final RLinearLayout timeLayout;

  /**
   * bind does not look this up by id. It is a cast of the root itself, so it is the same object as
   * rootView.
   */
  @NonNull
  public final FrameLayout rootFrame;

  /**
   * Found by R.id.rootRunning. unsetRoot below is found by R.id.rootUnset. Both must be
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout runningRoot;

  @NonNull
  public final ConstraintLayout unsetRoot;

  /**
   * The three RecyclerViews are only found here, and no adapter or layout manager is attached to
   * them in this class.
   */
  @NonNull
  public final RecyclerView aiRespList;

  @NonNull
  public final RecyclerView taskTypeList;

  @NonNull
  public final RecyclerView timeList;

  @NonNull
  public final TextView addText;

  @NonNull
  public final RTextView clickTipText;

  @NonNull
  public final RTextView exitText;

  @NonNull
  public final RTextView infoText;

  @NonNull
  public final TextView intimacyText;

  @NonNull
  public final RTextView pauseText;

  @NonNull
  public final TextView subTitleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final RTextView timeConfirmText;

  @NonNull
  public final TextView titleText;

  /**
   * Typed as a plain View, so any widget class in the layout satisfies this lookup and the one for
   * topSpace2.
   */
  @NonNull
  public final View topSpace;

  @NonNull
  public final View topSpace2;

  public ActivityAccompanyBinding(@NonNull FrameLayout rootView, @NonNull RFrameLayout addFrame,
      @NonNull RFrameLayout respFrame, @NonNull ImageView bgImage, @NonNull ImageView menuBgImage,
      @NonNull ImageView menuExitImage, @NonNull ImageView menuExit2Image,
      @NonNull TextView menuHistoryText, @NonNull ImageView menuPersonImage,
      @NonNull RImageView personImage, @NonNull ImageView person2Image,
      @NonNull LinearLayout infoLayout, @NonNull RLinearLayout timeLayout,
      @NonNull FrameLayout rootFrame, @NonNull ConstraintLayout runningRoot,
      @NonNull ConstraintLayout unsetRoot, @NonNull RecyclerView aiRespList,
      @NonNull RecyclerView taskTypeList, @NonNull RecyclerView timeList, @NonNull TextView addText,
      @NonNull RTextView clickTipText, @NonNull RTextView exitText, @NonNull RTextView infoText,
      @NonNull TextView intimacyText, @NonNull RTextView pauseText,
      @NonNull TextView subTitleText, @NonNull TextView timeText,
      @NonNull RTextView timeConfirmText, @NonNull TextView titleText, @NonNull View topSpace,
      @NonNull View topSpace2) {
    this.rootView = rootView;
    this.addFrame = addFrame;
    this.respFrame = respFrame;
    this.bgImage = bgImage;
    this.menuBgImage = menuBgImage;
    this.menuExitImage = menuExitImage;
    this.menuExit2Image = menuExit2Image;
    this.menuHistoryText = menuHistoryText;
    this.menuPersonImage = menuPersonImage;
    this.personImage = personImage;
    this.person2Image = person2Image;
    this.infoLayout = infoLayout;
    this.timeLayout = timeLayout;
    this.rootFrame = rootFrame;
    this.runningRoot = runningRoot;
    this.unsetRoot = unsetRoot;
    this.aiRespList = aiRespList;
    this.taskTypeList = taskTypeList;
    this.timeList = timeList;
    this.addText = addText;
    this.clickTipText = clickTipText;
    this.exitText = exitText;
    this.infoText = infoText;
    this.intimacyText = intimacyText;
    this.pauseText = pauseText;
    this.subTitleText = subTitleText;
    this.timeText = timeText;
    this.timeConfirmText = timeConfirmText;
    this.titleText = titleText;
    this.topSpace = topSpace;
    this.topSpace2 = topSpace2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no parent layout params and is attached nowhere.
    // The caller must add it to a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, LayoutInflater returns the layout's root, still using parent's
    // layout params, instead of returning parent. bind needs that root.
    View root = inflater.inflate(R.layout.activity_accompany, parent, false);
    if (attachToParent) {
      // parent must not be null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccompanyBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Each break leaves id holding the id just searched for, so the error below names the first
    // missing view in this order.
    missingId: {
      id = R.id.flAdd;
      // findChildViewById is generic, so the result is cast to the declared type on assignment. A
      // view of the wrong class throws ClassCastException instead of breaking out.
      RFrameLayout addFrame = ViewBindings.findChildViewById(rootView, id);
      if (addFrame == null) {
        break missingId;
      }

      id = R.id.flResp;
      RFrameLayout respFrame = ViewBindings.findChildViewById(rootView, id);
      if (respFrame == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.ivMenuBg;
      ImageView menuBgImage = ViewBindings.findChildViewById(rootView, id);
      if (menuBgImage == null) {
        break missingId;
      }

      id = R.id.ivMenuExit;
      ImageView menuExitImage = ViewBindings.findChildViewById(rootView, id);
      if (menuExitImage == null) {
        break missingId;
      }

      id = R.id.ivMenuExit2;
      ImageView menuExit2Image = ViewBindings.findChildViewById(rootView, id);
      if (menuExit2Image == null) {
        break missingId;
      }

      id = R.id.ivMenuHis;
      TextView menuHistoryText = ViewBindings.findChildViewById(rootView, id);
      if (menuHistoryText == null) {
        break missingId;
      }

      id = R.id.ivMenuPerson;
      ImageView menuPersonImage = ViewBindings.findChildViewById(rootView, id);
      if (menuPersonImage == null) {
        break missingId;
      }

      id = R.id.ivPerson;
      RImageView personImage = ViewBindings.findChildViewById(rootView, id);
      if (personImage == null) {
        break missingId;
      }

      id = R.id.ivPerson2;
      ImageView person2Image = ViewBindings.findChildViewById(rootView, id);
      if (person2Image == null) {
        break missingId;
      }

      id = R.id.llInfo;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.llTime;
      RLinearLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      // This cast does not change id, so if the root is not a FrameLayout it throws
      // ClassCastException here, before the remaining lookups run.
      FrameLayout rootFrame = (FrameLayout) rootView;

      id = R.id.rootRunning;
      ConstraintLayout runningRoot = ViewBindings.findChildViewById(rootView, id);
      if (runningRoot == null) {
        break missingId;
      }

      id = R.id.rootUnset;
      ConstraintLayout unsetRoot = ViewBindings.findChildViewById(rootView, id);
      if (unsetRoot == null) {
        break missingId;
      }

      id = R.id.rvAiResp;
      RecyclerView aiRespList = ViewBindings.findChildViewById(rootView, id);
      if (aiRespList == null) {
        break missingId;
      }

      id = R.id.rvTaskType;
      RecyclerView taskTypeList = ViewBindings.findChildViewById(rootView, id);
      if (taskTypeList == null) {
        break missingId;
      }

      id = R.id.rvTime;
      RecyclerView timeList = ViewBindings.findChildViewById(rootView, id);
      if (timeList == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView addText = ViewBindings.findChildViewById(rootView, id);
      if (addText == null) {
        break missingId;
      }

      id = R.id.tvClickTip;
      RTextView clickTipText = ViewBindings.findChildViewById(rootView, id);
      if (clickTipText == null) {
        break missingId;
      }

      id = R.id.tvExit;
      RTextView exitText = ViewBindings.findChildViewById(rootView, id);
      if (exitText == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      RTextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.tvIntimacy;
      TextView intimacyText = ViewBindings.findChildViewById(rootView, id);
      if (intimacyText == null) {
        break missingId;
      }

      id = R.id.tvPause;
      RTextView pauseText = ViewBindings.findChildViewById(rootView, id);
      if (pauseText == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView subTitleText = ViewBindings.findChildViewById(rootView, id);
      if (subTitleText == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tvTimeConfirm;
      RTextView timeConfirmText = ViewBindings.findChildViewById(rootView, id);
      if (timeConfirmText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.viewTopSpace;
      View topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      id = R.id.viewTopSpace2;
      View topSpace2 = ViewBindings.findChildViewById(rootView, id);
      if (topSpace2 == null) {
        break missingId;
      }

      // rootView is cast once more here. By this point the cast before rootRunning has already
      // checked the type, so this one cannot fail.
      return new ActivityAccompanyBinding((FrameLayout) rootView, addFrame, respFrame, bgImage,
          menuBgImage, menuExitImage, menuExit2Image, menuHistoryText, menuPersonImage, personImage,
          person2Image, infoLayout, timeLayout, rootFrame, runningRoot, unsetRoot, aiRespList,
          taskTypeList, timeList, addText, clickTipText, exitText, infoText, intimacyText,
          pauseText, subTitleText, timeText, timeConfirmText, titleText, topSpace, topSpace2);
    }
    // getResourceName returns a package:type/entry string, so a missing viewTopSpace2 gives a
    // message ending in id/viewTopSpace2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
