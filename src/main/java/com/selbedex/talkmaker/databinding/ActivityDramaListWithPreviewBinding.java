/*
 * Binds the activity_drama_list_with_preview layout to one object with twenty-five final fields,
 * rooted in a ConstraintLayout that holds a ViewPager2, a HorizontalScrollView and many text and
 * image views. inflate creates the tree and hands the root to bind. bind resolves twenty-three
 * children by id, reuses the root itself for the root field, and only then calls the constructor,
 * throwing on the first missing id. Unlike the other bindings in this package shown here, it has
 * no included layout, so every field is a plain view.
 */
package com.selbedex.talkmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.selbedex.talkmaker.R;
import com.ruffian.library.widget.RTextView;

public final class ActivityDramaListWithPreviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final FrameLayout flShare;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llScreenshot;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * Same object as rootView; both come from the one view passed to bind.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final HorizontalScrollView svShot;

  @NonNull
  public final View topSpace;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvDesShare;

  @NonNull
  public final TextView tvMine;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final RTextView tvShareLogo;

  @NonNull
  public final TextView tvShotCopy;

  @NonNull
  public final TextView tvShotDownload;

  @NonNull
  public final TextView tvShotDy;

  @NonNull
  public final TextView tvShotRedbook;

  @NonNull
  public final TextView tvShotSetting;

  @NonNull
  public final RTextView tvTag0;

  @NonNull
  public final RTextView tvTag1;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RTextView tvUseDrama;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * Parameters must follow field order exactly: many share the TextView or RTextView type, so
   * swapping two arguments still compiles and binds the wrong view.
   */
  public ActivityDramaListWithPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull FrameLayout flShare, @NonNull ImageView ivBack,
      @NonNull ImageView ivShare, @NonNull LinearLayout llScreenshot,
      @NonNull LinearLayout llTitle, @NonNull ConstraintLayout root,
      @NonNull HorizontalScrollView svShot, @NonNull View topSpace, @NonNull TextView tvDes,
      @NonNull TextView tvDesShare, @NonNull TextView tvMine, @NonNull TextView tvNext,
      @NonNull RTextView tvShareLogo, @NonNull TextView tvShotCopy,
      @NonNull TextView tvShotDownload, @NonNull TextView tvShotDy,
      @NonNull TextView tvShotRedbook, @NonNull TextView tvShotSetting, @NonNull RTextView tvTag0,
      @NonNull RTextView tvTag1, @NonNull TextView tvTitle, @NonNull RTextView tvUseDrama,
      @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.flShare = flShare;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.llScreenshot = llScreenshot;
    this.llTitle = llTitle;
    this.root = root;
    this.svShot = svShot;
    this.topSpace = topSpace;
    this.tvDes = tvDes;
    this.tvDesShare = tvDesShare;
    this.tvMine = tvMine;
    this.tvNext = tvNext;
    this.tvShareLogo = tvShareLogo;
    this.tvShotCopy = tvShotCopy;
    this.tvShotDownload = tvShotDownload;
    this.tvShotDy = tvShotDy;
    this.tvShotRedbook = tvShotRedbook;
    this.tvShotSetting = tvShotSetting;
    this.tvTag0 = tvTag0;
    this.tvTag1 = tvTag1;
    this.tvTitle = tvTitle;
    this.tvUseDrama = tvUseDrama;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDramaListWithPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDramaListWithPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent provide layout params only; the explicit addView
    // below does the attaching, and needs parent to be non-null when the flag is true.
    View root = inflater.inflate(R.layout.activity_drama_list_with_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a failed lookup throws with the view already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityDramaListWithPreviewBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id to report it.
    int id;
    missingId: {
      id = R.id.clTitle;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.flShare;
      FrameLayout flShare = ViewBindings.findChildViewById(rootView, id);
      if (flShare == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      // Ids written with underscores in the layout, such as ll_screenshot, map to camel-case field
      // names; the lookup uses the layout id, not the field name.
      id = R.id.ll_screenshot;
      LinearLayout llScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (llScreenshot == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      // This cast runs midway through the lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only after clTitle through llTitle have all been found; a missing
      // earlier view is reported first.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.sv_shot;
      HorizontalScrollView svShot = ViewBindings.findChildViewById(rootView, id);
      if (svShot == null) {
        break missingId;
      }

      id = R.id.topSpace;
      View topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvDesShare;
      TextView tvDesShare = ViewBindings.findChildViewById(rootView, id);
      if (tvDesShare == null) {
        break missingId;
      }

      id = R.id.tvMine;
      TextView tvMine = ViewBindings.findChildViewById(rootView, id);
      if (tvMine == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvShareLogo;
      RTextView tvShareLogo = ViewBindings.findChildViewById(rootView, id);
      if (tvShareLogo == null) {
        break missingId;
      }

      id = R.id.tv_shot_copy;
      TextView tvShotCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvShotCopy == null) {
        break missingId;
      }

      id = R.id.tv_shot_download;
      TextView tvShotDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvShotDownload == null) {
        break missingId;
      }

      id = R.id.tv_shot_dy;
      TextView tvShotDy = ViewBindings.findChildViewById(rootView, id);
      if (tvShotDy == null) {
        break missingId;
      }

      id = R.id.tv_shot_redbook;
      TextView tvShotRedbook = ViewBindings.findChildViewById(rootView, id);
      if (tvShotRedbook == null) {
        break missingId;
      }

      id = R.id.tv_shot_setting;
      TextView tvShotSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvShotSetting == null) {
        break missingId;
      }

      id = R.id.tvTag0;
      // tvTag0 and tvTag1 are separate ids resolved one after the other; if both are missing only
      // tvTag0 is reported, since the block exits at the first failed check.
      RTextView tvTag0 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag0 == null) {
        break missingId;
      }

      id = R.id.tvTag1;
      RTextView tvTag1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag1 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUseDrama;
      RTextView tvUseDrama = ViewBindings.findChildViewById(rootView, id);
      if (tvUseDrama == null) {
        break missingId;
      }

      id = R.id.vp2;
      // vp2 is checked last, so a missing vp2 is reported only when the other twenty-two lookups
      // all succeeded.
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      // Argument order here matches the constructor's parameter order, with root passed as its own
      // argument even though it is the same view as the first.
      return new ActivityDramaListWithPreviewBinding((ConstraintLayout) rootView, clTitle, flShare,
          ivBack, ivShare, llScreenshot, llTitle, root, svShot, topSpace, tvDes, tvDesShare, tvMine,
          tvNext, tvShareLogo, tvShotCopy, tvShotDownload, tvShotDy, tvShotRedbook, tvShotSetting,
          tvTag0, tvTag1, tvTitle, tvUseDrama, vp2);
    }
    // getResourceName returns the full name of the last id assigned, in the form package:id/entry,
    // so the message names exactly the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
