/*
 * Holds references to the root and nineteen child views of the item_page_ai_role layout, so
 * callers reach them without repeated lookups. inflate builds the view tree from that layout and
 * hands its root to bind. bind looks up each child by id under the root and builds the binding
 * only when every lookup succeeds; otherwise it throws a NullPointerException naming the first
 * absent view. After construction nothing changes, and getRoot returns the same FrameLayout that
 * was given to bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.talkmaker.R;
import com.ruffian.library.widget.RFrameLayout;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;

/**
 * Every field is final and set once by the constructor, so one instance stays tied to one view
 * tree and a new tree needs a new bind call.
 */
public final class ItemPageAiRoleBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, cast to FrameLayout; bind throws ClassCastException if
   * the layout's root is another type.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flRole1;

  @NonNull
  public final FrameLayout flRole2;

  /**
   * Declared as RFrameLayout, so the view under this id must be that class or a subclass, or the
   * typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RFrameLayout flTask;

  @NonNull
  public final RImageView ivBg;

  @NonNull
  public final RImageView ivBgBottom;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final ImageView ivRole1;

  @NonNull
  public final ImageView ivRole1Bg;

  @NonNull
  public final ImageView ivRole2;

  @NonNull
  public final ImageView ivRole2Bg;

  @NonNull
  public final LinearLayout llTask;

  @NonNull
  public final RTextView tvChat;

  @NonNull
  public final RTextView tvDes;

  @NonNull
  public final RTextView tvIntro;

  @NonNull
  public final RTextView tvRole1Choose;

  @NonNull
  public final TextView tvRole1Name;

  @NonNull
  public final RTextView tvRole2Choose;

  @NonNull
  public final TextView tvRole2Name;

  @NonNull
  public final TextView tvRoleTitle;

  public ItemPageAiRoleBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flRole1,
      @NonNull FrameLayout flRole2, @NonNull RFrameLayout flTask, @NonNull RImageView ivBg,
      @NonNull RImageView ivBgBottom, @NonNull ImageView ivReport, @NonNull ImageView ivRole1,
      @NonNull ImageView ivRole1Bg, @NonNull ImageView ivRole2, @NonNull ImageView ivRole2Bg,
      @NonNull LinearLayout llTask, @NonNull RTextView tvChat, @NonNull RTextView tvDes,
      @NonNull RTextView tvIntro, @NonNull RTextView tvRole1Choose, @NonNull TextView tvRole1Name,
      @NonNull RTextView tvRole2Choose, @NonNull TextView tvRole2Name,
      @NonNull TextView tvRoleTitle) {
    this.rootView = rootView;
    this.flRole1 = flRole1;
    this.flRole2 = flRole2;
    this.flTask = flTask;
    this.ivBg = ivBg;
    this.ivBgBottom = ivBgBottom;
    this.ivReport = ivReport;
    this.ivRole1 = ivRole1;
    this.ivRole1Bg = ivRole1Bg;
    this.ivRole2 = ivRole2;
    this.ivRole2Bg = ivRole2Bg;
    this.llTask = llTask;
    this.tvChat = tvChat;
    this.tvDes = tvDes;
    this.tvIntro = tvIntro;
    this.tvRole1Choose = tvRole1Choose;
    this.tvRole1Name = tvRole1Name;
    this.tvRole2Choose = tvRole2Choose;
    this.tvRole2Name = tvRole2Name;
    this.tvRoleTitle = tvRoleTitle;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout, so callers get the root without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes false to the inflater so the parent only supplies layout params, then adds the root by
   * hand; with true the inflater would return the parent, not the layout root that bind needs. A
   * true attachToParent requires a non-null parent, since addView is called on it.
   */
  @NonNull
  public static ItemPageAiRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_page_ai_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPageAiRoleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Assigning id before every lookup is what makes a break report the right view; a new check
    // added without its own assignment would report the previous view's id instead.
    missingId: {
      id = R.id.flRole1;
      // findChildViewById searches the views below rootView, not rootView itself, and yields null
      // when no view has the id.
      FrameLayout flRole1 = ViewBindings.findChildViewById(rootView, id);
      if (flRole1 == null) {
        break missingId;
      }

      id = R.id.flRole2;
      FrameLayout flRole2 = ViewBindings.findChildViewById(rootView, id);
      if (flRole2 == null) {
        break missingId;
      }

      id = R.id.flTask;
      RFrameLayout flTask = ViewBindings.findChildViewById(rootView, id);
      if (flTask == null) {
        break missingId;
      }

      // Checks run in a fixed order, so only the first absent view is reported: if both ivBg and
      // tvChat are absent, the break happens here with id equal to R.id.ivBg, and tvChat is never
      // checked.
      id = R.id.ivBg;
      RImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivBgBottom;
      RImageView ivBgBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBgBottom == null) {
        break missingId;
      }

      id = R.id.ivReport;
      ImageView ivReport = ViewBindings.findChildViewById(rootView, id);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.ivRole1;
      ImageView ivRole1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRole1 == null) {
        break missingId;
      }

      id = R.id.ivRole1Bg;
      ImageView ivRole1Bg = ViewBindings.findChildViewById(rootView, id);
      if (ivRole1Bg == null) {
        break missingId;
      }

      id = R.id.ivRole2;
      ImageView ivRole2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRole2 == null) {
        break missingId;
      }

      id = R.id.ivRole2Bg;
      ImageView ivRole2Bg = ViewBindings.findChildViewById(rootView, id);
      if (ivRole2Bg == null) {
        break missingId;
      }

      id = R.id.llTask;
      LinearLayout llTask = ViewBindings.findChildViewById(rootView, id);
      if (llTask == null) {
        break missingId;
      }

      id = R.id.tvChat;
      RTextView tvChat = ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tvDes;
      RTextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvIntro;
      RTextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tvRole1Choose;
      RTextView tvRole1Choose = ViewBindings.findChildViewById(rootView, id);
      if (tvRole1Choose == null) {
        break missingId;
      }

      id = R.id.tvRole1Name;
      TextView tvRole1Name = ViewBindings.findChildViewById(rootView, id);
      if (tvRole1Name == null) {
        break missingId;
      }

      id = R.id.tvRole2Choose;
      RTextView tvRole2Choose = ViewBindings.findChildViewById(rootView, id);
      if (tvRole2Choose == null) {
        break missingId;
      }

      id = R.id.tvRole2Name;
      TextView tvRole2Name = ViewBindings.findChildViewById(rootView, id);
      if (tvRole2Name == null) {
        break missingId;
      }

      id = R.id.tvRoleTitle;
      TextView tvRoleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleTitle == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups return non-null; the root cast is the one
      // remaining step that can fail, and it fails with ClassCastException rather than the
      // missing-view error.
      return new ItemPageAiRoleBinding((FrameLayout) rootView, flRole1, flRole2, flTask, ivBg,
          ivBgBottom, ivReport, ivRole1, ivRole1Bg, ivRole2, ivRole2Bg, llTask, tvChat, tvDes,
          tvIntro, tvRole1Choose, tvRole1Name, tvRole2Choose, tvRole2Name, tvRoleTitle);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the view
    // instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
