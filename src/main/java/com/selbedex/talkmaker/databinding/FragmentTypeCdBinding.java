/*
 * Binds the fragment_type_cd layout, rooted in a ConstraintLayout, to nine required children. Some
 * are ImageViews and TextViews, some a Group, and some are typed only as View. inflate expands the
 * layout with attachment off, adds it to the parent only on request, and hands the root to bind.
 * bind checks each ID in a fixed order and either builds the binding or throws, naming the first
 * ID it could not find.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.talkmaker.R;

public final class FragmentTypeCdBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView cdBg;

  /**
   * fakeLightRoot, ivPlayer and topSpace are typed only as View, so bind accepts any view with the
   * matching ID for them, and callers need a cast to use subtype methods.
   */
  @NonNull
  public final View fakeLightRoot;

  /**
   * A ConstraintLayout Group: visibility set on it applies to the views it references.
   */
  @NonNull
  public final Group groupSongInfo;

  @NonNull
  public final View ivPlayer;

  @NonNull
  public final ImageView playerDisc;

  @NonNull
  public final ImageView playerPin;

  @NonNull
  public final View topSpace;

  @NonNull
  public final TextView tvSongDesc;

  @NonNull
  public final TextView tvSongName;

  public FragmentTypeCdBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cdBg,
      @NonNull View fakeLightRoot, @NonNull Group groupSongInfo, @NonNull View ivPlayer,
      @NonNull ImageView playerDisc, @NonNull ImageView playerPin, @NonNull View topSpace,
      @NonNull TextView tvSongDesc, @NonNull TextView tvSongName) {
    this.rootView = rootView;
    this.cdBg = cdBg;
    this.fakeLightRoot = fakeLightRoot;
    this.groupSongInfo = groupSongInfo;
    this.ivPlayer = ivPlayer;
    this.playerDisc = playerDisc;
    this.playerPin = playerPin;
    this.topSpace = topSpace;
    this.tvSongDesc = tvSongDesc;
    this.tvSongName = tvSongName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTypeCdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off makes the call return the layout root itself, which bind
    // needs; the parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.fragment_type_cd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTypeCdBinding bind(@NonNull View rootView) {
    // Keeps the ID being tried when a break happens. If cd_bg and fake_light_root exist but
    // group_song_info does not, the error names group_song_info and the remaining six IDs are
    // never checked.
    int id;
    missingId: {
      id = R.id.cd_bg;
      ImageView cdBg = ViewBindings.findChildViewById(rootView, id);
      if (cdBg == null) {
        break missingId;
      }

      id = R.id.fake_light_root;
      View fakeLightRoot = ViewBindings.findChildViewById(rootView, id);
      if (fakeLightRoot == null) {
        break missingId;
      }

      id = R.id.group_song_info;
      Group groupSongInfo = ViewBindings.findChildViewById(rootView, id);
      if (groupSongInfo == null) {
        break missingId;
      }

      id = R.id.iv_player;
      View ivPlayer = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayer == null) {
        break missingId;
      }

      id = R.id.player_disc;
      ImageView playerDisc = ViewBindings.findChildViewById(rootView, id);
      if (playerDisc == null) {
        break missingId;
      }

      id = R.id.player_pin;
      ImageView playerPin = ViewBindings.findChildViewById(rootView, id);
      if (playerPin == null) {
        break missingId;
      }

      id = R.id.top_space;
      View topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      id = R.id.tv_song_desc;
      TextView tvSongDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSongDesc == null) {
        break missingId;
      }

      id = R.id.tv_song_name;
      TextView tvSongName = ViewBindings.findChildViewById(rootView, id);
      if (tvSongName == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentTypeCdBinding((ConstraintLayout) rootView, cdBg, fakeLightRoot,
          groupSongInfo, ivPlayer, playerDisc, playerPin, topSpace, tvSongDesc, tvSongName);
    }
    // Turns the failing numeric ID into its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
