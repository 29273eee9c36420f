/*
 * Binds the small activity_intimate_question layout, a LinearLayout root holding a back image and
 * two text views, to typed fields. inflate builds the tree and hands it to bind, which finds the
 * three children by id or throws naming the first one missing.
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

public final class ActivityIntimateQuestionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView intimateRule;

  @NonNull
  public final TextView titlePersonInfo;

  public ActivityIntimateQuestionBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView intimateRule, @NonNull TextView titlePersonInfo) {
    this.rootView = rootView;
    this.back = back;
    this.intimateRule = intimateRule;
    this.titlePersonInfo = titlePersonInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntimateQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntimateQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params because attachToRoot is false. The manual addView
    // below throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_intimate_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntimateQuestionBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which goes into the error message.
    int id;
    // Checks back, then tv_intimate_rule, then tvTitlePersonInfo, and stops at the first miss, so
    // only that one is named in the error.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // The snake_case id tv_intimate_rule fills the field intimateRule, and the camelCase
      // tvTitlePersonInfo below fills titlePersonInfo.
      id = R.id.tv_intimate_rule;
      TextView intimateRule = ViewBindings.findChildViewById(rootView, id);
      if (intimateRule == null) {
        break missingId;
      }

      id = R.id.tvTitlePersonInfo;
      TextView titlePersonInfo = ViewBindings.findChildViewById(rootView, id);
      if (titlePersonInfo == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even though all three
      // children were found.
      return new ActivityIntimateQuestionBinding((LinearLayout) rootView, back, intimateRule,
          titlePersonInfo);
    }
    // For example, if back is found but tv_intimate_rule is not, id is R.id.tv_intimate_rule, and
    // the exception text ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
