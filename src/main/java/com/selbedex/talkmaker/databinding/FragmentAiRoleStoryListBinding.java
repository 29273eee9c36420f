/*
 * Binds the AI role story list fragment layout: a FrameLayout root containing a SmartRefreshLayout
 * and a RecyclerView named rvPage. inflate creates the tree, and bind resolves both children by
 * id, refresh layout first, before wrapping them with the root.
 */
package com.selbedex.talkmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.talkmaker.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentAiRoleStoryListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshlayout;

  @NonNull
  public final RecyclerView rvPage;

  public FragmentAiRoleStoryListBinding(@NonNull FrameLayout rootView,
      @NonNull SmartRefreshLayout refreshlayout, @NonNull RecyclerView rvPage) {
    this.rootView = rootView;
    this.refreshlayout = refreshlayout;
    this.rvPage = rvPage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAiRoleStoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is created unattached; with attachToParent set, addView below attaches it, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_ai_role_story_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAiRoleStoryListBinding bind(@NonNull View rootView) {
    int id;
    // A null from either lookup leaves the block through break with id holding that view's
    // resource id, which the code after the block turns into the exception message.
    missingId: {
      id = R.id.refreshlayout;
      SmartRefreshLayout refreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshlayout == null) {
        break missingId;
      }

      id = R.id.rvPage;
      RecyclerView rvPage = ViewBindings.findChildViewById(rootView, id);
      if (rvPage == null) {
        break missingId;
      }

      return new FragmentAiRoleStoryListBinding((FrameLayout) rootView, refreshlayout, rvPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
