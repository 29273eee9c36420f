/*
 * Binds the views of the activity_language_style_setting layout to typed fields, so callers reach
 * them as fields instead of looking them up by ID. A caller either inflates the layout through one
 * of the two inflate methods or hands an already inflated tree to bind. Both paths end in bind,
 * which finds each required view under the root and then passes all of them to the constructor. If
 * any of the twenty-three looked-up views is absent, bind throws instead of returning a partly
 * filled object, so every field of a returned instance is non-null.
 */
package com.selbedex.talkmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.talkmaker.R;

/**
 * All twenty-four fields are final, set once by the constructor, and have no setters, so a binding
 * keeps pointing at the same view objects for its whole life.
 */
public final class ActivityLanguageStyleSettingBinding implements ViewBinding {
  /**
   * The top-level view of the layout; bind casts the tree root to ConstraintLayout, so the
   * layout's root element must be of that type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etCustomLanguageStyleSetting;

  @NonNull
  public final FrameLayout flTitleBar;

  @NonNull
  public final ImageView ivBackLanguageStyleSetting;

  @NonNull
  public final LinearLayout llChatSetting;

  @NonNull
  public final LinearLayout llModeSetting;

  /**
   * The six SwitchCompat fields, swModeActorSetting through swUseTime, are each bound to the view
   * with the matching R.id; this class only holds them and never reads or sets their checked
   * state.
   */
  @NonNull
  public final SwitchCompat swModeActorSetting;

  @NonNull
  public final SwitchCompat swModeOSSetting;

  @NonNull
  public final SwitchCompat swModeSimpleSetting;

  @NonNull
  public final SwitchCompat swShowInputStatus;

  @NonNull
  public final SwitchCompat swUseEmoji;

  @NonNull
  public final SwitchCompat swUseTime;

  @NonNull
  public final TextView tvChatTitle;

  @NonNull
  public final TextView tvCustomNumLanguageStyleSetting;

  @NonNull
  public final TextView tvEmojiTitle;

  @NonNull
  public final TextView tvLongTitle;

  @NonNull
  public final TextView tvModeTitle;

  @NonNull
  public final TextView tvRoleTitle;

  @NonNull
  public final TextView tvSaveLanguageStyleSetting;

  @NonNull
  public final TextView tvShowInputStatus;

  @NonNull
  public final TextView tvSimpleTitle;

  @NonNull
  public final TextView tvStyleTitle;

  @NonNull
  public final TextView tvTitleLanguageStyleSetting;

  @NonNull
  public final TextView tvUseTime;

  public ActivityLanguageStyleSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etCustomLanguageStyleSetting, @NonNull FrameLayout flTitleBar,
      @NonNull ImageView ivBackLanguageStyleSetting, @NonNull LinearLayout llChatSetting,
      @NonNull LinearLayout llModeSetting, @NonNull SwitchCompat swModeActorSetting,
      @NonNull SwitchCompat swModeOSSetting, @NonNull SwitchCompat swModeSimpleSetting,
      @NonNull SwitchCompat swShowInputStatus, @NonNull SwitchCompat swUseEmoji,
      @NonNull SwitchCompat swUseTime, @NonNull TextView tvChatTitle,
      @NonNull TextView tvCustomNumLanguageStyleSetting, @NonNull TextView tvEmojiTitle,
      @NonNull TextView tvLongTitle, @NonNull TextView tvModeTitle, @NonNull TextView tvRoleTitle,
      @NonNull TextView tvSaveLanguageStyleSetting, @NonNull TextView tvShowInputStatus,
      @NonNull TextView tvSimpleTitle, @NonNull TextView tvStyleTitle,
      @NonNull TextView tvTitleLanguageStyleSetting, @NonNull TextView tvUseTime) {
    this.rootView = rootView;
    this.etCustomLanguageStyleSetting = etCustomLanguageStyleSetting;
    this.flTitleBar = flTitleBar;
    this.ivBackLanguageStyleSetting = ivBackLanguageStyleSetting;
    this.llChatSetting = llChatSetting;
    this.llModeSetting = llModeSetting;
    this.swModeActorSetting = swModeActorSetting;
    this.swModeOSSetting = swModeOSSetting;
    this.swModeSimpleSetting = swModeSimpleSetting;
    this.swShowInputStatus = swShowInputStatus;
    this.swUseEmoji = swUseEmoji;
    this.swUseTime = swUseTime;
    this.tvChatTitle = tvChatTitle;
    this.tvCustomNumLanguageStyleSetting = tvCustomNumLanguageStyleSetting;
    this.tvEmojiTitle = tvEmojiTitle;
    this.tvLongTitle = tvLongTitle;
    this.tvModeTitle = tvModeTitle;
    this.tvRoleTitle = tvRoleTitle;
    this.tvSaveLanguageStyleSetting = tvSaveLanguageStyleSetting;
    this.tvShowInputStatus = tvShowInputStatus;
    this.tvSimpleTitle = tvSimpleTitle;
    this.tvStyleTitle = tvStyleTitle;
    this.tvTitleLanguageStyleSetting = tvTitleLanguageStyleSetting;
    this.tvUseTime = tvUseTime;
  }

  /**
   * Narrowing the return type from ViewBinding's View to ConstraintLayout is allowed by Java's
   * covariant overriding, so callers get the layout type without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so LayoutInflater does not turn the root's layout_
   * attributes into LayoutParams.
   */
  @NonNull
  public static ActivityLanguageStyleSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageStyleSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build LayoutParams from the root's layout_
    // attributes, but attachment is always false here; with true, inflate would return the parent
    // instead of the layout root, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.activity_language_style_setting, parent, false);
    // With attachToParent true, parent must be non-null, since addView is then called on it; with
    // false, a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so if a view is missing, bind throws while the root is
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageStyleSettingBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed.
    int id;
    // The labeled block acts as a jump target: each lookup that returns null breaks out to the
    // error code after the block, and the return inside runs only when all twenty-three lookups
    // succeed. Because the lookups go in a fixed order, the first missing view in that order is
    // the one reported; if flTitleBar and tvUseTime are both absent, the message names flTitleBar.
    missingId: {
      id = R.id.etCustomLanguageStyleSetting;
      // findChildViewById searches the views under rootView for this ID and returns null when none
      // matches; its generic result is cast to the declared type here, so a view of another type
      // carrying this ID fails with ClassCastException.
      EditText etCustomLanguageStyleSetting = ViewBindings.findChildViewById(rootView, id);
      if (etCustomLanguageStyleSetting == null) {
        break missingId;
      }

      id = R.id.flTitleBar;
      FrameLayout flTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (flTitleBar == null) {
        break missingId;
      }

      id = R.id.ivBackLanguageStyleSetting;
      ImageView ivBackLanguageStyleSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivBackLanguageStyleSetting == null) {
        break missingId;
      }

      id = R.id.llChatSetting;
      LinearLayout llChatSetting = ViewBindings.findChildViewById(rootView, id);
      if (llChatSetting == null) {
        break missingId;
      }

      id = R.id.llModeSetting;
      LinearLayout llModeSetting = ViewBindings.findChildViewById(rootView, id);
      if (llModeSetting == null) {
        break missingId;
      }

      id = R.id.swModeActorSetting;
      SwitchCompat swModeActorSetting = ViewBindings.findChildViewById(rootView, id);
      if (swModeActorSetting == null) {
        break missingId;
      }

      id = R.id.swModeOSSetting;
      SwitchCompat swModeOSSetting = ViewBindings.findChildViewById(rootView, id);
      if (swModeOSSetting == null) {
        break missingId;
      }

      id = R.id.swModeSimpleSetting;
      SwitchCompat swModeSimpleSetting = ViewBindings.findChildViewById(rootView, id);
      if (swModeSimpleSetting == null) {
        break missingId;
      }

      id = R.id.swShowInputStatus;
      SwitchCompat swShowInputStatus = ViewBindings.findChildViewById(rootView, id);
      if (swShowInputStatus == null) {
        break missingId;
      }

      id = R.id.swUseEmoji;
      SwitchCompat swUseEmoji = ViewBindings.findChildViewById(rootView, id);
      if (swUseEmoji == null) {
        break missingId;
      }

      id = R.id.swUseTime;
      SwitchCompat swUseTime = ViewBindings.findChildViewById(rootView, id);
      if (swUseTime == null) {
        break missingId;
      }

      id = R.id.tvChatTitle;
      TextView tvChatTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChatTitle == null) {
        break missingId;
      }

      id = R.id.tvCustomNumLanguageStyleSetting;
      TextView tvCustomNumLanguageStyleSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomNumLanguageStyleSetting == null) {
        break missingId;
      }

      id = R.id.tvEmojiTitle;
      TextView tvEmojiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmojiTitle == null) {
        break missingId;
      }

      id = R.id.tvLongTitle;
      TextView tvLongTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLongTitle == null) {
        break missingId;
      }

      id = R.id.tvModeTitle;
      TextView tvModeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvModeTitle == null) {
        break missingId;
      }

      id = R.id.tvRoleTitle;
      TextView tvRoleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleTitle == null) {
        break missingId;
      }

      id = R.id.tvSaveLanguageStyleSetting;
      TextView tvSaveLanguageStyleSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveLanguageStyleSetting == null) {
        break missingId;
      }

      id = R.id.tvShowInputStatus;
      TextView tvShowInputStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvShowInputStatus == null) {
        break missingId;
      }

      id = R.id.tvSimpleTitle;
      TextView tvSimpleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSimpleTitle == null) {
        break missingId;
      }

      id = R.id.tvStyleTitle;
      TextView tvStyleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStyleTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleLanguageStyleSetting;
      TextView tvTitleLanguageStyleSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLanguageStyleSetting == null) {
        break missingId;
      }

      id = R.id.tvUseTime;
      TextView tvUseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUseTime == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after every lookup has succeeded, and throws
      // ClassCastException if the inflated root is another type.
      return new ActivityLanguageStyleSettingBinding((ConstraintLayout) rootView,
          etCustomLanguageStyleSetting, flTitleBar, ivBackLanguageStyleSetting, llChatSetting,
          llModeSetting, swModeActorSetting, swModeOSSetting, swModeSimpleSetting,
          swShowInputStatus, swUseEmoji, swUseTime, tvChatTitle, tvCustomNumLanguageStyleSetting,
          tvEmojiTitle, tvLongTitle, tvModeTitle, tvRoleTitle, tvSaveLanguageStyleSetting,
          tvShowInputStatus, tvSimpleTitle, tvStyleTitle, tvTitleLanguageStyleSetting, tvUseTime);
    }
    // Reached only through a break; getResourceName turns the integer ID into its full resource
    // name for the message, and throws Resources.NotFoundException itself if the ID is unknown to
    // those resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a binding with an empty
    // field; the exception is unchecked, so bind declares nothing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
