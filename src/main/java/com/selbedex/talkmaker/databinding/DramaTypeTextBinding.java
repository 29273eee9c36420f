/*
 * Binds the drama text layout, whose FrameLayout root is exposed twice, as rootView and as
 * contentLayout, next to the TextView found under tv_content. inflate creates the tree and hands
 * it to bind, and bind performs a single lookup and throws when it fails.
 */
package com.selbedex.talkmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.talkmaker.R;

public final class DramaTypeTextBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final TextView contentText;

  public DramaTypeTextBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout contentLayout,
      @NonNull TextView contentText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DramaTypeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.drama_type_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DramaTypeTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view doubles as the content layout
      FrameLayout contentLayout = (FrameLayout) rootView;

      id = R.id.tv_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      // contentLayout and rootView are the same object, so changes made through either field
      // affect the same view.
      return new DramaTypeTextBinding((FrameLayout) rootView, contentLayout, contentText);
    }
    // The content layout comes from the root rather than from a lookup, so tv_content is the only
    // id that can be reported here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
