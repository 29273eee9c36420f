/*
 * Binds the activity_my_own_people layout to typed fields. Its title area is not a plain view but
 * a nested IncludeCommonTitleBarBinding, built from the view found under the common_title id.
 * inflate creates the tree and calls bind. bind looks up children in order, binds the nested
 * title, and throws naming the first id that is absent.
 */
package com.selbedex.talkmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.talkmaker.R;

public final class ActivityMyOwnPeopleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout coinRainRoot;

  /**
   * Holds a whole nested binding rather than a View, so the title bar's own views are reached
   * through this object.
   */
  @NonNull
  public final IncludeCommonTitleBarBinding commonTitle;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stores the arguments as given; bind is the path that derives commonTitle from the same tree as
   * the other views.
   */
  public ActivityMyOwnPeopleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout coinRainRoot, @NonNull IncludeCommonTitleBarBinding commonTitle,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.coinRainRoot = coinRainRoot;
    this.commonTitle = commonTitle;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyOwnPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyOwnPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so root is this layout; attaching is done below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_own_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyOwnPeopleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.coin_rain_root;
      RelativeLayout coinRainRoot = ViewBindings.findChildViewById(rootView, id);
      if (coinRainRoot == null) {
        break missingId;
      }

      id = R.id.common_title;
      // Found as a plain View first, because only its presence is checked here; its own children
      // are resolved by the nested bind call below.
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // Runs only after the null check above. Any exception thrown by this nested bind leaves this
      // method directly, bypassing the missing-id message below.
      IncludeCommonTitleBarBinding binding_commonTitle = IncludeCommonTitleBarBinding.bind(commonTitle);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only after all three lookups and the nested bind succeed; the root must be a
      // ConstraintLayout for the cast.
      return new ActivityMyOwnPeopleBinding((ConstraintLayout) rootView, coinRainRoot,
          binding_commonTitle, recyclerView);
    }
    // id still holds the lookup that broke out; if coin_rain_root and common_title exist but
    // recyclerView does not, the message names recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
