/*
 * Holds typed references into the activity_inner_web_view layout: the ConstraintLayout root, a
 * WebView, a back image, a title text and a plain View named topSpace. Both inflate overloads end
 * in bind, which looks up the four children by id and either builds the binding or throws an
 * exception naming the first child that is missing.
 */
package com.selbedex.talkmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.talkmaker.R;

public final class ActivityInnerWebViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final WebView innerWebView;

  @NonNull
  public final ImageView menuBack;

  @NonNull
  public final TextView menuTitle;

  @NonNull
  public final View topSpace;

  public ActivityInnerWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView innerWebView, @NonNull ImageView menuBack, @NonNull TextView menuTitle,
      @NonNull View topSpace) {
    this.rootView = rootView;
    this.innerWebView = innerWebView;
    this.menuBack = menuBack;
    this.menuTitle = menuTitle;
    this.topSpace = topSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInnerWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInnerWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout params here. Attaching happens below only when
    // asked for, and with a null parent that call throws.
    View root = inflater.inflate(R.layout.activity_inner_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInnerWebViewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which goes into the error message.
    int id;
    // Lookup order is web view, back, title, top space, and the first miss leaves the block with
    // its id still held in id.
    missingId: {
      id = R.id.inner_web_view;
      WebView innerWebView = ViewBindings.findChildViewById(rootView, id);
      if (innerWebView == null) {
        break missingId;
      }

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

      // topSpace is taken as a plain View, so a view of any class under this id passes the check.
      id = R.id.top_space;
      View topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      // Needs the inflated root to be a ConstraintLayout, or the cast throws ClassCastException.
      return new ActivityInnerWebViewBinding((ConstraintLayout) rootView, innerWebView, menuBack,
          menuTitle, topSpace);
    }
    // For example, if only menu_title is absent, id is R.id.menu_title at this point, and the
    // exception text ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
