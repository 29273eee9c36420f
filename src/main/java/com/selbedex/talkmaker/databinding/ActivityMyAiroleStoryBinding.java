/*
 * Binds the activity_my_airole_story layout to typed fields, including a SmartRefreshLayout, a
 * RecyclerView and an RTextView from outside libraries. As in the other bindings, inflate produces
 * the tree and passes it to bind, which resolves required children by id and throws on the first
 * missing one. Unlike the other fields, rootLayout is not looked up: it is the root view itself,
 * so rootView and rootLayout refer to the same object.
 */
package com.selbedex.talkmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.talkmaker.R;
import com.ruffian.library.widget.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMyAiroleStoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Always the same object as rootView, because bind fills both from one cast of the root.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final SmartRefreshLayout refreshlayout;

  @NonNull
  public final FrameLayout rlTitle;

  @NonNull
  public final RecyclerView rvPage;

  @NonNull
  public final ImageView tvAdd;

  @NonNull
  public final RTextView tvChatGlobal;

  /**
   * Takes the views as given with no checks; nothing here enforces that rootLayout equals rootView
   * when called directly.
   */
  public ActivityMyAiroleStoryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ConstraintLayout rootLayout, @NonNull SmartRefreshLayout refreshlayout,
      @NonNull FrameLayout rlTitle, @NonNull RecyclerView rvPage, @NonNull ImageView tvAdd,
      @NonNull RTextView tvChatGlobal) {
    this.rootView = rootView;
    this.back = back;
    this.rootLayout = rootLayout;
    this.refreshlayout = refreshlayout;
    this.rlTitle = rlTitle;
    this.rvPage = rvPage;
    this.tvAdd = tvAdd;
    this.tvChatGlobal = tvChatGlobal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Detached result: with a null parent nothing is attached, so the caller must place getRoot in
   * the view hierarchy.
   */
  @NonNull
  public static ActivityMyAiroleStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAiroleStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root; if attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_my_airole_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAiroleStoryBinding bind(@NonNull View rootView) {
    // Declared before the block so the id of the failed lookup can be reported after the break.
    int id;
    missingId: {
      // Ids are set before each lookup, so a break leaves id naming the first absent view; if back
      // is found but refreshlayout is not, the message names refreshlayout.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // The root itself stands in for rootLayout with no lookup. This cast runs after back is
      // found but before the other lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException before any later missing id is reported.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.refreshlayout;
      SmartRefreshLayout refreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshlayout == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      FrameLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rvPage;
      RecyclerView rvPage = ViewBindings.findChildViewById(rootView, id);
      if (rvPage == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      ImageView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvChatGlobal;
      RTextView tvChatGlobal = ViewBindings.findChildViewById(rootView, id);
      if (tvChatGlobal == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the second cast of the same root cannot fail
      // once the one above passed.
      return new ActivityMyAiroleStoryBinding((ConstraintLayout) rootView, back, rootLayout,
          refreshlayout, rlTitle, rvPage, tvAdd, tvChatGlobal);
    }
    // Only reached through a break; the full resource name makes the missing view identifiable in
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
