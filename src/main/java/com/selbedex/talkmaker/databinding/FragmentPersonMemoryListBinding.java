package com.selbedex.talkmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.talkmaker.R;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Holds the views of R.layout.fragment_person_memory_list, a character's memory labels, wrapped in
 * rows inside a scroll view.
 */
public final class FragmentPersonMemoryListBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final FlexboxLayout memoryTagLayout;

  public FragmentPersonMemoryListBinding(@NonNull NestedScrollView rootView,
      @NonNull FlexboxLayout memoryTagLayout) {
    this.rootView = rootView;
    this.memoryTagLayout = memoryTagLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonMemoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonMemoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_person_memory_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonMemoryListBinding bind(@NonNull View rootView) {
    // Stops at the first view that is missing, with id naming it for the exception below.
    int id;
    missingId: {
      id = R.id.memoryTagLayout;
      FlexboxLayout memoryTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (memoryTagLayout == null) {
        break missingId;
      }

      return new FragmentPersonMemoryListBinding((NestedScrollView) rootView, memoryTagLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
