/*
 * Binds an operation popup for friend-circle items, exposing comment, delete and like text views
 * on an RLinearLayout root. bind looks up each child by ID in that order and builds the binding
 * only when all three exist; otherwise it stops at the first absent one and throws.
 */
package com.selbedex.talkmaker.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.talkmaker.R;
import com.ruffian.library.widget.RLinearLayout;

public final class PopupFriendCircleOperateBinding implements ViewBinding {
  @NonNull
  public final RLinearLayout rootView;

  @NonNull
  public final TextView tvCommentFriendCirclePopup;

  @NonNull
  public final TextView tvDeleteFriendCirclePopup;

  @NonNull
  public final TextView tvLikeFriendCirclePopup;

  public PopupFriendCircleOperateBinding(@NonNull RLinearLayout rootView,
      @NonNull TextView tvCommentFriendCirclePopup,
      @NonNull TextView tvDeleteFriendCirclePopup, @NonNull TextView tvLikeFriendCirclePopup) {
    this.rootView = rootView;
    this.tvCommentFriendCirclePopup = tvCommentFriendCirclePopup;
    this.tvDeleteFriendCirclePopup = tvDeleteFriendCirclePopup;
    this.tvLikeFriendCirclePopup = tvLikeFriendCirclePopup;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupFriendCircleOperateBinding bind(@NonNull View rootView) {
    int id;
    // Each id assignment precedes its search, so after a break id still holds the ID that failed;
    // with comment and delete found but like absent, the message names tvLikeFriendCirclePopup.
    missingId: {
      id = R.id.tvCommentFriendCirclePopup;
      TextView tvCommentFriendCirclePopup = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentFriendCirclePopup == null) {
        break missingId;
      }

      id = R.id.tvDeleteFriendCirclePopup;
      TextView tvDeleteFriendCirclePopup = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteFriendCirclePopup == null) {
        break missingId;
      }

      id = R.id.tvLikeFriendCirclePopup;
      TextView tvLikeFriendCirclePopup = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeFriendCirclePopup == null) {
        break missingId;
      }

      // The root must be an RLinearLayout, or the cast throws ClassCastException.
      return new PopupFriendCircleOperateBinding((RLinearLayout) rootView,
          tvCommentFriendCirclePopup, tvDeleteFriendCirclePopup, tvLikeFriendCirclePopup);
    }
    // The resource name, not the raw integer, goes into the message to make the failure readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
