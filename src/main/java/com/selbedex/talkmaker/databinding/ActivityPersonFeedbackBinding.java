/*
 * Binds the activity_person_feedback layout. inflate builds the tree, and bind finds its six
 * required child views by id and passes them to the constructor, which stores them in final
 * fields. Lookups run in field order; the first missing id stops the search and throws a
 * NullPointerException naming that id's resource. The root must be a LinearLayoutCompat, since
 * bind casts the view it receives to that type.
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

public final class ActivityPersonFeedbackBinding implements ViewBinding {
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
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final TextView tvSubmit;

  public ActivityPersonFeedbackBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull REditText etFeedback, @NonNull REditText etFeedbackMobile,
      @NonNull ImageView menuBack, @NonNull TextView menuTitle, @NonNull RelativeLayout rlTitleBar,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etFeedback = etFeedback;
    this.etFeedbackMobile = etFeedbackMobile;
    this.menuBack = menuBack;
    this.menuTitle = menuTitle;
    this.rlTitleBar = rlTitleBar;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by hand below, so root stays
    // the layout root, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_person_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the absent view. A view of
    // the wrong class under an id, such as a non-REditText under et_feedback, throws
    // ClassCastException at the assignment instead of breaking.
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

      id = R.id.rlTitleBar;
      RelativeLayout rlTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleBar == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. It still throws ClassCastException if the
      // layout root is not a LinearLayoutCompat.
      return new ActivityPersonFeedbackBinding((LinearLayoutCompat) rootView, etFeedback,
          etFeedbackMobile, menuBack, menuTitle, rlTitleBar, tvSubmit);
    }
    // If tv_submit is absent, for example, the message ends with the app package followed by
    // :id/tv_submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
