/*
 * Binds a dialog layout with an RLinearLayout root to four child views: the TextViews cancle and
 * confirm, the REditText etChangmessage and the TextView tvTitle. Both inflate methods create the
 * view from item_archive_msg_dialog and pass it to bind. Callers that already hold such a view
 * call bind directly. bind looks up each child by id in a fixed order. It builds the binding only
 * when all four are found, and otherwise throws, naming the first id it could not find.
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
import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RLinearLayout;

public final class ItemArchiveMsgDialogBinding implements ViewBinding {
  @NonNull
  public final RLinearLayout rootView;

  @NonNull
  public final TextView cancle;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final REditText etChangmessage;

  @NonNull
  public final TextView tvTitle;

  public ItemArchiveMsgDialogBinding(@NonNull RLinearLayout rootView, @NonNull TextView cancle,
      @NonNull TextView confirm, @NonNull REditText etChangmessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cancle = cancle;
    this.confirm = confirm;
    this.etChangmessage = etChangmessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArchiveMsgDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArchiveMsgDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflated root gets layout params from it. Attaching happens by
    // hand below, so a true attachToParent needs a non-null parent, because addView is called on
    // it.
    View root = inflater.inflate(R.layout.item_archive_msg_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArchiveMsgDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Lookups run cancle, confirm, et_changmessage, tvTitle. When several are missing, this
      // order decides which id is reported.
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not an RLinearLayout, even when all
      // children were found.
      return new ItemArchiveMsgDialogBinding((RLinearLayout) rootView, cancle, confirm,
          etChangmessage, tvTitle);
    }
    // Example: if cancle and confirm are found but et_changmessage is not, id still holds
    // R.id.et_changmessage here, and the exception message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
