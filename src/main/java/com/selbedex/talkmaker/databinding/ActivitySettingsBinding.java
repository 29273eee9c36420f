/*
 * Binds the activity_settings layout, whose ConstraintLayout root holds a back icon, a title text,
 * a FrameLayout and a plain spacer view. The inflate overloads create the tree and hand it to
 * bind. bind finds the four children by id and either returns a filled holder or throws, naming
 * the first id it could not find.
 */
package com.selbedex.talkmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.talkmaker.R;

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView menuBack;

  @NonNull
  public final TextView menuTitle;

  @NonNull
  public final FrameLayout settingFl;

  @NonNull
  public final View topSpace;

  public ActivitySettingsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView menuBack,
      @NonNull TextView menuTitle, @NonNull FrameLayout settingFl, @NonNull View topSpace) {
    this.rootView = rootView;
    this.menuBack = menuBack;
    this.menuTitle = menuTitle;
    this.settingFl = settingFl;
    this.topSpace = topSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root is created without parent layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the root; attaching is done below by addView. That
    // step needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Checks run menu_back, menu_title, setting_fl, top_space. id is updated before each search,
    // so after a break it names the view that was missing.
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

      id = R.id.setting_fl;
      FrameLayout settingFl = ViewBindings.findChildViewById(rootView, id);
      if (settingFl == null) {
        break missingId;
      }

      id = R.id.top_space;
      // top_space is typed as a plain View, so any view type under that id is accepted.
      View topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      return new ActivitySettingsBinding((ConstraintLayout) rootView, menuBack, menuTitle, settingFl,
          topSpace);
    }
    // For example, with menu_back and menu_title present but setting_fl absent, id is
    // R.id.setting_fl, and its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
