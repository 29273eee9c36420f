/*
 * Binds the views of the item_person_recom_content layout, whose root is a library RFrameLayout.
 * inflate creates the tree and passes its root to bind. bind resolves ten children by id in a
 * fixed order, from gpTop to vLine, and wraps them with the root in an immutable holder. A
 * constraint-layout Group, a library RTextView and a plain View sit among the image and text
 * views. The first lookup that fails stops the rest and raises a NullPointerException naming that
 * id.
 */
package com.selbedex.talkmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.talkmaker.R;
import com.ruffian.library.widget.RFrameLayout;
import com.ruffian.library.widget.RTextView;

public final class ItemPersonRecomContentBinding implements ViewBinding {
  /**
   * This is the root returned by getRoot; bind casts the inflated view to RFrameLayout, so a
   * layout with another root type fails there with ClassCastException.
   */
  @NonNull
  public final RFrameLayout rootView;

  /**
   * A ConstraintLayout Group, found by id like any other view; visibility set on it applies to the
   * views it references in the layout.
   */
  @NonNull
  public final Group gpTop;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivLikeStatus;

  @NonNull
  public final RTextView tvAdd;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final View vLine;

  public ItemPersonRecomContentBinding(@NonNull RFrameLayout rootView, @NonNull Group gpTop,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivLikeStatus, @NonNull RTextView tvAdd,
      @NonNull TextView tvBottom, @NonNull TextView tvDes, @NonNull TextView tvLikeNum,
      @NonNull TextView tvName, @NonNull TextView tvTop, @NonNull View vLine) {
    this.rootView = rootView;
    this.gpTop = gpTop;
    this.ivAvatar = ivAvatar;
    this.ivLikeStatus = ivLikeStatus;
    this.tvAdd = tvAdd;
    this.tvBottom = tvBottom;
    this.tvDes = tvDes;
    this.tvLikeNum = tvLikeNum;
    this.tvName = tvName;
    this.tvTop = tvTop;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonRecomContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the item's own root rather than the parent; the
    // parent only lends its layout params, and addView attaches the root when asked.
    View root = inflater.inflate(R.layout.item_person_recom_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonRecomContentBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so after a break id names the view that was not
    // found. If, say, tvLikeNum is absent, tvName, tvTop and vLine are never searched and the
    // message names tvLikeNum.
    missingId: {
      id = R.id.gpTop;
      Group gpTop = ViewBindings.findChildViewById(rootView, id);
      if (gpTop == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivLikeStatus;
      ImageView ivLikeStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivLikeStatus == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      RTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvBottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvLikeNum;
      TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTop;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded.
      return new ItemPersonRecomContentBinding((RFrameLayout) rootView, gpTop, ivAvatar,
          ivLikeStatus, tvAdd, tvBottom, tvDes, tvLikeNum, tvName, tvTop, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
