/*
 * Holds typed references to the views of the activity_add_role layout: two text tabs, a
 * ViewPager2, and an included title bar that is wrapped in its own binding. inflate inflates the
 * layout and passes the root to bind, which looks up four children in order. bind returns the
 * binding only when all four are found and otherwise throws a NullPointerException naming the
 * first one that is absent.
 */
package com.selbedex.talkmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.selbedex.talkmaker.R;

public final class ActivityAddRoleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind fills it by casting the root rather than by
   * looking up a child.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView mine;

  @NonNull
  public final IncludeCommonTitleBarSearchBinding titlebar;

  @NonNull
  public final TextView tuijian;

  @NonNull
  public final ViewPager2 viewpager;

  public ActivityAddRoleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull TextView mine,
      @NonNull IncludeCommonTitleBarSearchBinding titlebar, @NonNull TextView tuijian,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.mine = mine;
    this.titlebar = titlebar;
    this.tuijian = tuijian;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only. Attaching happens separately, so bind always sees
    // the layout root.
    View root = inflater.inflate(R.layout.activity_add_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddRoleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any missing view can be reported.
      LinearLayout contentLayout = (LinearLayout) rootView;

      // The id is set before each lookup so that a break leaves it naming the failing view. For
      // example, if mine is found but titlebar is not, the exception reports R.id.titlebar.
      id = R.id.mine;
      TextView mine = ViewBindings.findChildViewById(rootView, id);
      if (mine == null) {
        break missingId;
      }

      id = R.id.titlebar;
      View titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }
      // The included title bar is bound as soon as it is found, before tuijian and viewpager are
      // looked up.
      IncludeCommonTitleBarSearchBinding binding_titlebar = IncludeCommonTitleBarSearchBinding.bind(titlebar);

      id = R.id.tuijian;
      TextView tuijian = ViewBindings.findChildViewById(rootView, id);
      if (tuijian == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // rootView and contentLayout receive the same instance here.
      return new ActivityAddRoleBinding((LinearLayout) rootView, contentLayout, mine, binding_titlebar,
          tuijian, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
