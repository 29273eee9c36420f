/*
 * Binds the chat-editing dialog layout to typed fields. inflate builds the view tree and passes it
 * to bind, which looks up the close button, the chat container and three RTextView actions by
 * resource id. bind then wraps them, together with the RLinearLayout root, in one holder whose
 * fields are final. Callers either inflate a fresh tree or bind one that already exists, and both
 * paths end in the same constructor. If any child is absent, construction stops with an exception
 * that names the missing id.
 */
package com.selbedex.talkmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.talkmaker.R;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

public final class DialogStoryCardEditChatBinding implements ViewBinding {
  @NonNull
  public final RLinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout chatLayout;

  @NonNull
  public final RTextView addOtherMessageText;

  @NonNull
  public final RTextView addSelfMessageText;

  @NonNull
  public final RTextView completeText;

  public DialogStoryCardEditChatBinding(@NonNull RLinearLayout rootView,
      @NonNull ImageView closeButton, @NonNull LinearLayout chatLayout,
      @NonNull RTextView addOtherMessageText, @NonNull RTextView addSelfMessageText,
      @NonNull RTextView completeText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.chatLayout = chatLayout;
    this.addOtherMessageText = addOtherMessageText;
    this.addSelfMessageText = addSelfMessageText;
    this.completeText = completeText;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStoryCardEditChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while asking not to attach lets the inflater build the root's layout params
    // for that parent; attaching is then done by hand below, so the tree is added only once.
    View root = inflater.inflate(R.layout.dialog_story_card_edit_chat, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStoryCardEditChatBinding bind(@NonNull View rootView) {
    // id is updated before every lookup, so when a lookup returns null and the block is left, id
    // still holds that view's id, e.g. R.id.tvAddSelfMessage if only the self-message text is
    // absent.
    int id;
    missingId: {
      id = R.id.ivCloseStoryCardEditChat;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.llChatStoryCardEditChat;
      LinearLayout chatLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatLayout == null) {
        break missingId;
      }

      id = R.id.tvAddOtherMessage;
      RTextView addOtherMessageText = ViewBindings.findChildViewById(rootView, id);
      if (addOtherMessageText == null) {
        break missingId;
      }

      id = R.id.tvAddSelfMessage;
      RTextView addSelfMessageText = ViewBindings.findChildViewById(rootView, id);
      if (addSelfMessageText == null) {
        break missingId;
      }

      id = R.id.tvCompleteStoryCardEditChat;
      RTextView completeText = ViewBindings.findChildViewById(rootView, id);
      if (completeText == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast requires the root to be an
      // RLinearLayout, otherwise a ClassCastException is thrown.
      return new DialogStoryCardEditChatBinding((RLinearLayout) rootView, closeButton, chatLayout,
          addOtherMessageText, addSelfMessageText, completeText);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // message names the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
