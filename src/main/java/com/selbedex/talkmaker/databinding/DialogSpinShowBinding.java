/*
 * Binds an already inflated view tree rooted at a FrameLayout to ten typed fields: the root, a
 * Group, an RImageView, five TextView items and two plain Views. The class offers only bind, so
 * the caller inflates the view, passes its root to bind, then uses the fields and getRoot.
 */
package com.selbedex.talkmaker.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.talkmaker.R;
import com.ruffian.library.widget.RImageView;

public final class DialogSpinShowBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Group gpRight;

  @NonNull
  public final RImageView ivIcon;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleSub;

  /**
   * vLIne and vLine are separate fields bound to separate ids, R.id.vLIne and R.id.vLine, which
   * differ only in letter case. Both must be present.
   */
  @NonNull
  public final View vLIne;

  @NonNull
  public final View vLine;

  public DialogSpinShowBinding(@NonNull FrameLayout rootView, @NonNull Group gpRight,
      @NonNull RImageView ivIcon, @NonNull TextView tvDesc, @NonNull TextView tvLeft,
      @NonNull TextView tvRight, @NonNull TextView tvTitle, @NonNull TextView tvTitleSub,
      @NonNull View vLIne, @NonNull View vLine) {
    this.rootView = rootView;
    this.gpRight = gpRight;
    this.ivIcon = ivIcon;
    this.tvDesc = tvDesc;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.tvTitleSub = tvTitleSub;
    this.vLIne = vLIne;
    this.vLine = vLine;
  }

  /**
   * Ids here are camel case, such as R.id.tvTitleSub. Lookups run gpRight, ivIcon, tvDesc, tvLeft,
   * tvRight, tvTitle, tvTitleSub, vLIne, vLine. If only vLine is absent, all eight earlier checks
   * pass and the message names vLine.
   */
  @NonNull
  public static DialogSpinShowBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.gpRight;
      Group gpRight = ViewBindings.findChildViewById(rootView, id);
      if (gpRight == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      RImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleSub;
      TextView tvTitleSub = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSub == null) {
        break missingId;
      }

      id = R.id.vLIne;
      View vLIne = ViewBindings.findChildViewById(rootView, id);
      if (vLIne == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Casting to FrameLayout means bind accepts only a FrameLayout root and throws
      // ClassCastException otherwise.
      return new DialogSpinShowBinding((FrameLayout) rootView, gpRight, ivIcon, tvDesc, tvLeft,
          tvRight, tvTitle, tvTitleSub, vLIne, vLine);
    }
    // getResourceName yields the full name of the id that failed, which is appended to the fixed
    // message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
