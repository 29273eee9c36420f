/*
 * Gives the activity_accompany_history layout a typed wrapper: an included title, a
 * SmartRefreshLayout with a ClassicsFooter, and a RecyclerView, all under a LinearLayout root. The
 * inflate overloads inflate the layout and pass its root to bind. bind looks up each required view
 * by id, or throws naming the first one it cannot find. The root is exposed both as rootView and
 * as llContent.
 */
package com.selbedex.talkmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.talkmaker.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityAccompanyHistoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final IncludeCommonTitleTextBinding commonTitle;

  @NonNull
  public final ClassicsFooter footer;

  /**
   * bind does not look this up. It is the root cast to LinearLayout, so it is the same object as
   * rootView.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshlayout;

  public ActivityAccompanyHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeCommonTitleTextBinding commonTitle, @NonNull ClassicsFooter footer,
      @NonNull LinearLayout llContent, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshlayout) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.footer = footer;
    this.llContent = llContent;
    this.recyclerView = recyclerView;
    this.refreshlayout = refreshlayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccompanyHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccompanyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that this returns the layout's own root rather than parent. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_accompany_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccompanyHistoryBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // A break leaves id set to the failed lookup, and the code after the block uses it to build
    // the error message.
    missingId: {
      id = R.id.commonTitle;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // The included title is stored as its own binding object rather than as a plain View.
      IncludeCommonTitleTextBinding binding_commonTitle = IncludeCommonTitleTextBinding.bind(commonTitle);

      id = R.id.footer;
      ClassicsFooter footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      // This cast sets no id, so if the root is not a LinearLayout it throws ClassCastException
      // here rather than reporting a missing view.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshlayout;
      SmartRefreshLayout refreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshlayout == null) {
        break missingId;
      }

      return new ActivityAccompanyHistoryBinding((LinearLayout) rootView, binding_commonTitle,
          footer, llContent, recyclerView, refreshlayout);
    }
    // The message carries the full package:type/entry name, so a missing footer ends in id/footer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
