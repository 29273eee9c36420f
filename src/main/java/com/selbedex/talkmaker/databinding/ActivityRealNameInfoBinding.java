/*
 * Binds the activity_real_name_info layout: an included common title, which is wrapped in its own
 * IncludeCommonTitleTextBinding, and two text views under a ConstraintLayout root. The inflate
 * overloads inflate the layout and hand it to bind. bind first binds the included title, then
 * finds the two text views, and throws a NullPointerException naming the first id it could not
 * find.
 */
package com.selbedex.talkmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.talkmaker.R;

public final class ActivityRealNameInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds a nested binding object instead of a View, so callers reach the title's children through
   * it.
   */
  @NonNull
  public final IncludeCommonTitleTextBinding commonTitle;

  /**
   * The same object as rootView, filled in by bind without a lookup.
   */
  @NonNull
  public final ConstraintLayout rootAlias;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvName;

  public ActivityRealNameInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeCommonTitleTextBinding commonTitle, @NonNull ConstraintLayout rootAlias,
      @NonNull TextView tvCard, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.rootAlias = rootAlias;
    this.tvCard = tvCard;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealNameInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealNameInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is this layout's root; a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_real_name_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealNameInfoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.commonTitle;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // The included view is bound right after it is found. If this nested bind throws, the tvCard
      // and tvName lookups never run.
      IncludeCommonTitleTextBinding binding_commonTitle = IncludeCommonTitleTextBinding.bind(commonTitle);

      ConstraintLayout rootAlias = (ConstraintLayout) rootView;

      // Children are still searched from the outer root, not inside the included title.
      id = R.id.tvCard;
      TextView tvCard = ViewBindings.findChildViewById(rootView, id);
      if (tvCard == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ActivityRealNameInfoBinding((ConstraintLayout) rootView, binding_commonTitle,
          rootAlias, tvCard, tvName);
    }
    // Only missing ids from this method reach here; failures inside the nested bind surface from
    // that call instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
