/*
 * Creates or attaches a view binding for a task list item with an icon, a library-provided
 * RLinearLayout background, a task name and a task time. Both inflate methods inflate the layout,
 * attach it to the parent only when asked, and pass the root to bind. bind looks up the four
 * children by ID in a fixed order and throws at the first one missing. It then wraps them with the
 * root, cast to LinearLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.talkmaker.R;
import com.ruffian.library.widget.RLinearLayout;

public final class ItemAccompanyTaskBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivTask;

  @NonNull
  public final RLinearLayout taskBg;

  @NonNull
  public final TextView tvTaskName;

  @NonNull
  public final TextView tvTaskTime;

  public ItemAccompanyTaskBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTask,
      @NonNull RLinearLayout taskBg, @NonNull TextView tvTaskName, @NonNull TextView tvTaskTime) {
    this.rootView = rootView;
    this.ivTask = ivTask;
    this.taskBg = taskBg;
    this.tvTaskName = tvTaskName;
    this.tvTaskTime = tvTaskTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccompanyTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccompanyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false, so its layout params apply but the view is not yet added.
    View root = inflater.inflate(R.layout.item_accompany_task, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccompanyTaskBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block. id then still holds the missing child's ID for the
    // message.
    missingId: {
      id = R.id.ivTask;
      ImageView ivTask = ViewBindings.findChildViewById(rootView, id);
      if (ivTask == null) {
        break missingId;
      }

      id = R.id.taskBg;
      // The lookup is typed to the library's RLinearLayout, so a child with this ID but another
      // class fails with a ClassCastException rather than returning null.
      RLinearLayout taskBg = ViewBindings.findChildViewById(rootView, id);
      if (taskBg == null) {
        break missingId;
      }

      id = R.id.tvTaskName;
      TextView tvTaskName = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskName == null) {
        break missingId;
      }

      id = R.id.tvTaskTime;
      TextView tvTaskTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemAccompanyTaskBinding((LinearLayout) rootView, ivTask, taskBg, tvTaskName,
          tvTaskTime);
    }
    // Converts the failing numeric ID into its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
