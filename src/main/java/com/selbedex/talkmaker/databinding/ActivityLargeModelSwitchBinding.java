/*
 * Binds the activity_large_model_switch layout, whose root is a LinearLayoutCompat, to four typed
 * child fields. Both inflate methods end in bind. bind finds each child by ID and either builds
 * the binding or throws, naming the first ID it could not find.
 */
package com.selbedex.talkmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.talkmaker.R;

/**
 * Unlike the other bindings, this root type comes from androidx.appcompat, so the layout's root
 * must be a LinearLayoutCompat or the cast in bind fails.
 */
public final class ActivityLargeModelSwitchBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivBackLargeModelSwitch;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final RecyclerView rvLargeModelList;

  @NonNull
  public final TextView tvTitleLargeModelSwitch;

  public ActivityLargeModelSwitchBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivBackLargeModelSwitch, @NonNull RelativeLayout rlTitleBar,
      @NonNull RecyclerView rvLargeModelList, @NonNull TextView tvTitleLargeModelSwitch) {
    this.rootView = rootView;
    this.ivBackLargeModelSwitch = ivBackLargeModelSwitch;
    this.rlTitleBar = rlTitleBar;
    this.rvLargeModelList = rvLargeModelList;
    this.tvTitleLargeModelSwitch = tvTitleLargeModelSwitch;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLargeModelSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLargeModelSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left false so that the returned view is the layout root, not the parent; when
    // attachToParent is true, the manual addView below requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_large_model_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLargeModelSwitchBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go in the order ivBackLargeModelSwitch, rlTitleBar, rvLargeModelList,
    // tvTitleLargeModelSwitch; id is updated before each one, so a break leaves it at the first ID
    // that found nothing.
    missingId: {
      id = R.id.ivBackLargeModelSwitch;
      ImageView ivBackLargeModelSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivBackLargeModelSwitch == null) {
        break missingId;
      }

      id = R.id.rlTitleBar;
      RelativeLayout rlTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleBar == null) {
        break missingId;
      }

      id = R.id.rvLargeModelList;
      RecyclerView rvLargeModelList = ViewBindings.findChildViewById(rootView, id);
      if (rvLargeModelList == null) {
        break missingId;
      }

      id = R.id.tvTitleLargeModelSwitch;
      TextView tvTitleLargeModelSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLargeModelSwitch == null) {
        break missingId;
      }

      // Runs only when all four lookups returned views; rvLargeModelList is bound as a
      // RecyclerView here, but no adapter or layout manager is set on it.
      return new ActivityLargeModelSwitchBinding((LinearLayoutCompat) rootView,
          ivBackLargeModelSwitch, rlTitleBar, rvLargeModelList, tvTitleLargeModelSwitch);
    }
    // Converts the failing ID to its resource name for the message; an ID unknown to the resources
    // makes getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
