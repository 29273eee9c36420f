/*
 * Gives typed, final references to the views of the activity_search_role layout, with the same
 * fields and lookup order as ActivitySearchAiBinding. inflate inflates that layout and passes its
 * root to bind. bind finds four child views by id and throws a NullPointerException naming the
 * first one missing. llSearch is the root itself, so getRoot and llSearch return one
 * LinearLayoutCompat.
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

public final class ActivitySearchRoleBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final REditText etSearchPersonSearch;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayoutCompat llSearch;

  @NonNull
  public final RecyclerView rvResultListRoleSwitch;

  @NonNull
  public final TextView tvSearchPersonSearch;

  /**
   * bind passes the root as both rootView and llSearch, so these two fields always hold one object
   * when built through bind.
   */
  public ActivitySearchRoleBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView back,
      @NonNull REditText etSearchPersonSearch, @NonNull LinearLayout llEmpty,
      @NonNull LinearLayoutCompat llSearch, @NonNull RecyclerView rvResultListRoleSwitch,
      @NonNull TextView tvSearchPersonSearch) {
    this.rootView = rootView;
    this.back = back;
    this.etSearchPersonSearch = etSearchPersonSearch;
    this.llEmpty = llEmpty;
    this.llSearch = llSearch;
    this.rvResultListRoleSwitch = rvResultListRoleSwitch;
    this.tvSearchPersonSearch = tvSearchPersonSearch;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout's root because attach is false; parent only supplies layout
    // params here, and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_search_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchRoleBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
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

      id = R.id.llEmpty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      // The root carries the llSearch id and findChildViewById searches only below it, so the root
      // is cast directly. A root of another class fails with a ClassCastException, outside the
      // missing-view path.
      LinearLayoutCompat llSearch = (LinearLayoutCompat) rootView;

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

      // Reached only when back, etSearchPersonSearch, llEmpty, rvResultListRoleSwitch and
      // tvSearchPersonSearch were all found.
      return new ActivitySearchRoleBinding((LinearLayoutCompat) rootView, back, etSearchPersonSearch,
          llEmpty, llSearch, rvResultListRoleSwitch, tvSearchPersonSearch);
    }
    // Example: if rvResultListRoleSwitch is absent, id holds R.id.rvResultListRoleSwitch, and its
    // full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
