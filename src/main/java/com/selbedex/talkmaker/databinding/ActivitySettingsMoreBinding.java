/*
 * Binds the activity_settings_more layout, which has the same shape as the account settings
 * binding: a ConstraintLayout root, an included title bar and an rvPin RecyclerView. bind finds
 * the title bar, wraps it in its own IncludeCommonTitleBarBinding, then finds rvPin. A missing id
 * becomes an exception naming that resource.
 */
package com.selbedex.talkmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.talkmaker.R;

public final class ActivitySettingsMoreBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final IncludeCommonTitleBarBinding commonTitle;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rvPin;

  public ActivitySettingsMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeCommonTitleBarBinding commonTitle, @NonNull ConstraintLayout main,
      @NonNull RecyclerView rvPin) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.main = main;
    this.rvPin = rvPin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_settings_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // The included bar is bound on its own, and the result is stored in place of the raw view.
      // Callers reach the bar's children through commonTitle.
      IncludeCommonTitleBarBinding binding_commonTitle = IncludeCommonTitleBarBinding.bind(commonTitle);

      // main is not searched for. It is the root cast to ConstraintLayout, the same object as
      // rootView.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rvPin;
      RecyclerView rvPin = ViewBindings.findChildViewById(rootView, id);
      if (rvPin == null) {
        break missingId;
      }

      return new ActivitySettingsMoreBinding((ConstraintLayout) rootView, binding_commonTitle,
          main, rvPin);
    }
    // id can only be R.id.common_title or R.id.rvPin here, whichever lookup came first and
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
