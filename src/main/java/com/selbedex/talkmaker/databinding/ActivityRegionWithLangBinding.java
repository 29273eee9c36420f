/*
 * Binds the activity_region_with_lang layout: an included common title, two RecyclerViews, each
 * paired with a label, and a tips text, all under a ConstraintLayout root. The inflate overloads
 * inflate the layout and call bind, which binds the included title first and then finds the five
 * remaining children by id. The result is either a binding with every field set or a
 * NullPointerException that names the first missing id.
 */
package com.selbedex.talkmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.talkmaker.R;

public final class ActivityRegionWithLangBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Wraps the included title view in its own binding, built during bind before the other lookups.
   */
  @NonNull
  public final IncludeCommonTitleTextBinding commonTitle;

  /**
   * Set to the root itself, so it is always identical to rootView.
   */
  @NonNull
  public final ConstraintLayout rootAlias;

  /**
   * rvLang and rvRegion are both RecyclerView, so the constructor accepts them swapped without a
   * compile error; bind passes rvLang first.
   */
  @NonNull
  public final RecyclerView rvLang;

  @NonNull
  public final RecyclerView rvRegion;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView tvLang;

  @NonNull
  public final TextView tvRegion;

  public ActivityRegionWithLangBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeCommonTitleTextBinding commonTitle, @NonNull ConstraintLayout rootAlias,
      @NonNull RecyclerView rvLang, @NonNull RecyclerView rvRegion, @NonNull TextView tips,
      @NonNull TextView tvLang, @NonNull TextView tvRegion) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.rootAlias = rootAlias;
    this.rvLang = rvLang;
    this.rvRegion = rvRegion;
    this.tips = tips;
    this.tvLang = tvLang;
    this.tvRegion = tvRegion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegionWithLangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegionWithLangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as this layout's root, which bind needs; attaching, if
    // asked for, happens with addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_region_with_lang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegionWithLangBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // A break from any step skips the rest; e.g. if rvRegion is missing, id is R.id.rvRegion and
    // tips, tvLang and tvRegion are never looked up.
    missingId: {
      id = R.id.commonTitle;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // Runs before any other child is checked, so a fault in the included title is raised ahead
      // of missing ids later in the list.
      IncludeCommonTitleTextBinding binding_commonTitle = IncludeCommonTitleTextBinding.bind(commonTitle);

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout rootAlias = (ConstraintLayout) rootView;

      id = R.id.rvLang;
      RecyclerView rvLang = ViewBindings.findChildViewById(rootView, id);
      if (rvLang == null) {
        break missingId;
      }

      id = R.id.rvRegion;
      RecyclerView rvRegion = ViewBindings.findChildViewById(rootView, id);
      if (rvRegion == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.tvLang;
      TextView tvLang = ViewBindings.findChildViewById(rootView, id);
      if (tvLang == null) {
        break missingId;
      }

      id = R.id.tvRegion;
      TextView tvRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvRegion == null) {
        break missingId;
      }

      return new ActivityRegionWithLangBinding((ConstraintLayout) rootView, binding_commonTitle,
          rootAlias, rvLang, rvRegion, tips, tvLang, tvRegion);
    }
    // The message carries the full resource name of the failed id, such as one ending in id/tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
