/*
 * Binds the item_person_feedback layout: a FrameLayout root with a description text view and an
 * RFrameLayout under the tv_person_feedback id. inflate builds the tree and defers to bind. bind
 * checks tvDesc first, then the feedback frame, and throws a NullPointerException with the
 * resource name of whichever is absent first.
 */
package com.selbedex.talkmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.talkmaker.R;
import com.ruffian.library.widget.RFrameLayout;

public final class ItemPersonFeedbackBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvDesc;

  /**
   * Declared as RFrameLayout, not as a text view; the view under this id must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RFrameLayout tvPersonFeedback;

  public ItemPersonFeedbackBinding(@NonNull FrameLayout rootView, @NonNull TextView tvDesc,
      @NonNull RFrameLayout tvPersonFeedback) {
    this.rootView = rootView;
    this.tvDesc = tvDesc;
    this.tvPersonFeedback = tvPersonFeedback;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * The parent only supplies layout params during inflation; adding the root to it happens
   * afterwards, so bind receives the layout root itself. A true attachToParent requires a non-null
   * parent.
   */
  @NonNull
  public static ItemPersonFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_person_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonFeedbackBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_person_feedback;
      RFrameLayout tvPersonFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonFeedback == null) {
        break missingId;
      }

      // The root cast comes after both lookups, so a wrong root type shows up as
      // ClassCastException only when both children are present.
      return new ItemPersonFeedbackBinding((FrameLayout) rootView, tvDesc, tvPersonFeedback);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
