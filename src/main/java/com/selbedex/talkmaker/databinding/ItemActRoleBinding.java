/*
 * Inflates and binds a role list item with an avatar, an online icon, a container, a level label,
 * an intro and a user name. Unlike the bindings with a one-argument inflate, this one takes only
 * the form with parent and attach flag. That method inflates the layout, attaches it only when
 * asked, and passes the root to bind. bind looks up the six children in a fixed order and throws
 * at the first one missing. Resource IDs here mix underscore and camel-case styles, so each lookup
 * must use the exact ID from the layout.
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

public final class ItemActRoleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView icAvatar;

  @NonNull
  public final ImageView icOnline;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RTextView tvLevel;

  @NonNull
  public final TextView tvUserIntro;

  @NonNull
  public final TextView tvUserName;

  public ItemActRoleBinding(@NonNull LinearLayout rootView, @NonNull ImageView icAvatar,
      @NonNull ImageView icOnline, @NonNull LinearLayout llContainer, @NonNull RTextView tvLevel,
      @NonNull TextView tvUserIntro, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.icAvatar = icAvatar;
    this.icOnline = icOnline;
    this.llContainer = llContainer;
    this.tvLevel = tvLevel;
    this.tvUserIntro = tvUserIntro;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, with false here, so the view is added by hand
    // below.
    View root = inflater.inflate(R.layout.item_act_role, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActRoleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field icAvatar is filled from the ID ic_avator. Both spellings must stay in step with
      // the layout, or bind throws here.
      id = R.id.ic_avator;
      ImageView icAvatar = ViewBindings.findChildViewById(rootView, id);
      if (icAvatar == null) {
        break missingId;
      }

      id = R.id.icOnline;
      ImageView icOnline = ViewBindings.findChildViewById(rootView, id);
      if (icOnline == null) {
        break missingId;
      }

      // A nested LinearLayout inside the root; it is looked up like any other child and must
      // exist.
      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      RTextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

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

      // Reached only when all six children were found. The cast requires a LinearLayout root, or
      // it throws ClassCastException.
      return new ItemActRoleBinding((LinearLayout) rootView, icAvatar, icOnline, llContainer,
          tvLevel, tvUserIntro, tvUserName);
    }
    // For example, if tv_user_intro is absent, id still holds that ID, and its resource name ends
    // up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
