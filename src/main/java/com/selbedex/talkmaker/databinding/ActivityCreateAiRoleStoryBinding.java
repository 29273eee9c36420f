/*
 * Gives typed access to the activity_create_ai_role_story layout: a root LinearLayout, a nested
 * title bar binding and fourteen child views. inflate builds the view tree and passes its root to
 * bind. bind looks each child up by id in the same order as the fields, stops at the first one
 * absent, and reports it through a NullPointerException carrying the resource name. A returned
 * object therefore has all sixteen fields set, and they keep pointing to the same views for its
 * whole life.
 */
package com.selbedex.talkmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.talkmaker.R;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;

public final class ActivityCreateAiRoleStoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final IncludeCommonTitleBarBinding commonTitle;

  @NonNull
  public final EditText etIntro;

  @NonNull
  public final TextView etIntroNum;

  @NonNull
  public final RImageView ivIcon;

  @NonNull
  public final View lineMode;

  @NonNull
  public final LinearLayout llChooseWorldview;

  @NonNull
  public final RadioGroup rgMode;

  @NonNull
  public final RecyclerView rvRoleList;

  @NonNull
  public final RTextView tvCreate;

  @NonNull
  public final TextView tvIntroTitle;

  @NonNull
  public final TextView tvModeTitle;

  @NonNull
  public final RTextView tvRoleEmpty;

  @NonNull
  public final TextView tvSwitch;

  @NonNull
  public final TextView tvWorldview;

  @NonNull
  public final View viewLine;

  /**
   * Stores the references as given without checks; only bind confirms that each one was found in
   * the layout before calling this.
   */
  public ActivityCreateAiRoleStoryBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeCommonTitleBarBinding commonTitle, @NonNull EditText etIntro,
      @NonNull TextView etIntroNum, @NonNull RImageView ivIcon, @NonNull View lineMode,
      @NonNull LinearLayout llChooseWorldview, @NonNull RadioGroup rgMode,
      @NonNull RecyclerView rvRoleList, @NonNull RTextView tvCreate,
      @NonNull TextView tvIntroTitle, @NonNull TextView tvModeTitle,
      @NonNull RTextView tvRoleEmpty, @NonNull TextView tvSwitch, @NonNull TextView tvWorldview,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.etIntro = etIntro;
    this.etIntroNum = etIntroNum;
    this.ivIcon = ivIcon;
    this.lineMode = lineMode;
    this.llChooseWorldview = llChooseWorldview;
    this.rgMode = rgMode;
    this.rvRoleList = rvRoleList;
    this.tvCreate = tvCreate;
    this.tvIntroTitle = tvIntroTitle;
    this.tvModeTitle = tvModeTitle;
    this.tvRoleEmpty = tvRoleEmpty;
    this.tvSwitch = tvSwitch;
    this.tvWorldview = tvWorldview;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateAiRoleStoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is neither attached nor given layout params from a parent;
    // the caller must place getRoot() in the hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateAiRoleStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching; the view is added by hand below so the
    // same root can then go to bind.
    View root = inflater.inflate(R.layout.activity_create_ai_role_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateAiRoleStoryBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id to report it.
    int id;
    missingId: {
      id = R.id.commonTitle;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // The title bar's own bind checks the views inside the included layout, so a failure there
      // throws before etIntro is searched.
      IncludeCommonTitleBarBinding binding_commonTitle = IncludeCommonTitleBarBinding.bind(commonTitle);

      id = R.id.etIntro;
      EditText etIntro = ViewBindings.findChildViewById(rootView, id);
      if (etIntro == null) {
        break missingId;
      }

      id = R.id.etIntroNum;
      TextView etIntroNum = ViewBindings.findChildViewById(rootView, id);
      if (etIntroNum == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      // Each lookup's result is cast to the declared type, so a view with this id but of another
      // class, say a plain ImageView, throws ClassCastException here rather than yielding null.
      RImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.lineMode;
      View lineMode = ViewBindings.findChildViewById(rootView, id);
      if (lineMode == null) {
        break missingId;
      }

      id = R.id.llChooseWorldview;
      LinearLayout llChooseWorldview = ViewBindings.findChildViewById(rootView, id);
      if (llChooseWorldview == null) {
        break missingId;
      }

      id = R.id.rgMode;
      RadioGroup rgMode = ViewBindings.findChildViewById(rootView, id);
      if (rgMode == null) {
        break missingId;
      }

      id = R.id.rvRoleList;
      RecyclerView rvRoleList = ViewBindings.findChildViewById(rootView, id);
      if (rvRoleList == null) {
        break missingId;
      }

      id = R.id.tvCreate;
      RTextView tvCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.tvIntroTitle;
      TextView tvIntroTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroTitle == null) {
        break missingId;
      }

      id = R.id.tvModeTitle;
      TextView tvModeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvModeTitle == null) {
        break missingId;
      }

      id = R.id.tvRoleEmpty;
      RTextView tvRoleEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleEmpty == null) {
        break missingId;
      }

      id = R.id.tvSwitch;
      TextView tvSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitch == null) {
        break missingId;
      }

      id = R.id.tvWorldview;
      TextView tvWorldview = ViewBindings.findChildViewById(rootView, id);
      if (tvWorldview == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups and the title bar bind succeeded; casting rootView
      // throws if the layout root is not a LinearLayout.
      return new ActivityCreateAiRoleStoryBinding((LinearLayout) rootView, binding_commonTitle,
          etIntro, etIntroNum, ivIcon, lineMode, llChooseWorldview, rgMode, rvRoleList, tvCreate,
          tvIntroTitle, tvModeTitle, tvRoleEmpty, tvSwitch, tvWorldview, viewLine);
    }
    // id still holds the last value assigned, so when etIntro is found but etIntroNum is not, the
    // message names etIntroNum and nothing after it is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
