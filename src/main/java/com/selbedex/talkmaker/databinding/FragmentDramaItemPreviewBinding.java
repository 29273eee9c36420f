/*
 * Binds the fragment_drama_item_preview layout, a FrameLayout root holding one RecyclerView.
 * inflate creates the tree, and bind confirms the list exists before wrapping the root and list
 * together.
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

public final class FragmentDramaItemPreviewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvChatList;

  public FragmentDramaItemPreviewBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvChatList) {
    this.rootView = rootView;
    this.rvChatList = rvChatList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDramaItemPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching keeps the returned view equal to the inflated root that bind casts.
    View root = inflater.inflate(R.layout.fragment_drama_item_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDramaItemPreviewBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // This is the only lookup, so a failure always reports rvChatList.
      id = R.id.rvChatList;
      RecyclerView rvChatList = ViewBindings.findChildViewById(rootView, id);
      if (rvChatList == null) {
        break missingId;
      }

      // The root must be a FrameLayout, otherwise this cast throws.
      return new FragmentDramaItemPreviewBinding((FrameLayout) rootView, rvChatList);
    }
    // The labelled block is left early only when the lookup returned null, and id then names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
