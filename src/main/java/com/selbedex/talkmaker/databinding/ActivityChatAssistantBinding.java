/*
 * Wraps the chat assistant layout, binding its ConstraintLayout root and eight required children.
 * These are the bottom bar, the text input, the send button, the back image and title, the message
 * list, and the refresh layout with its header. Both inflate methods end in bind, which finds each
 * child by id, reuses the root as main and passes everything to the constructor. If a child is
 * missing, bind throws a NullPointerException naming it instead of returning.
 */
package com.selbedex.talkmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.view.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityChatAssistantBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomCl;

  @NonNull
  public final ClassicsHeader header;

  @NonNull
  public final EditText inputEt;

  /**
   * Refers to the same view as rootView, since bind fills both from the root.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ImageView menuBack;

  @NonNull
  public final TextView menuTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView sendBtn;

  /**
   * Assigns each argument as given. Only bind guarantees they are all non-null, with main and
   * rootView being one object.
   */
  public ActivityChatAssistantBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomCl, @NonNull ClassicsHeader header,
      @NonNull EditText inputEt, @NonNull ConstraintLayout main, @NonNull ImageView menuBack,
      @NonNull TextView menuTitle, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ImageView sendBtn) {
    this.rootView = rootView;
    this.bottomCl = bottomCl;
    this.header = header;
    this.inputEt = inputEt;
    this.main = main;
    this.menuBack = menuBack;
    this.menuTitle = menuTitle;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.sendBtn = sendBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, LayoutInflater returns the layout root itself and never adds it to parent.
    View root = inflater.inflate(R.layout.activity_chat_assistant, parent, false);
    // parent must not be null here, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatAssistantBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // Lookups go in the order bottom_cl, header, input_et, menu_back, menu_title, recyclerView,
    // refreshLayout, send_btn. This order decides which id is reported when several are missing.
    missingId: {
      id = R.id.bottom_cl;
      ConstraintLayout bottomCl = ViewBindings.findChildViewById(rootView, id);
      if (bottomCl == null) {
        break missingId;
      }

      id = R.id.header;
      ClassicsHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.input_et;
      EditText inputEt = ViewBindings.findChildViewById(rootView, id);
      if (inputEt == null) {
        break missingId;
      }

      // main comes from casting the root, not from a lookup, so id is left unchanged and no break
      // can happen at this step.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.menu_back;
      ImageView menuBack = ViewBindings.findChildViewById(rootView, id);
      if (menuBack == null) {
        break missingId;
      }

      id = R.id.menu_title;
      TextView menuTitle = ViewBindings.findChildViewById(rootView, id);
      if (menuTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.send_btn;
      ImageView sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeeded. The cast requires the root to be a
      // ConstraintLayout.
      return new ActivityChatAssistantBinding((ConstraintLayout) rootView, bottomCl, header,
          inputEt, main, menuBack, menuTitle, recyclerView, refreshLayout, sendBtn);
    }
    // For example, if send_btn is the only missing view, id still holds R.id.send_btn, and its
    // resource name is appended to the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
