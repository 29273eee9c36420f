/*
 * Binds an existing RelativeLayout row to four required children: a circular avatar image and
 * three text views for title, subtitle and unlock text. No inflate method exists here, so callers
 * must inflate the layout themselves and pass the root view to bind. bind resolves each child by
 * id in a fixed order and either returns a binding with every field filled or throws when the
 * first child is missing.
 */
package com.selbedex.talkmaker.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.talkmaker.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemIntimacyAiSkillBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CircleImageView ivAvatarIntimacyAISkill;

  @NonNull
  public final TextView tvSubtitleIntimacyAISkill;

  @NonNull
  public final TextView tvTitleIntimacyAISkill;

  @NonNull
  public final TextView tvUnlockIntimacyAISkill;

  public ItemIntimacyAiSkillBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivAvatarIntimacyAISkill,
      @NonNull TextView tvSubtitleIntimacyAISkill, @NonNull TextView tvTitleIntimacyAISkill,
      @NonNull TextView tvUnlockIntimacyAISkill) {
    this.rootView = rootView;
    this.ivAvatarIntimacyAISkill = ivAvatarIntimacyAISkill;
    this.tvSubtitleIntimacyAISkill = tvSubtitleIntimacyAISkill;
    this.tvTitleIntimacyAISkill = tvTitleIntimacyAISkill;
    this.tvUnlockIntimacyAISkill = tvUnlockIntimacyAISkill;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Each lookup goes through ViewBindings.findChildViewById, which searches the children of
   * rootView and their descendants, not rootView itself.
   */
  @NonNull
  public static ItemIntimacyAiSkillBinding bind(@NonNull View rootView) {
    int id;
    // On a missing child, the break leaves id holding the failed lookup. For example, if
    // tvTitleIntimacyAISkill is absent, the avatar and subtitle lookups have already succeeded,
    // and id is R.id.tvTitleIntimacyAISkill when the message is built.
    missingId: {
      id = R.id.ivAvatarIntimacyAISkill;
      CircleImageView ivAvatarIntimacyAISkill = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarIntimacyAISkill == null) {
        break missingId;
      }

      id = R.id.tvSubtitleIntimacyAISkill;
      TextView tvSubtitleIntimacyAISkill = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleIntimacyAISkill == null) {
        break missingId;
      }

      id = R.id.tvTitleIntimacyAISkill;
      TextView tvTitleIntimacyAISkill = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleIntimacyAISkill == null) {
        break missingId;
      }

      id = R.id.tvUnlockIntimacyAISkill;
      TextView tvUnlockIntimacyAISkill = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockIntimacyAISkill == null) {
        break missingId;
      }

      // The cast requires the passed root to be a RelativeLayout; any other view type fails here
      // with ClassCastException instead of the missing-view error.
      return new ItemIntimacyAiSkillBinding((RelativeLayout) rootView, ivAvatarIntimacyAISkill,
          tvSubtitleIntimacyAISkill, tvTitleIntimacyAISkill, tvUnlockIntimacyAISkill);
    }
    // getResourceName turns the failed numeric id into its resource name, so the
    // NullPointerException message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
