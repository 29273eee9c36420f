/*
 * Holds typed references to the views of the activity_add_my_own_peopl layout: a back image, two
 * text labels, a refresh layout with its footer, and a list. inflate inflates the layout and
 * passes its root to bind, or callers can call bind on a root they already have. bind looks up
 * seven ids in order, builds the binding only if all are found, and otherwise throws a
 * NullPointerException naming the first id that was missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.talkmaker.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityAddMyOwnPeoplBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView finish;

  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshlayout;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView title;

  /**
   * Assigns the views without any checks. Only bind verifies them against the layout.
   */
  public ActivityAddMyOwnPeoplBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView finish, @NonNull ClassicsFooter footer,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshlayout,
      @NonNull TextView tips, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.finish = finish;
    this.footer = footer;
    this.recyclerView = recyclerView;
    this.refreshlayout = refreshlayout;
    this.tips = tips;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddMyOwnPeoplBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddMyOwnPeoplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done separately, so the layout
    // root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.activity_add_my_own_peopl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddMyOwnPeoplBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves it on the failing view. For
      // example, if back and finish are present but footer is not, the message names R.id.footer
      // and the later lookups are skipped.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.finish;
      TextView finish = ViewBindings.findChildViewById(rootView, id);
      if (finish == null) {
        break missingId;
      }

      id = R.id.footer;
      ClassicsFooter footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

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

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This line is reached only after all seven lookups succeed. A root that is not a
      // LinearLayout fails this cast with ClassCastException.
      return new ActivityAddMyOwnPeoplBinding((LinearLayout) rootView, back, finish, footer,
          recyclerView, refreshlayout, tips, title);
    }
    // Converts the leftover numeric id into its resource name so the exception identifies the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
