/*
 * Binds a layout whose root is itself a TextView, so rootView and label refer to the same view.
 * Both inflate methods create the view from item_custom_task and pass it to bind. bind does no
 * child lookups; it only checks for null and casts.
 */
package com.selbedex.talkmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selbedex.talkmaker.R;

public final class ItemCustomTaskBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView label;

  public ItemCustomTaskBinding(@NonNull TextView rootView, @NonNull TextView label) {
    this.rootView = rootView;
    this.label = label;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is done by hand, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_custom_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomTaskBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself is the label.
    TextView label = (TextView) rootView;

    // The cast throws ClassCastException if the root view is not a TextView.
    return new ItemCustomTaskBinding((TextView) rootView, label);
  }
}
