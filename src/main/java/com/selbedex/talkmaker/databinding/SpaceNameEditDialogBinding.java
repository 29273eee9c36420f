/*
 * Binds a space-name edit dialog with cancel and confirm text views and an REditText for the name.
 * bind looks each one up under the RLinearLayout root and fills the typed fields, throwing with
 * the resource name of the first view it cannot find.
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

public final class SpaceNameEditDialogBinding implements ViewBinding {
  @NonNull
  public final RLinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final REditText etMessage;

  public SpaceNameEditDialogBinding(@NonNull RLinearLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull REditText etMessage) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.etMessage = etMessage;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpaceNameEditDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The layout IDs differ from the field names: cancle feeds tvCancel, confirm feeds tvConfirm
      // and etMsg feeds etMessage, so an error message shows the layout ID rather than the field
      // name.
      id = R.id.cancle;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.etMsg;
      REditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      // Argument order matches the constructor: root, cancel, confirm, then the edit text.
      return new SpaceNameEditDialogBinding((RLinearLayout) rootView, tvCancel, tvConfirm,
          etMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
