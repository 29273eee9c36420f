/*
 * Binds the fragment_tab_message layout: a ConstraintLayout root with an empty-state RFrameLayout,
 * two ImageViews, a RecyclerView for messages and a title TextView. inflate creates the layout and
 * passes its root to bind. bind resolves the five children by ID in order and either returns a
 * complete binding or throws naming the first absent ID.
 */
package com.selbedex.talkmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.talkmaker.R;
import com.ruffian.library.widget.RFrameLayout;

public final class FragmentTabMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RFrameLayout emptyLayout;

  @NonNull
  public final ImageView addMessageIcon;

  @NonNull
  public final ImageView myPersonIcon;

  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final TextView titleText;

  /**
   * Assigns the resolved views directly; the parameter order matches the lookup order in bind.
   */
  public FragmentTabMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RFrameLayout emptyLayout, @NonNull ImageView addMessageIcon,
      @NonNull ImageView myPersonIcon, @NonNull RecyclerView messageList,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.addMessageIcon = addMessageIcon;
    this.myPersonIcon = myPersonIcon;
    this.messageList = messageList;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the result; attaching is then done by hand, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tab_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabMessageBinding bind(@NonNull View rootView) {
    int id;
    // Example: if flEmpty, ivAddTabMessage and ivMyPerson resolve but recycleview does not, the
    // break leaves id at recycleview and the lookup for tv_title never runs.
    missingId: {
      id = R.id.flEmpty;
      RFrameLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.ivAddTabMessage;
      ImageView addMessageIcon = ViewBindings.findChildViewById(rootView, id);
      if (addMessageIcon == null) {
        break missingId;
      }

      id = R.id.ivMyPerson;
      ImageView myPersonIcon = ViewBindings.findChildViewById(rootView, id);
      if (myPersonIcon == null) {
        break missingId;
      }

      id = R.id.recycleview;
      RecyclerView messageList = ViewBindings.findChildViewById(rootView, id);
      if (messageList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // here.
      return new FragmentTabMessageBinding((ConstraintLayout) rootView, emptyLayout, addMessageIcon,
          myPersonIcon, messageList, titleText);
    }
    // getResourceName expands the int ID into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
