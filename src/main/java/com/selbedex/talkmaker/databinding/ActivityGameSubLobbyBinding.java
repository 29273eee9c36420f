/*
 * Binds the activity_game_sub_lobby layout: a SmartRefreshLayout and two RecyclerViews alongside a
 * title bar that has its own binding class. bind first finds the title bar view and hands it to
 * IncludeCommonTitleBarBinding.bind. It then looks up the remaining children in order, and the
 * root doubles as contentLayout. Any absent id here stops the lookups and throws with that id's
 * name.
 */
package com.selbedex.talkmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.talkmaker.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityGameSubLobbyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A nested binding rather than a View; reach the title bar's top view through its own getRoot.
   */
  @NonNull
  public final IncludeCommonTitleBarBinding commonTitle;

  /**
   * Same object as rootView; bind sets both from a single cast.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RecyclerView rvButtonList;

  @NonNull
  public final RecyclerView rvGameList;

  @NonNull
  public final SmartRefreshLayout srl;

  public ActivityGameSubLobbyBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeCommonTitleBarBinding commonTitle,
      @NonNull ConstraintLayout contentLayout, @NonNull RecyclerView rvButtonList,
      @NonNull RecyclerView rvGameList, @NonNull SmartRefreshLayout srl) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.contentLayout = contentLayout;
    this.rvButtonList = rvButtonList;
    this.rvGameList = rvGameList;
    this.srl = srl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameSubLobbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameSubLobbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind searches the layout's own root even when a parent is given. A
    // non-null parent only contributes LayoutParams, and attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_game_sub_lobby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameSubLobbyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block. Example: if rv_game_list is absent, id is R.id.rv_game_list when the break
    // happens, so the message after the block names it rather than common_title or rv_button_list.
    missingId: {
      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // Hands the found view to the title bar's own binding as its root, and this happens before
      // the remaining lookups in this method run.
      IncludeCommonTitleBarBinding binding_commonTitle = IncludeCommonTitleBarBinding.bind(commonTitle);

      // The root itself rather than a lookup. A root that is not a ConstraintLayout throws
      // ClassCastException here, before the list lookups run.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.rv_button_list;
      RecyclerView rvButtonList = ViewBindings.findChildViewById(rootView, id);
      if (rvButtonList == null) {
        break missingId;
      }

      id = R.id.rv_game_list;
      RecyclerView rvGameList = ViewBindings.findChildViewById(rootView, id);
      if (rvGameList == null) {
        break missingId;
      }

      id = R.id.srl;
      // The generic lookup result is cast to SmartRefreshLayout on assignment, so a view with id
      // srl of another type throws ClassCastException.
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      return new ActivityGameSubLobbyBinding((ConstraintLayout) rootView, binding_commonTitle,
          contentLayout,rvButtonList, rvGameList, srl);
    }
    // Only reached through a break, so id still holds the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
