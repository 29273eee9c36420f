/*
 * Wraps the chat archive list layout, holding its ConstraintLayout root, a title bar binding, an
 * empty-state layout, a list and a refresh layout. inflate builds the tree and passes the root to
 * bind. bind looks up four children by id, wraps the title bar include in its own binding and
 * reuses the root for the main field. The first missing child stops binding with a
 * NullPointerException naming that id.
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
import com.ruffian.library.widget.RLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityChatArchiveListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final IncludeCommonTitleBarBinding commonTitle;

  @NonNull
  public final RLinearLayout flEmpty;

  /**
   * The same object as rootView, held under a second name.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srl;

  /**
   * Stores the references without checks. bind passes the root object for both rootView and main.
   */
  public ActivityChatArchiveListBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeCommonTitleBarBinding commonTitle, @NonNull RLinearLayout flEmpty,
      @NonNull ConstraintLayout main, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout srl) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.flEmpty = flEmpty;
    this.main = main;
    this.rvList = rvList;
    this.srl = srl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatArchiveListBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new root detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatArchiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the returned view is the inflated root even when a parent is given.
    View root = inflater.inflate(R.layout.activity_chat_archive_list, parent, false);
    // A true attachToParent with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatArchiveListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // The included title bar is turned into its own binding as soon as it is found, before
      // flEmpty is looked up.
      IncludeCommonTitleBarBinding binding_commonTitle = IncludeCommonTitleBarBinding.bind(commonTitle);

      id = R.id.flEmpty;
      RLinearLayout flEmpty = ViewBindings.findChildViewById(rootView, id);
      if (flEmpty == null) {
        break missingId;
      }

      // main is taken from the root by a cast rather than looked up, so it can never trigger the
      // missing-view break.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      return new ActivityChatArchiveListBinding((ConstraintLayout) rootView, binding_commonTitle,
          flEmpty, main, rvList, srl);
    }
    // Reports the id assigned just before the failed lookup. If flEmpty and srl are both absent,
    // flEmpty is named because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
