/*
 * Gives typed access to an input popup's text field, send icon and choose label. Callers either
 * inflate the popup_common_input layout through inflate, which then delegates to bind, or call
 * bind on a view they already hold. bind resolves the three children in order and throws a
 * NullPointerException naming the first one missing.
 */
package com.selbedex.talkmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.talkmaker.R;
import com.ruffian.library.widget.RTextView;

public final class PopupCommonInputBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etInputContent;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final RTextView tvChoose;

  public PopupCommonInputBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etInputContent, @NonNull ImageView ivSend, @NonNull RTextView tvChoose) {
    this.rootView = rootView;
    this.etInputContent = etInputContent;
    this.ivSend = ivSend;
    this.tvChoose = tvChoose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCommonInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the new layout root rather than
    // the parent, which bind needs, while a non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.popup_common_input, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCommonInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.etInputContent;
      EditText etInputContent = ViewBindings.findChildViewById(rootView, id);
      if (etInputContent == null) {
        break missingId;
      }

      id = R.id.ivSend;
      ImageView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.tvChoose;
      RTextView tvChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvChoose == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, or it throws ClassCastException.
      return new PopupCommonInputBinding((LinearLayout) rootView, etInputContent, ivSend, tvChoose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
