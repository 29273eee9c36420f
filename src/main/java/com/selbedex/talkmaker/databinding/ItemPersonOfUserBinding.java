/*
 * Binds the views of the item_person_of_user layout. inflate builds the view tree and hands its
 * root to bind. bind looks up an avatar image and three text views by id and packs them, with the
 * root, into one immutable holder. Each lookup must succeed before the next one runs. The first
 * missing id ends the search and is reported by name in a NullPointerException.
 */
package com.selbedex.talkmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.talkmaker.R;
import com.ruffian.library.widget.RFrameLayout;

public final class ItemPersonOfUserBinding implements ViewBinding {
  @NonNull
  public final RFrameLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvIntimacyNumber;

  @NonNull
  public final TextView tvName;

  public ItemPersonOfUserBinding(@NonNull RFrameLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull TextView tvDes, @NonNull TextView tvIntimacyNumber, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvDes = tvDes;
    this.tvIntimacyNumber = tvIntimacyNumber;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonOfUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout's own root, which bind needs;
    // passing true would return the parent instead. The parent still supplies layout params, and
    // the root is attached by hand below.
    View root = inflater.inflate(R.layout.item_person_of_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonOfUserBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so a break leaves the missing one in it; for example, a
    // missing tvDes makes the message end with its resource name, id/tvDes.
    missingId: {
      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvIntimacyNumber;
      TextView tvIntimacyNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvIntimacyNumber == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemPersonOfUserBinding((RFrameLayout) rootView, ivAvatar, tvDes,
          tvIntimacyNumber, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
