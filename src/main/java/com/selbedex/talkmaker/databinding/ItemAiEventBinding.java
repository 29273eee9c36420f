/*
 * Inflates and binds an event list item whose root is a library RLinearLayout holding a content
 * text and a time text. Only the inflate form that takes a parent and attach flag is offered. It
 * inflates the layout, attaches it only when asked, and passes the root to bind. bind finds the
 * two children by ID in order and throws on the first one that is missing.
 */
package com.selbedex.talkmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.talkmaker.R;
import com.ruffian.library.widget.RLinearLayout;

public final class ItemAiEventBinding implements ViewBinding {
  @NonNull
  public final RLinearLayout rootView;

  @NonNull
  public final TextView tvEventContent;

  @NonNull
  public final TextView tvEventTime;

  public ItemAiEventBinding(@NonNull RLinearLayout rootView, @NonNull TextView tvEventContent,
      @NonNull TextView tvEventTime) {
    this.rootView = rootView;
    this.tvEventContent = tvEventContent;
    this.tvEventTime = tvEventTime;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with false lets it shape the layout params while leaving attachment to the
    // step below.
    View root = inflater.inflate(R.layout.item_ai_event, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiEventBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup, so after a break it still names the child that was
      // absent.
      id = R.id.tvEventContent;
      TextView tvEventContent = ViewBindings.findChildViewById(rootView, id);
      if (tvEventContent == null) {
        break missingId;
      }

      id = R.id.tvEventTime;
      TextView tvEventTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEventTime == null) {
        break missingId;
      }

      // The root must be an RLinearLayout, or this cast throws ClassCastException even when both
      // children exist.
      return new ItemAiEventBinding((RLinearLayout) rootView, tvEventContent, tvEventTime);
    }
    // Resolves the missing numeric ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
