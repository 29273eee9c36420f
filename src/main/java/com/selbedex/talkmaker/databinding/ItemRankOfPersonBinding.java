/*
 * Binds the item_rank_of_person layout, a FrameLayout root with one avatar, a sequence image and
 * four text views. inflate builds the tree, and bind looks up the six children by id one after
 * another. bind returns them with the root in an immutable holder. It mirrors the intimate rank
 * item, but with a single avatar under id icAvatar. A missing id stops the lookups and is named in
 * a NullPointerException.
 */
package com.selbedex.talkmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.talkmaker.R;

public final class ItemRankOfPersonBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView icAvatar;

  @NonNull
  public final ImageView ivSequence;

  @NonNull
  public final TextView sequence;

  @NonNull
  public final TextView tvIntimate;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  public ItemRankOfPersonBinding(@NonNull FrameLayout rootView, @NonNull ImageView icAvatar,
      @NonNull ImageView ivSequence, @NonNull TextView sequence, @NonNull TextView tvIntimate,
      @NonNull TextView tvName1, @NonNull TextView tvName2) {
    this.rootView = rootView;
    this.icAvatar = icAvatar;
    this.ivSequence = ivSequence;
    this.sequence = sequence;
    this.tvIntimate = tvIntimate;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankOfPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the item's own root is returned for bind.
    View root = inflater.inflate(R.layout.item_rank_of_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankOfPersonBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before searching, so if tv_intimate is absent, the break leaves id at
    // tv_intimate and the message ends with its resource name; tv_name1 and tv_name2 are then
    // never searched.
    missingId: {
      id = R.id.icAvatar;
      ImageView icAvatar = ViewBindings.findChildViewById(rootView, id);
      if (icAvatar == null) {
        break missingId;
      }

      id = R.id.ivSequence;
      ImageView ivSequence = ViewBindings.findChildViewById(rootView, id);
      if (ivSequence == null) {
        break missingId;
      }

      id = R.id.sequence;
      TextView sequence = ViewBindings.findChildViewById(rootView, id);
      if (sequence == null) {
        break missingId;
      }

      id = R.id.tv_intimate;
      TextView tvIntimate = ViewBindings.findChildViewById(rootView, id);
      if (tvIntimate == null) {
        break missingId;
      }

      id = R.id.tv_name1;
      TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_name2;
      TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here, after all the lookups, so a root of another type
      // passes every id check and then throws ClassCastException.
      return new ItemRankOfPersonBinding((FrameLayout) rootView, icAvatar, ivSequence, sequence,
          tvIntimate, tvName1, tvName2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
