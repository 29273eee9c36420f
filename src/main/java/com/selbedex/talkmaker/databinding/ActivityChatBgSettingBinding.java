/*
 * Binds the activity_chat_bg_setting layout into typed fields: a back ImageView, a title TextView,
 * a RecyclerView and a plain spacer View. Both inflate methods end in bind, and callers can also
 * pass an inflated root straight to bind. bind checks every child before it builds the object. If
 * a child is missing, binding stops with a NullPointerException that names that id, so an instance
 * returned by bind holds no null view.
 */
package com.selbedex.talkmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.talkmaker.R;

public final class ActivityChatBgSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView menuBack;

  @NonNull
  public final TextView menuTitle;

  @NonNull
  public final RecyclerView rvSettingBg;

  @NonNull
  public final View topSpace;

  public ActivityChatBgSettingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView menuBack, @NonNull TextView menuTitle, @NonNull RecyclerView rvSettingBg,
      @NonNull View topSpace) {
    this.rootView = rootView;
    this.menuBack = menuBack;
    this.menuTitle = menuTitle;
    this.rvSettingBg = rvSettingBg;
    this.topSpace = topSpace;
  }

  /**
   * Returns the LinearLayoutCompat that bind cast from the root view, so it is the layout's top
   * element.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBgSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the view is inflated without parent-derived layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBgSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_chat_bg_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBgSettingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.menu_back;
      ImageView menuBack = ViewBindings.findChildViewById(rootView, id);
      if (menuBack == null) {
        break missingId;
      }

      id = R.id.menu_title;
      TextView menuTitle = ViewBindings.findChildViewById(rootView, id);
      if (menuTitle == null) {
        break missingId;
      }

      id = R.id.rvSettingBg;
      RecyclerView rvSettingBg = ViewBindings.findChildViewById(rootView, id);
      if (rvSettingBg == null) {
        break missingId;
      }

      id = R.id.top_space;
      View topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a LinearLayoutCompat; any other root type
      // throws ClassCastException here.
      return new ActivityChatBgSettingBinding((LinearLayoutCompat) rootView, menuBack, menuTitle,
          rvSettingBg, topSpace);
    }
    // Reached only through a break, while id still holds the lookup that failed; with menu_title
    // absent, for example, the message ends with the resource name of menu_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
