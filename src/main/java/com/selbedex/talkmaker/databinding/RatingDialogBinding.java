/*
 * Holds the views of a rating dialog: feedback, next and rate text views under an RLinearLayout
 * root. bind resolves them in that order and stops at the first missing ID. Otherwise it returns a
 * binding whose getRoot gives back the dialog's root view.
 */
package com.selbedex.talkmaker.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.talkmaker.R;
import com.ruffian.library.widget.RLinearLayout;

public final class RatingDialogBinding implements ViewBinding {
  @NonNull
  public final RLinearLayout rootView;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvRate;

  public RatingDialogBinding(@NonNull RLinearLayout rootView, @NonNull TextView tvFeedback,
      @NonNull TextView tvNext, @NonNull TextView tvRate) {
    this.rootView = rootView;
    this.tvFeedback = tvFeedback;
    this.tvNext = tvNext;
    this.tvRate = tvRate;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so when a break occurs it names exactly the view that
    // was missing, for example R.id.tvNext if feedback exists but next does not.
    missingId: {
      id = R.id.tvFeedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvRate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      // The root is cast only after all three lookups pass.
      return new RatingDialogBinding((RLinearLayout) rootView, tvFeedback, tvNext, tvRate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
