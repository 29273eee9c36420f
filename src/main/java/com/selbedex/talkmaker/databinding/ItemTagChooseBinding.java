/*
 * Binds the item_tag_choose layout, whose FrameLayout root holds one RTextView. inflate builds the
 * tree from the resource and passes the root to bind. bind finds tvTagName by ID and returns a
 * binding holding it, or throws a NullPointerException naming the ID when that view is absent.
 */
package com.selbedex.talkmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.talkmaker.R;
import com.ruffian.library.widget.RTextView;

public final class ItemTagChooseBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RTextView tvTagName;

  public ItemTagChooseBinding(@NonNull FrameLayout rootView, @NonNull RTextView tvTagName) {
    this.rootView = rootView;
    this.tvTagName = tvTagName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added with addView only when attachToParent is true, so bind
    // receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.item_tag_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagChooseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvTagName;
      RTextView tvTagName = ViewBindings.findChildViewById(rootView, id);
      if (tvTagName == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so the layout's top element must be one or this line
      // throws ClassCastException.
      return new ItemTagChooseBinding((FrameLayout) rootView, tvTagName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
