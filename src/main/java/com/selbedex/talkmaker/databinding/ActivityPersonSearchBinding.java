/*
 * Binds the activity_person_search layout, whose root is a LinearLayoutCompat, to typed fields: an
 * ImageView, an REditText, an included layout bound as ItemPersonEmptyAndCreateBinding, a
 * LinearLayout, a RecyclerView and a TextView. Callers enter through inflate, which inflates the
 * layout and calls bind, or they call bind on an existing root. bind checks each ID in order and
 * builds the object only when all are present. Otherwise it throws a NullPointerException naming
 * the first missing ID.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.talkmaker.R;
import com.ruffian.library.widget.REditText;

public final class ActivityPersonSearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final REditText etSearchPersonSearch;

  /**
   * Typed as a nested binding rather than a View, so callers reach views inside the included
   * layout through its fields.
   */
  @NonNull
  public final ItemPersonEmptyAndCreateBinding feedRoot;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView rvResultListRoleSwitch;

  @NonNull
  public final TextView tvSearchPersonSearch;

  public ActivityPersonSearchBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView back,
      @NonNull REditText etSearchPersonSearch, @NonNull ItemPersonEmptyAndCreateBinding feedRoot,
      @NonNull LinearLayout llEmpty, @NonNull RecyclerView rvResultListRoleSwitch,
      @NonNull TextView tvSearchPersonSearch) {
    this.rootView = rootView;
    this.back = back;
    this.etSearchPersonSearch = etSearchPersonSearch;
    this.feedRoot = feedRoot;
    this.llEmpty = llEmpty;
    this.rvResultListRoleSwitch = rvResultListRoleSwitch;
    this.tvSearchPersonSearch = tvSearchPersonSearch;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so any parent only supplies layout params. The explicit addView below does the
    // attaching, and it throws a NullPointerException when attachToParent is true but parent is
    // null.
    View root = inflater.inflate(R.layout.activity_person_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonSearchBinding bind(@NonNull View rootView) {
    int id;
    // Uses the same single-exit pattern: id always holds the last ID tried, so after a break it
    // identifies the missing view.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.etSearchPersonSearch;
      REditText etSearchPersonSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearchPersonSearch == null) {
        break missingId;
      }

      id = R.id.feedRoot;
      View feedRoot = ViewBindings.findChildViewById(rootView, id);
      if (feedRoot == null) {
        break missingId;
      }
      // Bound only after the null check, so the nested bind never receives null. Failures inside
      // it propagate unchanged instead of through the missingId exit.
      ItemPersonEmptyAndCreateBinding binding_feedRoot = ItemPersonEmptyAndCreateBinding.bind(feedRoot);

      id = R.id.llEmpty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.rvResultListRoleSwitch;
      RecyclerView rvResultListRoleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (rvResultListRoleSwitch == null) {
        break missingId;
      }

      id = R.id.tvSearchPersonSearch;
      TextView tvSearchPersonSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchPersonSearch == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root of another type throws a ClassCastException here
      // even when every child was found.
      return new ActivityPersonSearchBinding((LinearLayoutCompat) rootView, back, etSearchPersonSearch,
          binding_feedRoot, llEmpty, rvResultListRoleSwitch, tvSearchPersonSearch);
    }
    // Turns the numeric ID into its package:type/entry resource name for the message. This throws
    // Resources.NotFoundException if the ID is not known to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
