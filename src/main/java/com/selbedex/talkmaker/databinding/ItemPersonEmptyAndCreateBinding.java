/*
 * Binds an already inflated view tree to two children: a description text view and an RFrameLayout
 * under the tv_person_feedback id. Only bind is offered, so whoever creates the tree passes its
 * FrameLayout root in; bind looks up both children and throws a NullPointerException naming the
 * first absent one.
 */
package com.selbedex.talkmaker.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.talkmaker.R;
import com.ruffian.library.widget.RFrameLayout;

public final class ItemPersonEmptyAndCreateBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final RFrameLayout tvPersonFeedback;

  public ItemPersonEmptyAndCreateBinding(@NonNull FrameLayout rootView, @NonNull TextView tvDesc,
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
   * Uses the same ids as ItemPersonFeedbackBinding and never checks which layout the tree came
   * from, so any tree with a FrameLayout root and both children binds here.
   */
  @NonNull
  public static ItemPersonEmptyAndCreateBinding bind(@NonNull View rootView) {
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

      // The root is cast only after both lookups succeed, so a root of another type surfaces as
      // ClassCastException, not as the missing-view error.
      return new ItemPersonEmptyAndCreateBinding((FrameLayout) rootView, tvDesc, tvPersonFeedback);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
