/*
 * Binds the item_worldview layout: inflate creates the tree from the resource and passes its root
 * to bind. bind resolves an RImageView and two TextViews by ID, or throws a NullPointerException
 * naming the first one missing. Two of the public fields, rootView and contentLayout, refer to one
 * ConstraintLayout object, so changes made through either act on the same root.
 */
package com.selbedex.talkmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.talkmaker.R;
import com.ruffian.library.widget.RImageView;

public final class ItemWorldviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RImageView ivAvatar;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  public ItemWorldviewBinding(@NonNull ConstraintLayout rootView, @NonNull RImageView ivAvatar,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView tvDesc, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.contentLayout = contentLayout;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorldviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the returned view is the layout's root; when asked,
    // addView attaches it before binding.
    View root = inflater.inflate(R.layout.item_worldview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorldviewBinding bind(@NonNull View rootView) {
    int id;
    // id is set only before the child lookups; the content layout takes no lookup. So a
    // missing-view error can only name ivAvatar, tvDesc or tvName.
    missingId: {
      id = R.id.ivAvatar;
      RImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // The root layout itself is also exposed as the content layout
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The earlier contentLayout cast is on this same root. So if ivAvatar is found but the root
      // is not a ConstraintLayout, a ClassCastException is thrown there, before tvDesc is checked.
      return new ItemWorldviewBinding((ConstraintLayout) rootView, ivAvatar, contentLayout, tvDesc,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
