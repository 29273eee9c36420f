/*
 * Gives the activity_about layout a typed wrapper, with one final field for each view that code
 * needs to reach. Both inflate overloads inflate the layout and then call bind, and bind can also
 * be called on a root that is already inflated. bind looks up each required view by id in a fixed
 * order. It then either builds the binding or throws, naming the first id it could not find.
 */
package com.selbedex.talkmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.talkmaker.R;

/**
 * Every field is final and set only in the constructor, so a binding always refers to the views of
 * the one root it was built from.
 */
public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final IncludeCommonTitleBarBinding commonTitle;

  @NonNull
  public final Group gpBeiAn;

  @NonNull
  public final TextView tvAiName;

  @NonNull
  public final TextView tvAiNum;

  @NonNull
  public final TextView tvAppNum;

  @NonNull
  public final TextView tvLogo;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvUnregister;

  public ActivityAboutBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeCommonTitleBarBinding commonTitle, @NonNull Group gpBeiAn,
      @NonNull TextView tvAiName, @NonNull TextView tvAiNum, @NonNull TextView tvAppNum,
      @NonNull TextView tvLogo, @NonNull TextView tvProtocol, @NonNull TextView tvUnregister) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.gpBeiAn = gpBeiAn;
    this.tvAiName = tvAiName;
    this.tvAiNum = tvAiNum;
    this.tvAppNum = tvAppNum;
    this.tvLogo = tvLogo;
    this.tvProtocol = tvProtocol;
    this.tvUnregister = tvUnregister;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. LayoutInflater then returns the layout's
    // own root, still taking layout params from parent, instead of returning parent itself, which
    // is the view bind needs. Attaching is done separately on the next lines.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // A failed lookup breaks out of this labeled block while id still holds the id it just tried,
    // so the code after the block reports exactly that view.
    missingId: {
      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // The included title bar is stored as its own binding object rather than as a plain View.
      IncludeCommonTitleBarBinding binding_commonTitle = IncludeCommonTitleBarBinding.bind(commonTitle);

      id = R.id.gpBeiAn;
      Group gpBeiAn = ViewBindings.findChildViewById(rootView, id);
      if (gpBeiAn == null) {
        break missingId;
      }

      id = R.id.tv_ai_name;
      TextView tvAiName = ViewBindings.findChildViewById(rootView, id);
      if (tvAiName == null) {
        break missingId;
      }

      id = R.id.tv_ai_num;
      TextView tvAiNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAiNum == null) {
        break missingId;
      }

      id = R.id.tv_app_num;
      TextView tvAppNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAppNum == null) {
        break missingId;
      }

      id = R.id.tv_logo;
      TextView tvLogo = ViewBindings.findChildViewById(rootView, id);
      if (tvLogo == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tv_unregister;
      TextView tvUnregister = ViewBindings.findChildViewById(rootView, id);
      if (tvUnregister == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, because any other root type fails this cast
      // with ClassCastException.
      return new ActivityAboutBinding((ConstraintLayout) rootView, binding_commonTitle, gpBeiAn,
          tvAiName, tvAiNum, tvAppNum, tvLogo, tvProtocol, tvUnregister);
    }
    // getResourceName returns the full package:type/entry name, so a missing tv_logo gives a
    // message ending in id/tv_logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
