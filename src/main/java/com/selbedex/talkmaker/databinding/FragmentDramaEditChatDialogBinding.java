/*
 * Binds the fragment_drama_edit_chat_dialog layout: an RLinearLayout root with a close icon, a
 * chat RecyclerView and three RTextView actions. inflate builds the tree and passes the root to
 * bind. bind resolves the five children in a fixed order and throws on the first one that is
 * absent. Otherwise it returns a binding whose final fields keep those references for the
 * binding's lifetime.
 */
package com.selbedex.talkmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.talkmaker.R;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

/**
 * The root field's type is a library layout class, not a framework one, which matches the cast
 * performed in bind.
 */
public final class FragmentDramaEditChatDialogBinding implements ViewBinding {
  @NonNull
  public final RLinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvChat;

  @NonNull
  public final RTextView tvAddOtherMessage;

  @NonNull
  public final RTextView tvAddSelfMessage;

  @NonNull
  public final RTextView tvCompleteStoryCardEditChat;

  public FragmentDramaEditChatDialogBinding(@NonNull RLinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvChat,
      @NonNull RTextView tvAddOtherMessage, @NonNull RTextView tvAddSelfMessage,
      @NonNull RTextView tvCompleteStoryCardEditChat) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvChat = rvChat;
    this.tvAddOtherMessage = tvAddOtherMessage;
    this.tvAddSelfMessage = tvAddSelfMessage;
    this.tvCompleteStoryCardEditChat = tvCompleteStoryCardEditChat;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDramaEditChatDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own root. Attachment, if wanted,
    // happens just below.
    View root = inflater.inflate(R.layout.fragment_drama_edit_chat_dialog, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDramaEditChatDialogBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvChat;
      RecyclerView rvChat = ViewBindings.findChildViewById(rootView, id);
      if (rvChat == null) {
        break missingId;
      }

      id = R.id.tvAddOtherMessage;
      // The lookup casts to RTextView. A view with this id of another class fails with
      // ClassCastException rather than the missing-view message.
      RTextView tvAddOtherMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvAddOtherMessage == null) {
        break missingId;
      }

      id = R.id.tvAddSelfMessage;
      RTextView tvAddSelfMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvAddSelfMessage == null) {
        break missingId;
      }

      // This is the last lookup, so its id appears in the error only when all four earlier views
      // were found.
      id = R.id.tvCompleteStoryCardEditChat;
      RTextView tvCompleteStoryCardEditChat = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteStoryCardEditChat == null) {
        break missingId;
      }

      // The root must be an RLinearLayout for this cast. A different root element throws here.
      return new FragmentDramaEditChatDialogBinding((RLinearLayout) rootView, ivClose, rvChat,
          tvAddOtherMessage, tvAddSelfMessage, tvCompleteStoryCardEditChat);
    }
    // getResourceName turns the stored id into a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
