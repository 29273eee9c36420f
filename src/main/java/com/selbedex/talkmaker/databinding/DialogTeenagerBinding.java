/*
 * Binds the teenager-mode dialog layout: bind finds a content LinearLayout and two TextViews under
 * a FrameLayout root, and inflate creates that tree first and then delegates to bind. The lookups
 * run in a fixed order and stop at the first absent view, which is reported by resource name
 * through a NullPointerException.
 */
package com.selbedex.talkmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.talkmaker.R;

public final class DialogTeenagerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final TextView iKnowButton;

  @NonNull
  public final TextView openTeenagerModeText;

  public DialogTeenagerBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout contentView,
      @NonNull TextView iKnowButton, @NonNull TextView openTeenagerModeText) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.iKnowButton = iKnowButton;
    this.openTeenagerModeText = openTeenagerModeText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTeenagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached even when attachToParent is true; it is added below with
    // addView, which needs parent to be non-null in that case.
    View root = inflater.inflate(R.layout.dialog_teenager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTeenagerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single failure exit: each break skips the constructor and falls
    // through to the error reporting, with id still set to the view that was not found, e.g.
    // i_know_btn when content_view exists but the button does not.
    missingId: {
      id = R.id.content_view;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.i_know_btn;
      TextView iKnowButton = ViewBindings.findChildViewById(rootView, id);
      if (iKnowButton == null) {
        break missingId;
      }

      id = R.id.open_teenager_mode_tv;
      TextView openTeenagerModeText = ViewBindings.findChildViewById(rootView, id);
      if (openTeenagerModeText == null) {
        break missingId;
      }

      return new DialogTeenagerBinding((FrameLayout) rootView, contentView, iKnowButton,
          openTeenagerModeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
