/*
 * Wraps a popup's view tree so callers reach its arrow icon and three text entries through typed
 * final fields instead of repeated ID lookups. The static bind method searches the given root for
 * each required child in a fixed order. On success it passes the root, cast to FrameLayout, and
 * the found views to the constructor, and getRoot later hands back that same root.
 */
package com.selbedex.talkmaker.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.talkmaker.R;

public final class PopupChatCreateBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView icArrow;

  @NonNull
  public final TextView tvCreateAIGroupChat;

  @NonNull
  public final TextView tvCreateGroupChat;

  @NonNull
  public final TextView tvCreatePerson;

  public PopupChatCreateBinding(@NonNull FrameLayout rootView, @NonNull ImageView icArrow,
      @NonNull TextView tvCreateAIGroupChat, @NonNull TextView tvCreateGroupChat,
      @NonNull TextView tvCreatePerson) {
    this.rootView = rootView;
    this.icArrow = icArrow;
    this.tvCreateAIGroupChat = tvCreateAIGroupChat;
    this.tvCreateGroupChat = tvCreateGroupChat;
    this.tvCreatePerson = tvCreatePerson;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupChatCreateBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below. id is
    // assigned before each search, so it always names the view that was not found: if icArrow is
    // found but tvCreateAIGroupChat is not, the break leaves id equal to R.id.tvCreateAIGroupChat.
    missingId: {
      id = R.id.icArrow;
      ImageView icArrow = ViewBindings.findChildViewById(rootView, id);
      if (icArrow == null) {
        break missingId;
      }

      id = R.id.tvCreateAIGroupChat;
      TextView tvCreateAIGroupChat = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateAIGroupChat == null) {
        break missingId;
      }

      id = R.id.tvCreateGroupChat;
      TextView tvCreateGroupChat = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateGroupChat == null) {
        break missingId;
      }

      id = R.id.tvCreatePerson;
      TextView tvCreatePerson = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatePerson == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new PopupChatCreateBinding((FrameLayout) rootView, icArrow, tvCreateAIGroupChat,
          tvCreateGroupChat, tvCreatePerson);
    }
    // getResourceName turns the numeric ID into its resource name, so the exception message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
