/*
 * Binds the item_worldview_role layout: a LinearLayout root with an ImageView, an RTextView and a
 * TextView. inflate builds the tree from the resource, attaches it to the parent only on request,
 * and hands the root to bind. bind finds the three children by ID and passes them to the
 * constructor, or stops at the first one missing with a NullPointerException naming its resource.
 */
package com.selbedex.talkmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.talkmaker.R;
import com.ruffian.library.widget.RTextView;

public final class ItemWorldviewRoleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final RTextView tvChoose;

  @NonNull
  public final TextView tvName;

  public ItemWorldviewRoleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull RTextView tvChoose, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvChoose = tvChoose;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorldviewRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value, which bind needs; the optional
    // addView attaches it afterwards.
    View root = inflater.inflate(R.layout.item_worldview_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorldviewRoleBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run ivAvatar, tvChoose, then tvName, with id reassigned before each. For example, if
    // ivAvatar is found but tvChoose is not, the message names tvChoose and tvName is never looked
    // up.
    missingId: {
      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvChoose;
      RTextView tvChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvChoose == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; otherwise it throws
      // ClassCastException.
      return new ItemWorldviewRoleBinding((LinearLayout) rootView, ivAvatar, tvChoose, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
