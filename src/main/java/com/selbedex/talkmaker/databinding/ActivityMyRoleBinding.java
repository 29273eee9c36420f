/*
 * Binds the views of the activity_my_role layout, a vertical LinearLayout root holding a title
 * include, a top bar, and a refreshable list with a footer. inflate creates the tree and passes
 * its root to bind. bind resolves each child by ID, wraps the included title in its own binding,
 * and passes everything to the constructor. Any absent ID stops binding with a
 * NullPointerException naming that resource, so callers get either a fully populated object or
 * none.
 */
package com.selbedex.talkmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.talkmaker.R;
import com.ruffian.library.widget.RLinearLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMyRoleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This is a nested binding for the included title layout, not a single view. Its inner views are
   * reached through this object.
   */
  @NonNull
  public final IncludeCommonTitleTextBinding titleInclude;

  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final RLinearLayout topLayout;

  /**
   * This refers to the same LinearLayout as rootView, because both are taken from the root passed
   * to bind.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView roleName;

  public ActivityMyRoleBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeCommonTitleTextBinding titleInclude, @NonNull ClassicsFooter footer,
      @NonNull RLinearLayout topLayout, @NonNull LinearLayout rootLayout,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView roleName) {
    this.rootView = rootView;
    this.titleInclude = titleInclude;
    this.footer = footer;
    this.topLayout = topLayout;
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.roleName = roleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is false, the root is returned detached but sized with the parent's layout
   * params. When it is true, parent must not be null, since addView is called on it directly.
   */
  @NonNull
  public static ActivityMyRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyRoleBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every search, so after a break it holds the ID that failed. The
    // lookups run in source order, so only the earliest absent view is reported.
    missingId: {
      id = R.id.commonTitle;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // The found include root is handed to IncludeCommonTitleTextBinding.bind, so the title's
      // inner views are resolved within that subtree rather than across the whole activity layout.
      IncludeCommonTitleTextBinding titleInclude = IncludeCommonTitleTextBinding.bind(commonTitle);

      id = R.id.footer;
      ClassicsFooter footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.llTop;
      RLinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The root view itself becomes rootLayout without a lookup. A root of any other class makes
      // this cast throw ClassCastException.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshlayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvRoleName;
      TextView roleName = ViewBindings.findChildViewById(rootView, id);
      if (roleName == null) {
        break missingId;
      }

      return new ActivityMyRoleBinding((LinearLayout) rootView, titleInclude, footer, topLayout,
          rootLayout, recyclerView, refreshLayout, roleName);
    }
    // The message uses the resource name rather than the int value. A missing refreshlayout view,
    // for example, is reported by its id/refreshlayout name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
