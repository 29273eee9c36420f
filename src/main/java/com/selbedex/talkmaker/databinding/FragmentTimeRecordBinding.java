/*
 * Binds the fragment_time_record layout, whose root is a FrameLayout, to seven required children:
 * a ConstraintLayout Group, an ImageView, a RecyclerView and four TextViews. inflate expands the
 * layout without attaching it, optionally adds it to the parent, and passes the root to bind. bind
 * resolves each ID in turn and either constructs the binding or throws, naming the first missing
 * ID.
 */
package com.selbedex.talkmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.talkmaker.R;

public final class FragmentTimeRecordBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * The Group is looked up like any other view. In ConstraintLayout a Group changes the visibility
   * of the views it references, so setting visibility on groupTimeRun affects those views rather
   * than a container.
   */
  @NonNull
  public final Group groupTimeRun;

  @NonNull
  public final ImageView ivTrClose;

  @NonNull
  public final RecyclerView rvTime;

  @NonNull
  public final TextView tvTrPause;

  @NonNull
  public final TextView tvTrTime;

  @NonNull
  public final TextView tvTrTitle;

  @NonNull
  public final TextView tvTrToggle;

  public FragmentTimeRecordBinding(@NonNull FrameLayout rootView, @NonNull Group groupTimeRun,
      @NonNull ImageView ivTrClose, @NonNull RecyclerView rvTime, @NonNull TextView tvTrPause,
      @NonNull TextView tvTrTime, @NonNull TextView tvTrTitle, @NonNull TextView tvTrToggle) {
    this.rootView = rootView;
    this.groupTimeRun = groupTimeRun;
    this.ivTrClose = ivTrClose;
    this.rvTime = rvTime;
    this.tvTrPause = tvTrPause;
    this.tvTrTime = tvTrTime;
    this.tvTrTitle = tvTrTitle;
    this.tvTrToggle = tvTrToggle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachment so the returned view is the layout root that bind expects;
    // addView is called only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_time_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimeRecordBinding bind(@NonNull View rootView) {
    // Holds the ID most recently tried, so after a break the error path can name it. With
    // group_time_run present and iv_tr_close absent, the message names iv_tr_close.
    int id;
    missingId: {
      id = R.id.group_time_run;
      Group groupTimeRun = ViewBindings.findChildViewById(rootView, id);
      if (groupTimeRun == null) {
        break missingId;
      }

      id = R.id.iv_tr_close;
      ImageView ivTrClose = ViewBindings.findChildViewById(rootView, id);
      if (ivTrClose == null) {
        break missingId;
      }

      id = R.id.rv_time;
      RecyclerView rvTime = ViewBindings.findChildViewById(rootView, id);
      if (rvTime == null) {
        break missingId;
      }

      id = R.id.tv_tr_pause;
      TextView tvTrPause = ViewBindings.findChildViewById(rootView, id);
      if (tvTrPause == null) {
        break missingId;
      }

      id = R.id.tv_tr_time;
      TextView tvTrTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTrTime == null) {
        break missingId;
      }

      id = R.id.tv_tr_title;
      TextView tvTrTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTrTitle == null) {
        break missingId;
      }

      id = R.id.tv_tr_toggle;
      TextView tvTrToggle = ViewBindings.findChildViewById(rootView, id);
      if (tvTrToggle == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other type throws ClassCastException,
      // even after all seven lookups have succeeded.
      return new FragmentTimeRecordBinding((FrameLayout) rootView, groupTimeRun, ivTrClose, rvTime,
          tvTrPause, tvTrTime, tvTrTitle, tvTrToggle);
    }
    // Resolves the failing ID to its full package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
