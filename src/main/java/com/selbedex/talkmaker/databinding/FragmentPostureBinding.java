/*
 * Holds typed references to the views of the fragment_posture layout: a ConstraintLayout root with
 * two images, a background view and three text views. Callers get an instance either from inflate,
 * which builds the layout and then binds it, or from bind, given a root that is already inflated.
 * bind looks up each child by ID in a fixed order and throws on the first one it cannot find, so a
 * returned instance has all six children set.
 */
package com.selbedex.talkmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.talkmaker.R;

public final class FragmentPostureBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView postureIcon;

  @NonNull
  public final View topBg;

  @NonNull
  public final TextView nextText;

  @NonNull
  public final TextView postureSubtitle;

  @NonNull
  public final TextView postureTitle;

  /**
   * Only assigns the fields, with no lookup or null check, so a caller that skips bind is
   * responsible for passing non-null views.
   */
  public FragmentPostureBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeIcon,
      @NonNull ImageView postureIcon, @NonNull View topBg, @NonNull TextView nextText,
      @NonNull TextView postureSubtitle, @NonNull TextView postureTitle) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.postureIcon = postureIcon;
    this.topBg = topBg;
    this.nextText = nextText;
    this.postureSubtitle = postureSubtitle;
    this.postureTitle = postureTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false still lets the parent supply layout params, and adding the view
    // afterwards keeps root as the inflated view, since inflating with true would return the
    // parent. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_posture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostureBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before the lookup, so after a break id names the first missing view.
    // For example, if iv_close is found but iv_posture is not, the exception names iv_posture.
    missingId: {
      id = R.id.iv_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.iv_posture;
      ImageView postureIcon = ViewBindings.findChildViewById(rootView, id);
      if (postureIcon == null) {
        break missingId;
      }

      id = R.id.top_bg;
      View topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView nextText = ViewBindings.findChildViewById(rootView, id);
      if (nextText == null) {
        break missingId;
      }

      id = R.id.tv_posture_subtitle;
      TextView postureSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (postureSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_posture_title;
      TextView postureTitle = ViewBindings.findChildViewById(rootView, id);
      if (postureTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentPostureBinding((ConstraintLayout) rootView, closeIcon, postureIcon, topBg,
          nextText, postureSubtitle, postureTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
