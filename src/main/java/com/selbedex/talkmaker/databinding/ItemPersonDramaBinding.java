/*
 * Binds the item_person_drama layout: a ConstraintLayout root holding an avatar, a constraint
 * group and four text views. inflate builds the tree and calls bind. bind resolves six children by
 * id, takes ll from the root itself, and constructs the binding only when every lookup succeeds;
 * otherwise it throws a NullPointerException with the resource name of the first absent id.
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

public final class ItemPersonDramaBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group, so changing its visibility applies to the views it references
   * instead of to a view of its own.
   */
  @NonNull
  public final Group gpMore;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * Not a separate child: bind assigns the root here, so ll and rootView are the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout ll;

  @NonNull
  public final TextView tvCardMore;

  @NonNull
  public final TextView tvCardTitle;

  @NonNull
  public final TextView tvUserIntro;

  @NonNull
  public final TextView tvUserName;

  public ItemPersonDramaBinding(@NonNull ConstraintLayout rootView, @NonNull Group gpMore,
      @NonNull ImageView ivAvatar, @NonNull ConstraintLayout ll, @NonNull TextView tvCardMore,
      @NonNull TextView tvCardTitle, @NonNull TextView tvUserIntro, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.gpMore = gpMore;
    this.ivAvatar = ivAvatar;
    this.ll = ll;
    this.tvCardMore = tvCardMore;
    this.tvCardTitle = tvCardTitle;
    this.tvUserIntro = tvUserIntro;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes false to the inflater so the parent only sets layout params; when attachToParent is
   * true, parent must be non-null for the addView call.
   */
  @NonNull
  public static ItemPersonDramaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_person_drama, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonDramaBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.gpMore;
      Group gpMore = ViewBindings.findChildViewById(rootView, id);
      if (gpMore == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // Because ll needs no lookup, it can never trigger the missing-view break; it depends only
      // on the root being a ConstraintLayout, or the cast throws ClassCastException.
      ConstraintLayout ll = (ConstraintLayout) rootView;

      id = R.id.tvCardMore;
      TextView tvCardMore = ViewBindings.findChildViewById(rootView, id);
      if (tvCardMore == null) {
        break missingId;
      }

      id = R.id.tvCardTitle;
      TextView tvCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTitle == null) {
        break missingId;
      }

      // These two ids are written with underscores while the fields are camelCase, so each R.id
      // reference must match the layout's exact spelling.
      id = R.id.tv_user_intro;
      TextView tvUserIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvUserIntro == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new ItemPersonDramaBinding((ConstraintLayout) rootView, gpMore, ivAvatar, ll,
          tvCardMore, tvCardTitle, tvUserIntro, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
