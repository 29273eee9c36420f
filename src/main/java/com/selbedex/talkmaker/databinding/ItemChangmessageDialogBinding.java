/*
 * Binds a dialog layout with an RLinearLayout root to the TextViews cancle and confirm and the
 * REditText etChangmessage. It has no inflate method, so callers pass an already inflated view to
 * bind. bind finds each child by id and returns a binding holding all three, or throws naming the
 * first id it could not find.
 */
package com.selbedex.talkmaker.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.talkmaker.R;
import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RLinearLayout;

public final class ItemChangmessageDialogBinding implements ViewBinding {
  @NonNull
  public final RLinearLayout rootView;

  @NonNull
  public final TextView cancle;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final REditText etChangmessage;

  public ItemChangmessageDialogBinding(@NonNull RLinearLayout rootView, @NonNull TextView cancle,
      @NonNull TextView confirm, @NonNull REditText etChangmessage) {
    this.rootView = rootView;
    this.cancle = cancle;
    this.confirm = confirm;
    this.etChangmessage = etChangmessage;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangmessageDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // The lookup order cancle, confirm, et_changmessage decides which id is reported when more
      // than one child is missing.
      id = R.id.cancle;
      TextView cancle = ViewBindings.findChildViewById(rootView, id);
      if (cancle == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.et_changmessage;
      REditText etChangmessage = ViewBindings.findChildViewById(rootView, id);
      if (etChangmessage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not an RLinearLayout.
      return new ItemChangmessageDialogBinding((RLinearLayout) rootView, cancle, confirm,
          etChangmessage);
    }
    // Example: if only confirm is absent, the block is left after the second lookup, and the
    // message names R.id.confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
