/*
 * Inflates or binds a list item layout whose root view is itself a single TextView. Both fields
 * therefore refer to the same object. Both inflate methods end in bind, which only checks for null
 * and casts the root.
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

public final class ItemAccompanyAiRespBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView textView;

  public ItemAccompanyAiRespBinding(@NonNull TextView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccompanyAiRespBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and no attach leaves the new root without a parent or layout params
    // from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccompanyAiRespBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false lets the parent supply layout params without attaching.
    // Attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_accompany_ai_resp, parent, false);
    // With attachToParent true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccompanyAiRespBinding bind(@NonNull View rootView) {
    // Guards against a null root even though the parameter is marked non-null, so such a call
    // fails with a clear message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed: the text view is the root itself, and the cast throws
    // ClassCastException if the root is of another type.
    TextView textView = (TextView) rootView;

    return new ItemAccompanyAiRespBinding((TextView) rootView, textView);
  }
}
