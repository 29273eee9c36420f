/*
 * Creates or attaches a view binding for a time label list item: a FrameLayout root that holds one
 * RTextView. Both inflate methods inflate the layout, attach it only when asked, and pass the root
 * to bind. bind has just one child to find and throws if it is absent.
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

public final class ItemAccompanyTimeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RTextView tvTime;

  public ItemAccompanyTimeBinding(@NonNull FrameLayout rootView, @NonNull RTextView tvTime) {
    this.rootView = rootView;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccompanyTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params apply and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccompanyTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment happens in the next step and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_accompany_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccompanyTimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required child, so the labeled block has a single exit check.
      id = R.id.tvTime;
      RTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ItemAccompanyTimeBinding((FrameLayout) rootView, tvTime);
    }
    // Reached only when tvTime was not found; its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
