/*
 * Binds the item_tag_memory_bank_label layout: a FrameLayout root holding one RTextView. inflate
 * creates the tree from the resource and calls bind. bind resolves tvTagMemoryBankSetting by ID
 * and wraps it with the root; if the view is absent, bind throws a NullPointerException naming it
 * instead of returning.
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

public final class ItemTagMemoryBankLabelBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RTextView tvTagMemoryBankSetting;

  public ItemTagMemoryBankLabelBinding(@NonNull FrameLayout rootView,
      @NonNull RTextView tvTagMemoryBankSetting) {
    this.rootView = rootView;
    this.tvTagMemoryBankSetting = tvTagMemoryBankSetting;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagMemoryBankLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params during inflation; with attachToParent true the root is
    // added afterwards, so the value passed to bind is still the inflated root itself.
    View root = inflater.inflate(R.layout.item_tag_memory_bank_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagMemoryBankLabelBinding bind(@NonNull View rootView) {
    int id;
    // With one required view, id can only hold tvTagMemoryBankSetting's ID when the block is left,
    // so that is always the name reported.
    missingId: {
      id = R.id.tvTagMemoryBankSetting;
      RTextView tvTagMemoryBankSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvTagMemoryBankSetting == null) {
        break missingId;
      }

      // Casting to FrameLayout ties this binding to a layout whose root element is a FrameLayout.
      return new ItemTagMemoryBankLabelBinding((FrameLayout) rootView, tvTagMemoryBankSetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
