/*
 * Binds the activity_settings_account layout, a ConstraintLayout root holding an included title
 * bar and a RecyclerView. bind looks up common_title and turns it into a nested
 * IncludeCommonTitleBarBinding, then finds rvPin. A missing id leads to one exception that names
 * the resource.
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

public final class ActivitySettingsAccountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final IncludeCommonTitleBarBinding commonTitle;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rvPin;

  public ActivitySettingsAccountBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivitySettingsAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_settings_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsAccountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // The included title bar is wrapped in its own binding, built from the found child before
      // rvPin is checked. commonTitle therefore exposes that binding rather than the raw view.
      IncludeCommonTitleBarBinding binding_commonTitle = IncludeCommonTitleBarBinding.bind(commonTitle);

      // main is the root itself, cast once more, so main and rootView always refer to the same
      // ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rvPin;
      RecyclerView rvPin = ViewBindings.findChildViewById(rootView, id);
      if (rvPin == null) {
        break missingId;
      }

      return new ActivitySettingsAccountBinding((ConstraintLayout) rootView, binding_commonTitle,
          main, rvPin);
    }
    // Only the common_title and rvPin lookups break out of the block, so id holds whichever of the
    // two was checked first and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
