/*
 * Binds a message-menu popup whose root is an RFrameLayout holding a RecyclerView, rvMenu; bind
 * casts the root, finds the list, and builds the binding, or throws if the list is absent.
 */
package com.selbedex.talkmaker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.talkmaker.R;
import com.ruffian.library.widget.RFrameLayout;

public final class PopupChatMessageMenuBinding implements ViewBinding {
  @NonNull
  public final RFrameLayout rootView;

  @NonNull
  public final RFrameLayout rootFrame;

  @NonNull
  public final RecyclerView rvMenu;

  public PopupChatMessageMenuBinding(@NonNull RFrameLayout rootView,
      @NonNull RFrameLayout rootFrame, @NonNull RecyclerView rvMenu) {
    this.rootView = rootView;
    this.rootFrame = rootFrame;
    this.rvMenu = rvMenu;
  }

  @Override
  @NonNull
  public RFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupChatMessageMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as rootFrame, so rootView and rootFrame end up as the same object;
      // a root of another type fails here with ClassCastException before any lookup runs.
      RFrameLayout rootFrame = (RFrameLayout) rootView;

      id = R.id.rvMenu;
      RecyclerView rvMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvMenu == null) {
        break missingId;
      }

      return new PopupChatMessageMenuBinding(rootFrame, rootFrame, rvMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
