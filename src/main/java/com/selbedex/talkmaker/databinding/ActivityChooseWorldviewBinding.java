/*
 * Holds typed references to the views of the activity_choose_worldview layout so callers need no
 * lookups of their own. Both inflate overloads end in bind, which finds each child by id in a
 * fixed order and binds the included search title bar through its own binding class. bind either
 * returns a fully populated object or throws naming the first id it could not find. Every field is
 * final and set once, so a binding never changes which views it points to.
 */
package com.selbedex.talkmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.talkmaker.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityChooseWorldviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final IncludeCommonTitleBarSearchBinding commonTitle;

  @NonNull
  public final ClassicsFooter footer;

  /**
   * Points to the same view as rootView; bind fills both from the one root passed in.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshlayout;

  public ActivityChooseWorldviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeCommonTitleBarSearchBinding commonTitle, @NonNull ClassicsFooter footer,
      @NonNull ConstraintLayout root, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshlayout) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.footer = footer;
    this.root = root;
    this.recyclerView = recyclerView;
    this.refreshlayout = refreshlayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseWorldviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseWorldviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply only layout params; attaching is done
    // by hand below, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_choose_worldview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseWorldviewBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id to report it.
    int id;
    missingId: {
      id = R.id.commonTitle;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // The included title bar is checked by its own bind, so a view missing inside it throws from
      // there before footer is looked up.
      IncludeCommonTitleBarSearchBinding binding_commonTitle = IncludeCommonTitleBarSearchBinding.bind(commonTitle);

      id = R.id.footer;
      ClassicsFooter footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      // Throws ClassCastException if the passed root is not a ConstraintLayout, but only after
      // commonTitle and footer have been found.
      ConstraintLayout root = (ConstraintLayout) rootView;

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

      return new ActivityChooseWorldviewBinding((ConstraintLayout) rootView, binding_commonTitle,
          footer, root, recyclerView, refreshlayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
