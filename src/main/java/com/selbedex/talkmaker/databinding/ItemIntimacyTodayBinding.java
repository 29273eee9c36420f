/*
 * Binds an existing RelativeLayout row to a ProgressBar and three text views for the progress
 * label, subtitle and title. Callers inflate the layout elsewhere and pass its root to bind, since
 * this class has no inflate method. bind looks up each child in a fixed order and stops at the
 * first one that is missing. A returned binding therefore has all four children set, and getRoot
 * returns the same RelativeLayout that was passed in.
 */
package com.selbedex.talkmaker.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.talkmaker.R;

public final class ItemIntimacyTodayBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ProgressBar pbProgressIntimacyToday;

  @NonNull
  public final TextView tvProgressIntimacyToday;

  @NonNull
  public final TextView tvSubtitleIntimacyToday;

  @NonNull
  public final TextView tvTitleIntimacyToday;

  public ItemIntimacyTodayBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar pbProgressIntimacyToday, @NonNull TextView tvProgressIntimacyToday,
      @NonNull TextView tvSubtitleIntimacyToday, @NonNull TextView tvTitleIntimacyToday) {
    this.rootView = rootView;
    this.pbProgressIntimacyToday = pbProgressIntimacyToday;
    this.tvProgressIntimacyToday = tvProgressIntimacyToday;
    this.tvSubtitleIntimacyToday = tvSubtitleIntimacyToday;
    this.tvTitleIntimacyToday = tvTitleIntimacyToday;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups use ViewBindings.findChildViewById, which searches beneath rootView through its
   * children rather than matching rootView itself.
   */
  @NonNull
  public static ItemIntimacyTodayBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out keeps id at the lookup that failed. For example, if pbProgressIntimacyToday is
    // found but tvProgressIntimacyToday is not, the later two lookups never run and the error
    // reports R.id.tvProgressIntimacyToday.
    missingId: {
      id = R.id.pbProgressIntimacyToday;
      ProgressBar pbProgressIntimacyToday = ViewBindings.findChildViewById(rootView, id);
      if (pbProgressIntimacyToday == null) {
        break missingId;
      }

      id = R.id.tvProgressIntimacyToday;
      TextView tvProgressIntimacyToday = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressIntimacyToday == null) {
        break missingId;
      }

      id = R.id.tvSubtitleIntimacyToday;
      TextView tvSubtitleIntimacyToday = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleIntimacyToday == null) {
        break missingId;
      }

      id = R.id.tvTitleIntimacyToday;
      TextView tvTitleIntimacyToday = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleIntimacyToday == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; a different root type throws ClassCastException at this
      // cast.
      return new ItemIntimacyTodayBinding((RelativeLayout) rootView, pbProgressIntimacyToday,
          tvProgressIntimacyToday, tvSubtitleIntimacyToday, tvTitleIntimacyToday);
    }
    // getResourceName resolves the failed id to its resource name, so the exception message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
