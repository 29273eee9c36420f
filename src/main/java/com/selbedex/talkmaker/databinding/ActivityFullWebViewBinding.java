/*
 * Binds the activity_full_web_view layout, exposing its WebView, a constraint Group, an image, a
 * title text and a spacer view. Each inflate overload builds the tree and calls bind. bind
 * searches the root for five child ids in order, then either wraps them together with the
 * ConstraintLayout root or throws naming the first absent id.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.talkmaker.R;

public final class ActivityFullWebViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group references other views by id instead of containing them. Setting its
   * visibility applies to every view it references, yet bind finds it like any other view.
   */
  @NonNull
  public final Group gpTitle;

  @NonNull
  public final WebView innerWebView;

  @NonNull
  public final ImageView menuBack;

  @NonNull
  public final TextView menuTitle;

  @NonNull
  public final View topSpace;

  public ActivityFullWebViewBinding(@NonNull ConstraintLayout rootView, @NonNull Group gpTitle,
      @NonNull WebView innerWebView, @NonNull ImageView menuBack, @NonNull TextView menuTitle,
      @NonNull View topSpace) {
    this.rootView = rootView;
    this.gpTitle = gpTitle;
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
  public static ActivityFullWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached means bind always receives the layout's own root rather than parent;
    // addView then attaches it only when asked. parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_full_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullWebViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failing lookup breaks here with id unchanged since its assignment. Example: if
    // inner_web_view is absent, gp_title has already matched, and the message names
    // inner_web_view.
    missingId: {
      id = R.id.gp_title;
      Group gpTitle = ViewBindings.findChildViewById(rootView, id);
      if (gpTitle == null) {
        break missingId;
      }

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

      id = R.id.top_space;
      View topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      // Casting rootView instead of keeping it as a View lets getRoot return a ConstraintLayout. A
      // root of any other type throws ClassCastException at this point.
      return new ActivityFullWebViewBinding((ConstraintLayout) rootView, gpTitle, innerWebView,
          menuBack, menuTitle, topSpace);
    }
    // Converts the failed id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
