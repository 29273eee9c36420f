/*
 * Binds a single-item operate popup for space feeds: bind finds the tvDelete text view under the
 * root and wraps it, together with the root cast to RLinearLayout, in the binding it returns.
 */
package com.selbedex.talkmaker.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.talkmaker.R;
import com.ruffian.library.widget.RLinearLayout;

public final class PopupSpaceFeedOperateBinding implements ViewBinding {
  @NonNull
  public final RLinearLayout rootView;

  @NonNull
  public final TextView tvDelete;

  public PopupSpaceFeedOperateBinding(@NonNull RLinearLayout rootView,
      @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSpaceFeedOperateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvDelete;
      // This single lookup is the only check; if it returns null, the break skips construction and
      // the error path reports tvDelete by resource name.
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      return new PopupSpaceFeedOperateBinding((RLinearLayout) rootView, tvDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
