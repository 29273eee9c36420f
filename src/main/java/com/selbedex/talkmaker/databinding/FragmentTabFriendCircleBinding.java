/*
 * Holds the views of the fragment_tab_friend_circle layout: a LinearLayout root with an
 * empty-state RelativeLayout, a content LinearLayout, a SmartRefreshLayout with a ClassicsFooter,
 * a RecyclerView, an icon and a title. inflate produces the tree, and bind fills the binding by
 * finding each child by ID. bind throws on the first missing child, so callers never receive a
 * partly filled binding.
 */
package com.selbedex.talkmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.talkmaker.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentTabFriendCircleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout emptyContainer;

  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final ImageView createGroupIcon;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Stores the root and the seven child views as given; the parameter order follows the lookups in
   * bind.
   */
  public FragmentTabFriendCircleBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout emptyContainer, @NonNull ClassicsFooter footer,
      @NonNull ImageView createGroupIcon, @NonNull LinearLayout contentContainer,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.emptyContainer = emptyContainer;
    this.footer = footer;
    this.createGroupIcon = createGroupIcon;
    this.contentContainer = contentContainer;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabFriendCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the result is the layout root, not the parent; when attachToParent is
    // true it is added afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tab_friend_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabFriendCircleBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the order of the constructor parameters. The first null result jumps past the
    // return to the throw, with id still set to that view's ID.
    missingId: {
      // The ID names used here, such as emptycomtainer and neirongcontainer, must match the layout
      // exactly; the Java field names do not have to.
      id = R.id.emptycomtainer;
      RelativeLayout emptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = R.id.footer;
      ClassicsFooter footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.iv_create_group;
      ImageView createGroupIcon = ViewBindings.findChildViewById(rootView, id);
      if (createGroupIcon == null) {
        break missingId;
      }

      id = R.id.neirongcontainer;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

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

      // tv_title is also looked up by the message tab binding, but the search runs only under this
      // root, so each binding gets its own view.
      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new FragmentTabFriendCircleBinding((LinearLayout) rootView, emptyContainer, footer,
          createGroupIcon, contentContainer, recyclerView, refreshLayout, titleText);
    }
    // Reached only after a break; id holds the failing ID, which getResourceName turns into its
    // full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
