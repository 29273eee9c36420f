/*
 * Binds the activity_feed_back layout, whose root is a LinearLayoutCompat, to seven typed child
 * views. inflate builds the tree and then defers to bind, which finds each view by id, then passes
 * the root and the views to the constructor. Three fields carry names that differ from their ids,
 * so changing an id means changing the matching lookup in bind, not the field.
 */
package com.selbedex.talkmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.talkmaker.R;
import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;

public final class ActivityFeedBackBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayoutCompat, so a layout with another root type fails with
   * ClassCastException before this field is set.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final REditText etFeedback;

  @NonNull
  public final REditText etFeedbackMobile;

  @NonNull
  public final ImageView menuBack;

  @NonNull
  public final TextView menuTitle;

  @NonNull
  public final RRelativeLayout normalQuestionLayout;

  @NonNull
  public final RelativeLayout titleBarLayout;

  @NonNull
  public final RTextView submit;

  /**
   * Stores the resolved views without checks; bind only calls this after every lookup has returned
   * a view.
   */
  public ActivityFeedBackBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull REditText etFeedback, @NonNull REditText etFeedbackMobile,
      @NonNull ImageView menuBack, @NonNull TextView menuTitle,
      @NonNull RRelativeLayout normalQuestionLayout, @NonNull RelativeLayout titleBarLayout,
      @NonNull RTextView submit) {
    this.rootView = rootView;
    this.etFeedback = etFeedback;
    this.etFeedbackMobile = etFeedbackMobile;
    this.menuBack = menuBack;
    this.menuTitle = menuTitle;
    this.normalQuestionLayout = normalQuestionLayout;
    this.titleBarLayout = titleBarLayout;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, attributes on the layout's root that need a container to become LayoutParams
    // are not applied, and the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns the layout's own root for bind; the parent only
    // shapes LayoutParams, and addView attaches the root afterwards when asked.
    View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in this fixed order, and id keeps the value of the one that failed; if
    // et_feedback and tv_submit were both absent, the message would name et_feedback.
    missingId: {
      id = R.id.et_feedback;
      REditText etFeedback = ViewBindings.findChildViewById(rootView, id);
      if (etFeedback == null) {
        break missingId;
      }

      id = R.id.et_feedback_mobile;
      REditText etFeedbackMobile = ViewBindings.findChildViewById(rootView, id);
      if (etFeedbackMobile == null) {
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

      // The field normalQuestionLayout is filled from id rlNormalQuestion, so the field name and
      // the id differ.
      id = R.id.rlNormalQuestion;
      RRelativeLayout normalQuestionLayout = ViewBindings.findChildViewById(rootView, id);
      if (normalQuestionLayout == null) {
        break missingId;
      }

      // Likewise titleBarLayout comes from rlTitleBar, and submit below comes from tv_submit.
      id = R.id.rlTitleBar;
      RelativeLayout titleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLayout == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      RTextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // Only reached once all seven views are found; the arguments follow the constructor's
      // parameter order.
      return new ActivityFeedBackBinding((LinearLayoutCompat) rootView, etFeedback, etFeedbackMobile,
          menuBack, menuTitle, normalQuestionLayout, titleBarLayout, submit);
    }
    // getResourceName gives the failing id in package:type/entry form, so the message names the
    // missing view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
