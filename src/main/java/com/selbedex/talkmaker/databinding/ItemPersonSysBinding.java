/*
 * Binds the views of the item_person_sys layout, whose root is a LinearLayout. inflate builds the
 * tree and gives the root to bind. bind finds two images, two library RTextView tags and two text
 * views by id, stopping at the first missing one with a NullPointerException that names it. The
 * container field is not a separate child: bind takes it from the root itself, so container and
 * rootView refer to one view.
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

public final class ItemPersonSysBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView sex;

  /**
   * Same object as rootView, set from the cast root in bind rather than from an id lookup.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RTextView tag0;

  @NonNull
  public final RTextView tag1;

  @NonNull
  public final TextView intro;

  @NonNull
  public final TextView name;

  public ItemPersonSysBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar,
      @NonNull ImageView sex, @NonNull LinearLayout container, @NonNull RTextView tag0,
      @NonNull RTextView tag1, @NonNull TextView intro, @NonNull TextView name) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.sex = sex;
    this.container = container;
    this.tag0 = tag0;
    this.tag1 = tag1;
    this.intro = intro;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonSysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_person_sys, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonSysBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Field names differ from their ids, for example avatar is found under ic_avator and sex
      // under iv_user_sex; the id alone decides which view lands in each field.
      id = R.id.ic_avator;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.iv_user_sex;
      ImageView sex = ViewBindings.findChildViewById(rootView, id);
      if (sex == null) {
        break missingId;
      }

      // This cast needs no lookup, so it cannot take the missing-id path; a root of another type
      // throws ClassCastException here instead, before the tag lookups run.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tvTag0;
      RTextView tag0 = ViewBindings.findChildViewById(rootView, id);
      if (tag0 == null) {
        break missingId;
      }

      id = R.id.tvTag1;
      RTextView tag1 = ViewBindings.findChildViewById(rootView, id);
      if (tag1 == null) {
        break missingId;
      }

      id = R.id.tv_user_intro;
      TextView intro = ViewBindings.findChildViewById(rootView, id);
      if (intro == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ItemPersonSysBinding((LinearLayout) rootView, avatar, sex, container, tag0, tag1,
          intro, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
