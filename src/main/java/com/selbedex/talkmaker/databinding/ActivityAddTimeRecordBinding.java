package com.selbedex.talkmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.talkmaker.R;

/**
 * Holds the views of R.layout.activity_add_time_record, the add time record screen: the common
 * title bar include, the record detail list and the save button.
 */
public final class ActivityAddTimeRecordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final IncludeCommonTitleBarBinding commonTitleBar;

  @NonNull
  public final RecyclerView recordDetailList;

  @NonNull
  public final TextView saveButton;

  public ActivityAddTimeRecordBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeCommonTitleBarBinding commonTitleBar, @NonNull RecyclerView recordDetailList,
      @NonNull TextView saveButton) {
    this.rootView = rootView;
    this.commonTitleBar = commonTitleBar;
    this.recordDetailList = recordDetailList;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddTimeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddTimeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_time_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddTimeRecordBinding bind(@NonNull View rootView) {
    // Stops at the first view that is missing, with id naming it for the exception below.
    int id;
    missingId: {
      id = R.id.commonTitleBar;
      View commonTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleBar == null) {
        break missingId;
      }
      IncludeCommonTitleBarBinding binding_commonTitleBar = IncludeCommonTitleBarBinding.bind(commonTitleBar);

      id = R.id.recordDetailList;
      RecyclerView recordDetailList = ViewBindings.findChildViewById(rootView, id);
      if (recordDetailList == null) {
        break missingId;
      }

      id = R.id.saveButton;
      TextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      return new ActivityAddTimeRecordBinding((LinearLayout) rootView, binding_commonTitleBar,
          recordDetailList, saveButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
