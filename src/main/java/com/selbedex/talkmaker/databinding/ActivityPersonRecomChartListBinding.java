/*
 * Binds the activity_person_recom_chart_list layout. The inflate methods inflate it and pass the
 * root to bind, which finds an included title bar and a FrameLayout beneath the root and adds the
 * root itself. The included title bar is exposed as its own binding object, not as a raw view. If
 * either ID is missing, bind throws a NullPointerException naming that ID.
 */
package com.selbedex.talkmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.talkmaker.R;

public final class ActivityPersonRecomChartListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final IncludeCommonTitleBarBinding commonTitle;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final ConstraintLayout main;

  public ActivityPersonRecomChartListBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeCommonTitleBarBinding commonTitle, @NonNull FrameLayout flRoot,
      @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.flRoot = flRoot;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonRecomChartListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonRecomChartListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent only supplies layout params. Attaching happens in the addView
    // below, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_person_recom_chart_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonRecomChartListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.commonTitle;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null. Any exception from
      // that call propagates as-is rather than through the missingId exit.
      IncludeCommonTitleBarBinding binding_commonTitle = IncludeCommonTitleBarBinding.bind(commonTitle);

      id = R.id.flRoot;
      FrameLayout flRoot = ViewBindings.findChildViewById(rootView, id);
      if (flRoot == null) {
        break missingId;
      }

      // main is the root cast again, not a lookup. It refers to the same ConstraintLayout as
      // rootView and cannot be missing; only the cast can fail.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new ActivityPersonRecomChartListBinding((ConstraintLayout) rootView, binding_commonTitle,
          flRoot, main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
